/*
 * Holds one parent row of an expandable list. The constructor resolves the name text view and the
 * eye, pen, trash and arrow icons from the row. Getters expose them for binding and setters
 * replace them. The expansion callback swaps the arrow icon each time the row opens or closes.
 */
package si.ralsaren.farming.authorizations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import si.ralsaren.farming.R;

/**
 * Authorization Parent ViewHolder
 * */
public class AuthorizationParentViewHolder extends ParentViewHolder {

    private TextView tvAuthorizationName;
    private ImageView ivEye, ivPen, ivTrash, ivArrow;

    public AuthorizationParentViewHolder(View itemView) {
        super(itemView);

        tvAuthorizationName = (TextView) itemView.findViewById(R.id.row_authorization_ac_parent);
        ivEye = (ImageView) itemView.findViewById(R.id.row_authoriz_eye);
        ivPen = (ImageView) itemView.findViewById(R.id.row_authoriz_pen);
        ivTrash = (ImageView) itemView.findViewById(R.id.row_authoriz_trash);
        // The arrow must exist in the row layout because onExpansionToggled draws on it directly.
        ivArrow = (ImageView) itemView.findViewById(R.id.row_authoriz_arrow);

    }

    public ImageView getIvArrow() {
        return ivArrow;
    }

    public ImageView getIvEye() {
        return ivEye;
    }

    public ImageView getIvPen() {
        return ivPen;
    }

    public ImageView getIvTrash() {
        return ivTrash;
    }

    public TextView getTvAuthorizationName() {
        return tvAuthorizationName;
    }

    /**
     * Replacing the arrow makes later expansion toggles update the new view instead of the one
     * found in the constructor.
     */
    public void setIvArrow(ImageView ivArrow) {
        this.ivArrow = ivArrow;
    }

    public void setIvEye(ImageView ivEye) {
        this.ivEye = ivEye;
    }

    public void setIvPen(ImageView ivPen) {
        this.ivPen = ivPen;
    }

    public void setIvTrash(ImageView ivTrash) {
        this.ivTrash = ivTrash;
    }

    public void setTvAuthorizationName(TextView tvAuthorizationName) {
        this.tvAuthorizationName = tvAuthorizationName;
    }

    /**
     * Runs each time the library opens or closes this parent's children.
     */
    @Override
    public void onExpansionToggled(boolean expanded) {
        // Calling super first keeps the base class's own toggle handling before the icon is
        // changed.
        super.onExpansionToggled(expanded);
        // Choice by state: expanded false shows ic_collapse, expanded true shows ic_expand.
        ivArrow.setImageResource((!expanded) ? R.drawable.ic_collapse : R.drawable.ic_expand);
    }
}
