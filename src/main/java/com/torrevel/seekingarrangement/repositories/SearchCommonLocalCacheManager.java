/*
 * Updates or removes entries in the shared search-results map, which is keyed by user id. Updates
 * change the cached models in place, so any holder of the same objects sees the change.
 */
package com.torrevel.seekingarrangement.repositories;

import com.torrevel.seekingarrangement.models.CommonResultModel;
import com.torrevel.seekingarrangement.models.FeaturedSearchModel;
import com.torrevel.seekingarrangement.models.SearchImagesModel;

import java.util.Map;

public class SearchCommonLocalCacheManager {

    /**
     * Matches keys case-insensitively. For a CommonResultModel or FeaturedSearchModel value, it
     * flags every image whose photo uid is "private" as having a private photo request. Values of
     * other types are ignored.
     */
    public static void changeStatusInMap(String uid) {

        for (Map.Entry<String, Object> stringObjectEntry : ModelManager.getInstance().getCacheManager().searchMapResults.entrySet()) {

            if (stringObjectEntry.getValue() instanceof CommonResultModel) {

                if (uid.equalsIgnoreCase(stringObjectEntry.getKey())) {
                    for (SearchImagesModel searchImagesModel : ((CommonResultModel) stringObjectEntry.getValue()).getSearchImagesModelList()) {

                        if (searchImagesModel.getPhotoUid().equalsIgnoreCase("private")) {
                            searchImagesModel.setHas_requested_private_photo(true);
                        }
                    }
                }

            } else if (stringObjectEntry.getValue() instanceof FeaturedSearchModel) {

                if (uid.equalsIgnoreCase(stringObjectEntry.getKey())) {
                    for (SearchImagesModel searchImagesModel : ((FeaturedSearchModel) stringObjectEntry.getValue()).getSearchImagesModelList()) {

                        if (searchImagesModel.getPhotoUid().equalsIgnoreCase("private")) {
                            searchImagesModel.setHas_requested_private_photo(true);
                        }
                    }
                }

            }
        }
    }

    /**
     * Unlike changeStatusInMap, this uses containsKey, so the uid must match the key's case
     * exactly. A null or empty map leaves nothing to remove.
     */
    public static void removeFromMap(String uid) {

        if (ModelManager.getInstance().getCacheManager().searchMapResults != null && !ModelManager.getInstance().getCacheManager().searchMapResults.isEmpty()) {
            if (ModelManager.getInstance().getCacheManager().searchMapResults.containsKey(uid)) {
                ModelManager.getInstance().getCacheManager().searchMapResults.remove(uid);
            }
        }
    }
}
