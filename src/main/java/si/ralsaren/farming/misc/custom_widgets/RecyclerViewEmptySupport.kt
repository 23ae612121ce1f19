/*
 * A RecyclerView that hides itself and shows an attached EmptyView while its adapter has no items,
 * and does the reverse otherwise. setAdapter registers an observer for this and runs the check
 * once right away.
 */
package si.ralsaren.farming.misc.custom_widgets

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View

class RecyclerViewEmptySupport : RecyclerView {

    private var emptyView: EmptyView? = null

    private val emptyObserver: AdapterDataObserver = object : AdapterDataObserver() {
        // Only whole-data change notifications reach this check; item-range notifications go to
        // the base observer's empty defaults.
        override fun onChanged() {
            val adapter: Adapter<*>? = adapter
            if (adapter != null) {
                if (adapter.itemCount == 0) {
                    emptyView?.setNoDataForShow()
                    this@RecyclerViewEmptySupport.showEmptyView()
                } else {
                    this@RecyclerViewEmptySupport.showRecyclerView()
                }
            }
        }
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    internal fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE;
        visibility = View.GONE;
    }

    internal fun showRecyclerView() {
        emptyView?.visibility = View.GONE;
        visibility = View.VISIBLE;
    }


    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is unregistered from the previous adapter before a new one is set.
        try {
            // Unregistering an observer that was never registered throws IllegalStateException, as
            // happens on the first call, so that exception is ignored.
            this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        } catch (e: IllegalStateException) {
        }
        super.setAdapter(adapter);

        adapter?.registerAdapterDataObserver(emptyObserver);

        // Syncs visibility with the new adapter straight away; a null adapter leaves visibility
        // unchanged.
        emptyObserver.onChanged()
    }


    fun setEmptyView(emptyView: EmptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Shows the connection message whatever the item count; with no EmptyView attached, the list
     * is still hidden.
     */
    fun showNoDataConnection() {
        emptyView?.setNoDataConnection()
        showEmptyView();
    }

}
