/*
 * Stand-in for android.arch.paging.PagedList (Paging 1.0 is not served from Maven Central).
 * A read-only list that loads its items page by page from a PositionalDataSource: the first pages at
 * once, further pages on the background executor when an item near them is asked for
 * (loadAround), with results handed over on the main executor. With placeholders the list has the
 * full size at once and unloaded items are null; without, it grows at its end as pages arrive.
 */
package android.arch.paging;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class PagedList<T> extends AbstractList<T> {

    /** How the list loads: page size, how far ahead it fetches, and whether it shows placeholders. */
    public static class Config {
        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;

        Config(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        public static final class Builder {
            private int mPageSize = -1;
            private int mPrefetchDistance = -1;
            private boolean mEnablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                if (pageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                mPageSize = pageSize;
                return this;
            }

            public Builder setPrefetchDistance(int prefetchDistance) {
                mPrefetchDistance = prefetchDistance;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                mEnablePlaceholders = enablePlaceholders;
                return this;
            }

            public Config build() {
                if (mPageSize < 1) {
                    throw new IllegalArgumentException("Page size must be set");
                }
                int prefetch = mPrefetchDistance < 0 ? mPageSize : mPrefetchDistance;
                // the first load covers three pages, so a screen of rows and some to scroll are ready
                return new Config(mPageSize, prefetch, mEnablePlaceholders, mPageSize * 3);
            }
        }
    }

    /** Told (on the main executor) where items were loaded; used by PagedListAdapter. */
    abstract static class Callback {
        abstract void onChanged(int position, int count);

        abstract void onInserted(int position, int count);
    }

    private final PositionalDataSource<T> mDataSource;
    private final Config mConfig;
    private final Executor mMainExecutor;
    private final Executor mBackgroundExecutor;

    /** Loaded items; with placeholders, one slot per item of the data set (null until loaded). */
    private final ArrayList<T> mItems = new ArrayList<>();
    private int mTotalCount;
    /** Pages loaded or being loaded (placeholders); */
    private final Set<Integer> mRequestedPages = new HashSet<>();
    /** Whether an append is on its way (no placeholders). */
    private boolean mAppending;
    private final ArrayList<WeakReference<Callback>> mCallbacks = new ArrayList<>();

    /** Loads the first pages at once (on the calling thread), later pages on backgroundExecutor. */
    PagedList(PositionalDataSource<T> dataSource, Config config, Executor mainExecutor,
              Executor backgroundExecutor) {
        mDataSource = dataSource;
        mConfig = config;
        mMainExecutor = mainExecutor;
        mBackgroundExecutor = backgroundExecutor;
        dataSource.loadInitial(
                new PositionalDataSource.LoadInitialParams(0, config.initialLoadSizeHint, config.pageSize,
                        config.enablePlaceholders),
                new PositionalDataSource.LoadInitialCallback<T>() {
                    @Override
                    public void onResult(List<T> data, int position, int totalCount) {
                        mTotalCount = totalCount;
                        if (mConfig.enablePlaceholders) {
                            mItems.addAll(Collections.<T>nCopies(totalCount, null));
                            for (int i = 0; i < data.size(); i++) {
                                mItems.set(position + i, data.get(i));
                            }
                            int firstPage = position / mConfig.pageSize;
                            int lastPage = (position + data.size() - 1) / mConfig.pageSize;
                            for (int page = firstPage; page <= lastPage && data.size() > 0; page++) {
                                mRequestedPages.add(page);
                            }
                        } else {
                            // the first load starts at 0, so the loaded items are the head of the data
                            mItems.addAll(data);
                        }
                    }
                });
    }

    @Override
    public T get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    public Config getConfig() {
        return mConfig;
    }

    /** Asks for the pages within prefetchDistance of index, if they are not loaded yet. */
    public void loadAround(int index) {
        if (mDataSource.isInvalid()) {
            return;
        }
        if (mConfig.enablePlaceholders) {
            int first = Math.max(0, index - mConfig.prefetchDistance) / mConfig.pageSize;
            int last = Math.min(mTotalCount - 1, index + mConfig.prefetchDistance) / mConfig.pageSize;
            for (int page = first; page <= last; page++) {
                if (mRequestedPages.add(page)) {
                    loadPage(page);
                }
            }
        } else if (!mAppending && index + mConfig.prefetchDistance >= mItems.size()
                && mItems.size() < mTotalCount) {
            mAppending = true;
            final int start = mItems.size();
            final int count = Math.min(mConfig.pageSize, mTotalCount - start);
            mBackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mDataSource.loadRange(new PositionalDataSource.LoadRangeParams(start, count),
                            new PositionalDataSource.LoadRangeCallback<T>() {
                                @Override
                                public void onResult(final List<T> data) {
                                    mMainExecutor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAppending = false;
                                            if (mDataSource.isInvalid() || mItems.size() != start) {
                                                return;
                                            }
                                            mItems.addAll(data);
                                            for (Callback callback : liveCallbacks()) {
                                                callback.onInserted(start, data.size());
                                            }
                                        }
                                    });
                                }
                            });
                }
            });
        }
    }

    private void loadPage(int page) {
        final int start = page * mConfig.pageSize;
        final int count = Math.min(mConfig.pageSize, mTotalCount - start);
        mBackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mDataSource.loadRange(new PositionalDataSource.LoadRangeParams(start, count),
                        new PositionalDataSource.LoadRangeCallback<T>() {
                            @Override
                            public void onResult(final List<T> data) {
                                mMainExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mDataSource.isInvalid()) {
                                            return;
                                        }
                                        int n = Math.min(data.size(), mItems.size() - start);
                                        for (int i = 0; i < n; i++) {
                                            mItems.set(start + i, data.get(i));
                                        }
                                        for (Callback callback : liveCallbacks()) {
                                            callback.onChanged(start, n);
                                        }
                                    }
                                });
                            }
                        });
            }
        });
    }

    void addCallback(Callback callback) {
        mCallbacks.add(new WeakReference<>(callback));
    }

    void removeCallback(Callback callback) {
        for (int i = mCallbacks.size() - 1; i >= 0; i--) {
            Callback c = mCallbacks.get(i).get();
            if (c == null || c == callback) {
                mCallbacks.remove(i);
            }
        }
    }

    private List<Callback> liveCallbacks() {
        ArrayList<Callback> result = new ArrayList<>();
        for (WeakReference<Callback> ref : mCallbacks) {
            Callback c = ref.get();
            if (c != null) {
                result.add(c);
            }
        }
        return result;
    }
}
