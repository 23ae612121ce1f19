package si.ralsaren.farming.authorizations;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

import si.ralsaren.db_room.model.AuthorizationRoom;
import si.ralsaren.farming.R;

/**
 * Authorization adapter
 * */
public class AuthorizationsAdapter extends ExpandableRecyclerAdapter<AuthorizationParentViewHolder,
        AuthorizationChildViewHolder> {

    /**
     * Adapter for the expandable authorization list; parents and children are both
     * AuthorizationRoom items, and the binders cast to it.
     */
    private Context context;
    private LayoutInflater inflater;

    public AuthorizationsAdapter(Context context, @NonNull List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindChildViewHolder(AuthorizationChildViewHolder childViewHolder,
                                      int position, Object childObject) {
        // The cast throws ClassCastException if a child is not an AuthorizationRoom.
        AuthorizationRoom authorizationRoom = (AuthorizationRoom) childObject;

        childViewHolder.getTvLicence().setText(authorizationRoom.getAcName());

        // check if ac select is set to 1, if so change color to green, else make it red
        if (authorizationRoom.getAnPermissionSelect() == 1) {
            // Only the value 1 counts as granted; 0, any other number or a missing value shows
            // red.
            childViewHolder.getIvEye().setColorFilter(ContextCompat.getColor(context, R.color.green));
        } else {
            childViewHolder.getIvEye().setColorFilter(ContextCompat.getColor(context, R.color.red));
        }

        // check if ac update is set to 1, if so change color to green, else make it red
        if (authorizationRoom.getAnPermissionUpdate() == 1) {
            childViewHolder.getIvPen().setColorFilter(ContextCompat.getColor(context, R.color.green));
        } else {
            childViewHolder.getIvPen().setColorFilter(ContextCompat.getColor(context, R.color.red));
        }

        // check if ac delete is set to 1, if so change color to green, else make it red
        if (authorizationRoom.getAnPermissionDelete() == 1) {
            childViewHolder.getIvTrash().setColorFilter(ContextCompat.getColor(context, R.color.green));
        } else {
            childViewHolder.getIvTrash().setColorFilter(ContextCompat.getColor(context, R.color.red));
        }
    }

    /**
     * Same tinting rules as the child binder, so both rows stay visually consistent.
     */
    @Override
    public void onBindParentViewHolder(AuthorizationParentViewHolder parentViewHolder, int position,
                                       ParentListItem parentListItem) {
        AuthorizationRoom authorizationRoom = (AuthorizationRoom) parentListItem;

        parentViewHolder.getTvAuthorizationName().setText(authorizationRoom.getAcName());

        // check if ac select is set to 1, if so change color to green, else make it red
        if (authorizationRoom.getAnPermissionSelect() == 1) {
            parentViewHolder.getIvEye().setColorFilter(ContextCompat.getColor(context, R.color.green));
        } else {
            parentViewHolder.getIvEye().setColorFilter(ContextCompat.getColor(context, R.color.red));
        }

        // check if ac update is set to 1, if so change color to green, else make it red
        if (authorizationRoom.getAnPermissionUpdate() == 1) {
            parentViewHolder.getIvPen().setColorFilter(ContextCompat.getColor(context, R.color.green));
        } else {
            parentViewHolder.getIvPen().setColorFilter(ContextCompat.getColor(context, R.color.red));
        }

        // check if ac delete is set to 1, if so change color to green, else make it red
        if (authorizationRoom.getAnPermissionDelete() == 1) {
            parentViewHolder.getIvTrash().setColorFilter(ContextCompat.getColor(context, R.color.green));
        } else {
            parentViewHolder.getIvTrash().setColorFilter(ContextCompat.getColor(context, R.color.red));
        }
    }

    @Override
    public AuthorizationChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        final View view = inflater.inflate(R.layout.row_authorization_child, viewGroup, false);
        return new AuthorizationChildViewHolder(view);
    }

    @Override
    public AuthorizationParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        // Parent rows must span every column of a StaggeredGridLayoutManager; this only works when
        // the RecyclerView uses that manager, otherwise the casts below throw ClassCastException.
        final View view = inflater.inflate(R.layout.row_authorization_parent, viewGroup, false);
        final ViewGroup viewGroupFinal = viewGroup;
        // Layout params are not assigned by the RecyclerView until the view is attached, so full
        // span is set just before the first draw.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);

                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)
                        ((RecyclerView) viewGroupFinal).getLayoutManager();

                // Spans were already assigned with the old params, so the manager is told to
                // recompute them.
                staggeredGridLayoutManager.invalidateSpanAssignments();

                // The listener removes itself so the full span and the invalidation run only once
                // per inflated view.
                view.getViewTreeObserver().removeOnPreDrawListener(this);

                return true;
            }
        });
        return new AuthorizationParentViewHolder(view);
    }

}
