/*
 * Stand-in for android.arch.paging.PositionalDataSource (Paging 1.0 is not served from Maven Central).
 * A DataSource addressed by item position with a known total count; Room's LimitOffsetDataSource
 * extends it. Only the members the callers use.
 */
package android.arch.paging;

import java.util.List;

public abstract class PositionalDataSource<T> extends DataSource<Integer, T> {

    /** What the first load asks for. */
    public static class LoadInitialParams {
        public final int requestedStartPosition;
        public final int requestedLoadSize;
        public final int pageSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(int requestedStartPosition, int requestedLoadSize, int pageSize,
                                 boolean placeholdersEnabled) {
            this.requestedStartPosition = requestedStartPosition;
            this.requestedLoadSize = requestedLoadSize;
            this.pageSize = pageSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    /** A later load of loadSize items starting at startPosition. */
    public static class LoadRangeParams {
        public final int startPosition;
        public final int loadSize;

        public LoadRangeParams(int startPosition, int loadSize) {
            this.startPosition = startPosition;
            this.loadSize = loadSize;
        }
    }

    public abstract static class LoadInitialCallback<T> {
        /** data starts at position; totalCount is the size of the whole data set. */
        public abstract void onResult(List<T> data, int position, int totalCount);
    }

    public abstract static class LoadRangeCallback<T> {
        public abstract void onResult(List<T> data);
    }

    public abstract void loadInitial(LoadInitialParams params, LoadInitialCallback<T> callback);

    public abstract void loadRange(LoadRangeParams params, LoadRangeCallback<T> callback);

    /**
     * Start of the first load: the requested position moved back to a page boundary, and moved back
     * further when fewer than requestedLoadSize items would follow it.
     */
    public static int computeInitialLoadPosition(LoadInitialParams params, int totalCount) {
        int position = Math.max(0, params.requestedStartPosition);
        int pageSize = Math.max(1, params.pageSize);
        int lastStart = Math.max(0, totalCount - params.requestedLoadSize);
        position = Math.min(position, lastStart);
        return (position / pageSize) * pageSize;
    }

    /** Size of the first load: the requested size, cut at the end of the data. */
    public static int computeInitialLoadSize(LoadInitialParams params, int initialLoadPosition, int totalCount) {
        return Math.max(0, Math.min(totalCount - initialLoadPosition, params.requestedLoadSize));
    }
}
