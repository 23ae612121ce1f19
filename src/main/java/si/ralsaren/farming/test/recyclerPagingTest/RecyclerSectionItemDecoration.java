package si.ralsaren.farming.test.recyclerPagingTest;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import si.ralsaren.farming.R;

/**
 * Draws a section header (layout view_item) above each row that starts a section; with sticky headers the
 * current section's header stays at the top while its rows scroll under it.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;

    private View headerView;
    private TextView header;
    private ImageView homeIcon;

    public RecyclerSectionItemDecoration(boolean sticky, int headerHeight, SectionCallback sectionCallback) {
        this.headerOffset = headerHeight;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        if (pos != RecyclerView.NO_POSITION && sectionCallback.isSection(pos)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item, parent, false);
            header = headerView.findViewById(R.id.list_item_section_text);
            homeIcon = headerView.findViewById(R.id.list_item_section_home);
            fixLayoutSize(headerView, parent);
        }

        String previousHeader = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String title = sectionCallback.getSectionHeader(position);
            if (title == null) {
                title = "";
            }
            header.setText(title);
            homeIcon.setVisibility(sectionCallback.isHomeGmid(position) ? View.VISIBLE : View.GONE);
            if (!previousHeader.equals(title) || sectionCallback.isSection(position)) {
                fixLayoutSize(headerView, parent);
                drawHeader(c, child, headerView);
                previousHeader = title;
            }
        }
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();
        if (sticky) {
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            c.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(c);
        c.restore();
    }

    private void fixLayoutSize(View view, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        view.measure(childWidth, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface SectionCallback {

        boolean isSection(int position);

        String getSectionHeader(int position);

        boolean isHomeGmid(int position);
    }
}
