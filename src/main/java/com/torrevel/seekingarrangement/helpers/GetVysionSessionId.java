/*
 * Returns the client session ID kept in the cache manager, replacing it with a new random UUID
 * once the stored one is more than 30 whole minutes old.
 */
package com.torrevel.seekingarrangement.helpers;

import com.torrevel.seekingarrangement.repositories.ModelManager;

import java.util.UUID;

public class GetVysionSessionId {

    public static String getVysionSessionId() {
        // Counts whole minutes since the stored timestamp, which is set only when a new ID is
        // made, so use does not extend it. At 31 min: 1,860,000 ms → 1860 s → 31 > 30, so a new ID
        // is made. At 30 min 59 s the count is 30 and the ID is kept.
        if (((System.currentTimeMillis() -
                ModelManager.getInstance().getCacheManager().vysionSessionIDExpiry)
                / 1000) / 60 > 30) {

            ModelManager.getInstance().getCacheManager().
                    clientSessionId = UUID.randomUUID().toString();

            ModelManager.getInstance().getCacheManager().
                    vysionSessionIDExpiry = System.currentTimeMillis();

        }
        return ModelManager.getInstance().getCacheManager().clientSessionId;
    }
}
