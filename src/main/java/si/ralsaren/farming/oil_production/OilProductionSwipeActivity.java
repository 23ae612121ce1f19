/*
 * Hosts swipeable pages of oil cellars, with the collapsing toolbar titled by the current cellar's
 * subject. onCreate reads the start position from the intent. setupToolbar then wires the toolbar,
 * finds the pager and empty view, and loads cellars from Cellar.getAllOilCellar. The pager opens
 * at that position, and each page change updates `selectedCellar` and the title.
 */
package si.ralsaren.farming.oil_production;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.Cellar;

public class OilProductionSwipeActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    private ViewPager viewPager;
    private LinearLayout emptyView;
    private ArrayList<Cellar> cellars;
    private CollapsingToolbarLayout collapsingToolbar;
    private Cellar selectedCellar;
    /**
     * Read from "oilCellarSubjectPosition", and 0 when the extra is missing. It indexes `cellars`,
     * so it must be below the number of cellars.
     */
    private int initialPosition;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setVisibility(View.VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_cellar_list);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout_cellar_list);
        appBarLayout.addOnOffsetChangedListener(this);

        viewPager = (ViewPager) findViewById(R.id.oil_viewpager);
        emptyView = (LinearLayout) findViewById(R.id.tv_empty_oil);
        // On a fresh creation `cellars` is null, so loadCellars runs.
        if (cellars == null) {
            loadCellars();
        } else {
            showCellars();
        }
    }

    private void loadCellars() {
        // The empty view is the default and is replaced only when at least one cellar is found.
        viewPager.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        cellars = Cellar.getAllOilCellar();
        if (cellars == null || cellars.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            showCellars();
        }
    }

    private void showCellars() {
        emptyView.setVisibility(View.GONE);
        OilFacilitySwipeAdapter adapter = new OilFacilitySwipeAdapter(fragmentManager, cellars);
        viewPager.setAdapter(adapter);
        viewPager.setVisibility(View.VISIBLE);
        // For example, position 2 of 5 cellars opens on the third page.
        viewPager.setCurrentItem(initialPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_production_swipe);
        setCrashlyticsScreenName(this.getClass().getSimpleName());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initialPosition = bundle.getInt("oilCellarSubjectPosition");
        }

        // Must run before the block below, because it fills `cellars` and `viewPager`.
        setupToolbar();

        // no oil cellars means the empty view stays and no title is set
        if (cellars != null && !cellars.isEmpty()) {
            selectedCellar = cellars.get(initialPosition);
        }

        // The listener is added after setCurrentItem has already run, so the first page does not
        // trigger onPageSelected; that is why the title is set explicitly at the end.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // `position` indexes the same list the pager adapter was built from.
                selectedCellar = cellars.get(position);
                collapsingToolbar.setTitle(selectedCellar.getAcWineCellarSubject());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (selectedCellar != null) {
            collapsingToolbar.setTitle(selectedCellar.getAcWineCellarSubject());
        }
    }

    /**
     * Registered in setupToolbar, but the body is empty, so collapsing the toolbar triggers
     * nothing here.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

}
