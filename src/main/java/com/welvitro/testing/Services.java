package com.welvitro.testing;

/**
 * Process-wide holders; most getters create their object lazily on first use without locking, so
 * first access should come from one thread.
 */
public class Services {
    public static ElementTarget currentTarget;
    private static IdProvider settings;
    private static PatchTarget recordContext;
    private static BackgroundThread taskTracker;
    private static WaitTrigger stateStore;
    private static RecordWriter recordWriter;

    public static RecordWriter getRecordWriter() {
        if (recordWriter == null) {
            recordWriter = new TestDataWriter();
        }
        return recordWriter;
    }

    static void setRecordContext(PatchTarget target) {
        recordContext = target;
    }

    public static IdProvider getSettings() {
        if (settings == null) {
            settings = new IdGenerator();
        }
        return settings;
    }

    /**
     * Not lazy: this stays null until a RecordModeImpl is constructed.
     */
    public static PatchTarget getRecordContext() {
        return recordContext;
    }

    public static BackgroundThread getTaskTracker() {
        if (taskTracker == null) {
            taskTracker = new BackgroundThread();
        }
        return taskTracker;
    }

    public static WaitTrigger getStateStore() {
        if (stateStore == null) {
            stateStore = new WaitTrigger();
        }
        return stateStore;
    }
}
