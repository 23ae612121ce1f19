package si.ralsaren.db_room;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;

/**
 * Runs the arch components' background and main-thread work at once on the test thread, in order.
 * The test thread counts as the main thread only while it runs work posted to the main thread, so
 * Room (no main-thread queries) and LiveData (values set on the main thread) both accept it.
 */
public final class RoomTestExecutor extends TaskExecutor {
    private int mainDepth;

    private RoomTestExecutor() {
    }

    public static void install() {
        ArchTaskExecutor.getInstance().setDelegate(new RoomTestExecutor());
    }

    public static void uninstall() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        int depth = mainDepth;
        mainDepth = 0;
        try {
            runnable.run();
        } finally {
            mainDepth = depth;
        }
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mainDepth++;
        try {
            runnable.run();
        } finally {
            mainDepth--;
        }
    }

    @Override
    public boolean isMainThread() {
        return mainDepth > 0;
    }
}
