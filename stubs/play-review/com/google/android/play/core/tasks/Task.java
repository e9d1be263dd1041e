// Stand-in for Play Core's tasks API (com.google.android.play:core 1.x), which no registry here
// serves; written from this app's calls. An operation's outcome: a result or an exception.
// Completion listeners are called on the main thread, after the call that adds them.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private Task(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** For the stand-ins that make tasks (Play Core review). */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    /** For the stand-ins that make tasks (Play Core review). */
    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public ResultT getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
