/*
 * Holds one child row of an expandable list. The constructor looks up a licence text view and eye,
 * pen and trash icons from the inflated row once, and the getters hand them to whatever binds the
 * row.
 */
package si.ralsaren.farming.authorizations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

import si.ralsaren.farming.R;

/**
 * Authorization Child View Holder
 * */
public class AuthorizationChildViewHolder extends ChildViewHolder {

    private TextView tvLicence;
    private ImageView ivEye;
    private ImageView ivPen;
    private ImageView ivTrash;

    /**
     * itemView must contain views with these ids, since findViewById returns null for any id the
     * row lacks.
     */
    public AuthorizationChildViewHolder(View itemView) {
        super(itemView);

        tvLicence = (TextView) itemView.findViewById(R.id.row_authorization_ac);
        ivEye = (ImageView) itemView.findViewById(R.id.row_authoriz_eye);
        ivPen = (ImageView) itemView.findViewById(R.id.row_authoriz_pen);
        ivTrash = (ImageView) itemView.findViewById(R.id.row_authoriz_trash);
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

    public TextView getTvLicence() {
        return tvLicence;
    }
}
