/*
 * Sets up the shared DataCollector singleton and starts one device-data collection per call,
 * reporting progress through the KountListener. The setters change one process-wide instance, so
 * they run before collectForSession. The listener is notified once when collection starts and
 * again from the completion handler.
 */
package com.torrevel.seekingarrangement.helpers;

import android.content.Context;

import com.torrevel.seekingarrangement.interfaces.KountListener;
import com.torrevel.seekingarrangement.utils.Constants;
import com.kount.api.DataCollector;

import java.util.UUID;

public class KountSessionHelper {

    private Context mContext;
    private KountListener kountListener;

    public KountSessionHelper(Context mContext, KountListener kountListener) {
        this.mContext = mContext;
        this.kountListener = kountListener;
    }

    public void collectKount(){
        DataCollector.getInstance().setContext(mContext);
        DataCollector.getInstance().setMerchantID(Constants.KOUNT_MERCHANT_ID);
        DataCollector.getInstance().setLocationCollectorConfig(DataCollector.LocationConfig.COLLECT);
        DataCollector.getInstance().setEnvironment(Constants.KOUNT_ENV);
        // A UUID string has 36 characters with four hyphens; removing them leaves a 32-character
        // hex session id.
        final String newGuid = UUID.randomUUID().toString().replace("-", "");
        // The start notice fires synchronously before collection, with isStart true, isCompleted
        // false and an empty message.
        kountListener.onKountCollection(true, newGuid, false, "");
        DataCollector.getInstance().collectForSession(newGuid,new DataCollector.CompletionHandler() {
            @Override
            public void completed(String session) {
                kountListener.onKountCollection(false, session, true, "");
            }

            @Override
            public void failed(String session, DataCollector.Error error) {
                // Success and failure both report isCompleted true, so listeners can only tell a
                // failure by its non-empty errMsg.
                kountListener.onKountCollection(false, session, true, error.getDescription());
            }
        });
    }
}
