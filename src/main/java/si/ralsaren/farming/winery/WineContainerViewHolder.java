/*
 * Holds the views of one container row in an expandable list, so the adapter can fill its public
 * fields directly, and flips the row's arrow icon when the row is expanded or collapsed.
 */
package si.ralsaren.farming.winery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import si.ralsaren.farming.R;
import si.ralsaren.farming.misc.custom_widgets.NumberProgressBar;

public class WineContainerViewHolder extends ParentViewHolder {
	public NumberProgressBar progressBar;
	public TextView tvContainerName;
	public TextView tvContainerType;
	public TextView tvContainerPercent;
	public TextView tvContainerFill;
	public TextView tvWineType;
	public TextView tvContainerSerialNumber;
	public TextView tvTemperature;
	public ImageView ivExpand;
	public ImageButton ibEdit;

	/**
	 * Every field is looked up once here, and each lookup expects the row layout to contain that
	 * ID.
	 */
	public WineContainerViewHolder(View itemView) {
		super(itemView);


		progressBar = (NumberProgressBar) itemView.findViewById(R.id.container_filled_indicator);
		tvContainerFill = (TextView) itemView.findViewById(R.id.tv_container_filled);
		tvContainerName = (TextView) itemView.findViewById(R.id.row_container_name);
		tvTemperature = (TextView) itemView.findViewById(R.id.tv_container_temperature);
		tvContainerType = (TextView) itemView.findViewById(R.id.row_container_type);
		tvContainerPercent = (TextView) itemView.findViewById(R.id.row_container_percent);
		tvWineType = (TextView) itemView.findViewById(R.id.tv_container_wine_type);
		tvContainerSerialNumber = (TextView) itemView.findViewById(R.id.tv_container_serial);
		ivExpand = (ImageView) itemView.findViewById(R.id.iv_expand);
		ibEdit = (ImageButton) itemView.findViewById(R.id.ib_edit);
	}

	/**
	 * The superclass handler runs first, then the arrow shows ic_expand when the row opens and
	 * ic_collapse when it closes.
	 */
	@Override
	public void onExpansionToggled(boolean expanded) {
		super.onExpansionToggled(expanded);

		if (expanded) {
			ivExpand.setImageResource(R.drawable.ic_expand);
		} else {
			ivExpand.setImageResource(R.drawable.ic_collapse);
		}
	}
}
