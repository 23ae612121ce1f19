/*
 * Stand-in for android.arch.paging.LivePagedListBuilder (Paging 1.0 is not served from Maven
 * Central). Turns a DataSource.Factory into LiveData holding a PagedList; the list is built on the
 * arch IO executor when the LiveData becomes active, and rebuilt from a new DataSource each time
 * the current one is invalidated (for Room: when one of its tables changes).
 */
package android.arch.paging;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;

public final class LivePagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = config;
    }

    public LiveData<PagedList<Value>> build() {
        return new ComputableLiveData<PagedList<Value>>(ArchTaskExecutor.getIOThreadExecutor()) {
            private DataSource<Key, Value> mDataSource;
            private final DataSource.InvalidatedCallback mCallback = new DataSource.InvalidatedCallback() {
                @Override
                public void onInvalidated() {
                    invalidate();
                }
            };

            @Override
            protected PagedList<Value> compute() {
                PagedList<Value> list;
                do {
                    if (mDataSource != null) {
                        mDataSource.removeInvalidatedCallback(mCallback);
                    }
                    mDataSource = mDataSourceFactory.create();
                    mDataSource.addInvalidatedCallback(mCallback);
                    if (!(mDataSource instanceof PositionalDataSource)) {
                        throw new IllegalArgumentException("Only positional data sources are supported");
                    }
                    @SuppressWarnings("unchecked")
                    PositionalDataSource<Value> source = (PositionalDataSource<Value>) mDataSource;
                    list = new PagedList<>(source, mConfig, ArchTaskExecutor.getMainThreadExecutor(),
                            ArchTaskExecutor.getIOThreadExecutor());
                } while (mDataSource.isInvalid());
                return list;
            }
        }.getLiveData();
    }
}
