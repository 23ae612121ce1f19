/*
 * Callback that reports a click on a list item's view and its position.
 */
package si.ralsaren.farming.livestock.model;

import android.view.View;

public interface IOnItemClickListener {
    void onItemClick(View view, int position);
}
