package si.ralsaren.farming.test.recyclerTest;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Abstract class that extends {@link android.support.v7.widget.RecyclerView.OnScrollListener} and implements the method
 * {@link OnScrollListener#onScrolled(RecyclerView, int, int)} for catching when the scrollbar in the list reached the specified
 * threshold
 * It works with {@link android.support.v7.widget.RecyclerView}.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Minimum amount of items left to trigger loading
     */
    private int visibleThreshold = 5;

    /**
     * The current offset index of data you have loaded
     */
    private int currentPage = 0;

    /**
     * The total number items in the dataset after the last load
     */
    private int previousTotalItemCount = 0;

    /**
     * True if we are still waiting for the last set of data to load
     */
    private boolean loading = true;

    /**
     * Sets the starting page index
     */
    private int startingPageIndex = 0;

    /**
     * The layout manager to work with; supports {@link GridLayoutManager}, {@link StaggeredGridLayoutManager} and {@link LinearLayoutManager}
     */
    RecyclerView.LayoutManager layoutManager;

    /**
     * Page size passed to onLoadMore callers through getNumberOfItemsOnPage; this class itself
     * never reads it when deciding to load.
     */
    private int numberOfItemsOnPage = 30;

    /**
     * The constructor which initialize with the EndlessScrollListener
     *
     * @param gridLayoutManager the grid layout manager
     */
    public EndlessRecyclerViewScrollListener(GridLayoutManager gridLayoutManager, int numberOfItemsOnPage) {
        this.layoutManager = gridLayoutManager;
        // The threshold counts rows, so it is scaled to items per row: with the default 5 and 3
        // spans, loading starts 15 items before the end.
        this.visibleThreshold = this.visibleThreshold * gridLayoutManager.getSpanCount();
        this.numberOfItemsOnPage = numberOfItemsOnPage;
    }


    /**
     * The constructor which initialize with the EndlessScrollListener
     *
     * @param linearLayoutManager the linear layout manager
     */
    public EndlessRecyclerViewScrollListener(LinearLayoutManager linearLayoutManager, int numberOfItemsOnPage) {
        this.layoutManager = linearLayoutManager;
        this.numberOfItemsOnPage = numberOfItemsOnPage;
    }

    /**
     * The constructor which initialize with the EndlessScrollListener
     *
     * @param staggeredGridLayoutManager the staggered grid layout manager
     */
    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager, int numberOfItemsOnPage) {
        this.layoutManager = staggeredGridLayoutManager;
        // Same scaling as for grids: 5 rows of threshold times the span count gives the item
        // count.
        this.visibleThreshold = visibleThreshold * staggeredGridLayoutManager.getSpanCount();
        this.numberOfItemsOnPage = numberOfItemsOnPage;
    }

    /**
     * This method is used only for <code>StaggeredGridLayoutManager</code>.
     *
     * @param lastVisibleItemPositions lastVisibleItemPositions
     * @return return the last visible item position
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        // Returns the largest position across all spans; an empty array gives 0, and the first
        // element seeds the maximum even when it is negative.
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    public int getNumberOfItemsOnPage() {
        return this.numberOfItemsOnPage;
    }

    /**
     * When the user scrolls the the list there's a chance you need to load
     * more information. This method will be routed to your Activity/Fragment,
     * so that you know when it's time to load more.
     *
     * @param page              the page to load
     * @param totalItemsCount   the total number of items
     * @param recyclerViewLocal the recycler view that was scrolled
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerViewLocal);


    /**
     * Runs on every scroll step, so the loading flag is what stops onLoadMore from firing again
     * and again while the last page is still arriving.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        // StaggeredGridLayoutManager is checked first because it reports one last position per
        // span rather than a single position.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            // GridLayoutManager extends LinearLayoutManager, so it has to be tested before the
            // LinearLayoutManager branch.
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // The loading flag starts true and only clears once the item count grows past the count
        // seen at the last load. If a load adds nothing, no further page is ever requested.
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }

        // Example: with 100 items, a threshold of 5 and the last visible position at 96, 96 + 5 >
        // 100, so page currentPage + 1 is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, recyclerView);
            // Set after the callback so a synchronous load that has already added items is still
            // waited on until the next scroll sees the larger count.
            loading = true;
        }

    }

    // Resets paging to the starting page
    public void resetState() {
        // previousTotalItemCount goes back to 0 and loading back to true, so the next scroll that
        // sees any items re-arms paging from the starting page.
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
