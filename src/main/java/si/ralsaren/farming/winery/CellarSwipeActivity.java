package si.ralsaren.farming.winery;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.farming.winery.model.Cellar;

/**
 * Pages through the wine cellars, each showing its containers (CellarListFragment), and titles the
 * toolbar with the current cellar. Reached from the drawer with extra "wineCellarSubjectPosition".
 */
public class CellarSwipeActivity extends BaseActivity {

    /**
     * Cellar tasks and analysed products. Each constant name is a column of tFA_Param holding the
     * ident of that task (Tfa_Param.getWineIdent).
     */
    public enum WineIdent {
        acIdentGrapePressing(R.string.wine_receive_grapes),
        acIdentWinePressingMash(R.string.wine_pressing_mash),
        acIdentWineCleaning(R.string.wine_cleaning),
        acIdentWineFiltering(R.string.wine_filtering),
        acIdentWineAddingEnzymes(R.string.wine_adding_enzymes),
        acIdentWineAddingYeast(R.string.wine_adding_yeast),
        acIdentWineChaptalizarion(R.string.wine_chaptalization),
        acIdentWineAcidityAdj(R.string.wine_acidity_adjustment),
        acIdentWineTartrateStabilization(R.string.wine_tartrate_stabilization),
        acIdentWineSulfering(R.string.wine_sulfuring),
        acIdentWineCondensing(R.string.wine_analysis_title),
        acIdentWineRacking(R.string.wine_racking),
        acIdentWineBlending(R.string.wine_blending),
        acIdentWineBottling(R.string.wine_bottling),
        acIdentWineRiddling(R.string.wine_riddling),
        acIdentWineDisgorging(R.string.wine_disgorging),
        acIdentWineLabeling(R.string.wine_labeling),
        acIdentOilPressing(R.string.oil_task_receive_press_material),
        acIdentOilCleaning(R.string.oil_cleaning),
        acIdentOilFiltering(R.string.oil_filtering),
        acIdentAddingOilMaterial(R.string.oil_material),
        acIdentOilRacking(R.string.oil_racking),
        acIdentOilBlending(R.string.oil_blending),
        acIdentOilBottling(R.string.oil_bottling),
        acClassifWine(R.string.wine_analysis_title),
        acClassifOliveOil(R.string.oil_analysis_title);

        private final int identName;

        WineIdent(int identName) {
            this.identName = identName;
        }

        public String getIdentName() {
            return DataLabFarming.appContext.getString(identName);
        }
    }

    private ArrayList<Cellar> cellars;
    private CollapsingToolbarLayout collapsingToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_production_swipe);
        setCrashlyticsScreenName(this.getClass().getSimpleName());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setVisibility(View.VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_cellar_list);
        ViewPager viewPager = (ViewPager) findViewById(R.id.oil_viewpager);
        LinearLayout emptyView = (LinearLayout) findViewById(R.id.tv_empty_oil);

        int position = 0;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("wineCellarSubjectPosition");
        }

        cellars = Cellar.getAllWineCellar();
        if (cellars == null || cellars.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int page) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("wineCellar", cellars.get(page));
                CellarListFragment fragment = new CellarListFragment();
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                return cellars.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                collapsingToolbar.setTitle(cellars.get(page).getAcWineCellarSubject());
            }
        });
        viewPager.setCurrentItem(position);
        collapsingToolbar.setTitle(cellars.get(position).getAcWineCellarSubject());
    }
}
