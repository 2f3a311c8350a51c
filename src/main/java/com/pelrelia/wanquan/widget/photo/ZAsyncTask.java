/*
 * Runs doInBackground on the thread of the executor passed to executeOnExecutor, then posts its
 * result to a Handler on the main looper, where onPostExecute receives it. All tasks share that
 * one Handler.
 */
package com.pelrelia.wanquan.widget.photo;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 精简的异步任务：doInBackground runs on the executor given to executeOnExecutor, and
 * onPostExecute then runs with its result on the main thread.
 */
public abstract class ZAsyncTask<Params, Progress, Result> {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    public final ZAsyncTask<Params, Progress, Result> executeOnExecutor(Executor exec, final Params... params) {
        exec.execute(new Runnable() {
            @Override
            public void run() {
                // This runs on the executor's thread, so doInBackground must not touch views.
                final Result result = doInBackground(params);
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
        // Returns the task itself so that calls can be chained.
        return this;
    }
}
