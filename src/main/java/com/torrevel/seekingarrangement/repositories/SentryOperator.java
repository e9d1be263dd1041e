/*
 * Starts Sentry error reporting once a context is known, attaches the stored uid as the user, and
 * forwards caught exceptions to Sentry.
 */
package com.torrevel.seekingarrangement.repositories;

import android.content.Context;
import android.util.Log;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.utils.CommonUtility;

import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;
import io.sentry.event.UserBuilder;

public class SentryOperator {

    /**
     * Static so that getInstance can reuse the context from an earlier constructor call. If no
     * constructor has run, init skips Sentry.init.
     */
    private static Context mContext;
    private static SentryOperator instance;

    /**
     * Does not store itself in instance, so a later getInstance call builds and initializes a
     * second object.
     */
    public SentryOperator(Context applicationContext) {
        mContext = applicationContext;
        try {
            init();
        } catch (Throwable throwable) {
            Log.d("error", "true");
        }
    }

    public static SentryOperator getInstance() {

        if (instance == null) {
            instance = new SentryOperator(mContext);
        }

        return instance;
    }

    /**
     * Captures only when Sentry has a stored client, so exceptions passed in before a successful
     * init are dropped.
     */
    public void triggerLogging(Exception e) {
        if (Sentry.getStoredClient() != null) {
            Sentry.capture(e);
        }
    }

    private static void init() {
        if (mContext != null) {

            Sentry.init("https://SENTRY_PUBLIC_KEY@sentry.example/8", new AndroidSentryClientFactory(mContext));
        }

        //Setting user's id for operative log essential.
        String currentUid = SAPreferences.readString(mContext, "uid");
        if (!CommonUtility.isEmpty(currentUid)) {
            if (mContext != null) {
                Sentry.getContext().setUser(
                        new UserBuilder().setId(currentUid).build());
            }
        }
    }

    public void triggerLogging() {
    }
}
