// Stand-in for the Kount Data Collector SDK, which no registry here serves; written from this app's
// calls. No Kount server can be reached here: collecting for a session needs a context and a
// merchant id (else failed(session, error)), and then reports completed(session) on the main thread.
package com.kount.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DataCollector {

    public enum LocationConfig { COLLECT }

    public interface CompletionHandler {
        void completed(String session);

        void failed(String session, Error error);
    }

    public static class Error {
        private final String description;

        Error(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    private static final DataCollector INSTANCE = new DataCollector();
    private Context context;
    private String merchantID;
    private LocationConfig locationConfig;
    private int environment;

    public static DataCollector getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setLocationCollectorConfig(LocationConfig locationConfig) {
        this.locationConfig = locationConfig;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public void collectForSession(String session, CompletionHandler handler) {
        String problem = context == null ? "No context set"
                : merchantID == null || merchantID.isEmpty() ? "No merchant id set"
                : session == null || session.isEmpty() ? "No session id" : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (problem == null) handler.completed(session);
            else handler.failed(session, new Error(problem));
        });
    }
}
