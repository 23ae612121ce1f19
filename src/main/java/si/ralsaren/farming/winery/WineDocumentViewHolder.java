/*
 * Caches the two text views of a child row under a container, a document identifier and its date,
 * so the adapter can set them without repeated lookups.
 */
package si.ralsaren.farming.winery;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import si.ralsaren.farming.R;

public class WineDocumentViewHolder extends ChildViewHolder {
	public TextView tvContainerTaskDate;
	public TextView tvContainerTask;

	public WineDocumentViewHolder(View itemView) {
		super(itemView);

		tvContainerTask = (TextView) itemView.findViewById(R.id.tv_container_document_ident);
		tvContainerTaskDate = (TextView) itemView.findViewById(R.id.tv_container_document_date);
	}
}
