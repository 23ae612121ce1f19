/*
 * Stand-in for the AsyncJob library (com.arasthel:asyncjob-library), which no registry here serves.
 * Written from the app's calls alone: runs work on a background thread pool and hands results to
 * the main thread.
 */
package com.arasthel.asyncjob;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncJob<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface OnBackgroundJob {
        void doOnBackground();
    }

    public interface OnMainThreadJob {
        void doInUIThread();
    }

    public interface AsyncAction<T> {
        T doAsync();
    }

    public interface AsyncResultAction<T> {
        void onResult(T result);
    }

    public static void doInBackground(final OnBackgroundJob job) {
        EXECUTOR.execute(job::doOnBackground);
    }

    public static void doOnMainThread(final OnMainThreadJob job) {
        new Handler(Looper.getMainLooper()).post(job::doInUIThread);
    }

    private AsyncAction<T> action;
    private AsyncResultAction<T> resultAction;

    /** Runs the action in the background, then gives its result to the result action on the main thread. */
    public void start() {
        EXECUTOR.execute(() -> {
            final T result = action.doAsync();
            if (resultAction != null) {
                doOnMainThread(() -> resultAction.onResult(result));
            }
        });
    }

    public static class AsyncJobBuilder<T> {

        private AsyncAction<T> action;
        private AsyncResultAction<T> resultAction;

        public AsyncJobBuilder<T> doInBackground(AsyncAction<T> action) {
            this.action = action;
            return this;
        }

        public AsyncJobBuilder<T> doWhenFinished(AsyncResultAction<T> resultAction) {
            this.resultAction = resultAction;
            return this;
        }

        public AsyncJob<T> create() {
            AsyncJob<T> job = new AsyncJob<>();
            job.action = action;
            job.resultAction = resultAction;
            return job;
        }
    }
}
