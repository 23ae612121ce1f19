/*
 * Stand-in for android.arch.paging.PagedListAdapter (Paging 1.0 is not served from Maven Central).
 * A RecyclerView adapter over the current PagedList: asking for an item also asks the list to load
 * the pages around it; a newly submitted list is compared with the old one through the
 * DiffUtil.ItemCallback, and pages that arrive later are announced as changed/inserted rows.
 */
package android.arch.paging;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private PagedList<T> mCurrentList;

    private final PagedList.Callback mListCallback = new PagedList.Callback() {
        @Override
        void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(PagedList<T> pagedList) {
        if (pagedList == mCurrentList) {
            return;
        }
        final PagedList<T> previous = mCurrentList;
        if (previous != null) {
            previous.removeCallback(mListCallback);
        }
        mCurrentList = pagedList;
        if (pagedList != null) {
            pagedList.addCallback(mListCallback);
        }
        if (previous == null) {
            if (pagedList != null && pagedList.size() > 0) {
                notifyItemRangeInserted(0, pagedList.size());
            }
            return;
        }
        if (pagedList == null) {
            if (previous.size() > 0) {
                notifyItemRangeRemoved(0, previous.size());
            }
            return;
        }
        final List<T> oldItems = new ArrayList<>(previous);
        final List<T> newItems = new ArrayList<>(pagedList);
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldItems.get(oldItemPosition);
                T newItem = newItems.get(newItemPosition);
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }
                return mDiffCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldItems.get(oldItemPosition);
                T newItem = newItems.get(newItemPosition);
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }
                return mDiffCallback.areContentsTheSame(oldItem, newItem);
            }
        }).dispatchUpdatesTo(this);
    }

    public PagedList<T> getCurrentList() {
        return mCurrentList;
    }

    protected T getItem(int position) {
        mCurrentList.loadAround(position);
        return mCurrentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mCurrentList == null ? 0 : mCurrentList.size();
    }
}
