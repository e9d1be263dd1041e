// Stand-in for Play Core's tasks API (com.google.android.play:core 1.x), which no registry here
// serves: hears that a Task is done.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
