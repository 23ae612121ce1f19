package si.ralsaren.farming.manufacturing;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.arasthel.asyncjob.AsyncJob;

import java.util.ArrayList;
import java.util.List;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.AppTempDatabase;
import si.ralsaren.db_room.model.WoExItemResourcesRoom;
import si.ralsaren.db_room.view_model.ResourcesByWoExItemAcKeyAndAnNoViewModel;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.manufacturing.adapters.ViewPagerWorkOrderResourceEditAdapter;
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesWithName;

/**
 * Edits the resources of a work order item: an overview page and one page per resource. The
 * resources are copied to the temporary table, edited there page by page and written back on
 * save. Extras: the resource tapped, under "woExItemResources" or under
 * WoExItemResourcesWithName's simple name (with the pager's arguments, "woExItem" ...).
 * Returns RESULT_OK with the resource under "woExItemResourcesWithName".
 */
public class CropWorkingOrderEditResourcesActivity extends BaseActivity {

    private WoExItemResourcesWithName resource;
    private ResourcesByWoExItemAcKeyAndAnNoViewModel viewModel;
    private ViewPager viewPager;
    private boolean pagesShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_pager_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        resource = (WoExItemResourcesWithName) (extras.containsKey("woExItemResources")
                ? extras.getSerializable("woExItemResources")
                : extras.getSerializable(WoExItemResourcesWithName.class.getSimpleName()));

        Toolbar toolbar = findViewById(R.id.toolbar_work_order_pager_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(resource.getAcName());
        }
        viewPager = findViewById(R.id.view_pager_work_order_agriculture);
        TabLayout tabLayout = findViewById(R.id.tab_layout_work_order_agriculture);
        tabLayout.setupWithViewPager(viewPager);

        viewModel = ViewModelProviders.of(this).get(ResourcesByWoExItemAcKeyAndAnNoViewModel.class);
        viewModel.searchResources(resource.getAcKey(), resource.getAnNo());
        viewModel.getResources().observe(this, new Observer<List<WoExItemResourcesRoom>>() {
            @Override
            public void onChanged(@Nullable final List<WoExItemResourcesRoom> resources) {
                if (resources == null || pagesShown) {
                    return;
                }
                pagesShown = true;
                AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
                    @Override
                    public void doOnBackground() {
                        viewModel.addResourcesIgnoreTemporary(resources);
                        // the edit pages read each resource joined with its crop areas
                        AppTempDatabase.Companion.getTemporaryRoomDatabase(getApplication()).woExItemResourceCAModelTemporary().insertAll(
                                AppDatabase.Companion.getRoomDatabase(getApplication()).woExItemResourceCAModel().getWoExItemResCA(resource.getAcKey(), resource.getAnNo()));
                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                            @Override
                            public void doInUIThread() {
                                showPages(resources, extras);
                            }
                        });
                    }
                });
            }
        });
    }

    private void showPages(List<WoExItemResourcesRoom> resources, Bundle extras) {
        String[] titles = new String[resources.size() + 1];
        titles[0] = getString(R.string.resources_overview);
        int selected = 0;
        for (int i = 0; i < resources.size(); i++) {
            titles[i + 1] = resources.get(i).getAcName() != null ? resources.get(i).getAcName() : String.valueOf(resources.get(i).getAnQId());
            if (resources.get(i).getAnQId() != null && resources.get(i).getAnQId() == resource.getAnQId()) {
                selected = i + 1;
            }
        }
        // The edit pages come after the overview
        List<WoExItemResourcesRoom> pages = new ArrayList<>();
        pages.add(new WoExItemResourcesRoom());
        pages.addAll(resources);
        Bundle bundle = new Bundle(extras);
        bundle.putString("acKey", resource.getAcKey());
        bundle.putInt("anNo", resource.getAnNo());
        viewPager.setAdapter(new ViewPagerWorkOrderResourceEditAdapter(fragmentManager, this, titles, pages, bundle));
        viewPager.setCurrentItem(selected);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.option_item_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The edited rows of the temporary table go back to the resources. */
    private void save() {
        viewModel.getResourcesTemporary(resource.getAcKey(), resource.getAnNo());
        viewModel.getResourcesTemp().observe(this, new Observer<List<WoExItemResourcesRoom>>() {
            @Override
            public void onChanged(@Nullable final List<WoExItemResourcesRoom> edited) {
                if (edited == null) {
                    return;
                }
                viewModel.getResourcesTemp().removeObserver(this);
                AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
                    @Override
                    public void doOnBackground() {
                        viewModel.addResources(edited);
                        AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                            @Override
                            public void doInUIThread() {
                                for (WoExItemResourcesRoom row : edited) {
                                    if (row.getAnQId() != null && row.getAnQId() == resource.getAnQId()) {
                                        resource.setAcNote(row.getAcNote());
                                        resource.setAdStartDate(row.getAdStartDate());
                                        resource.setAdEndDate(row.getAdEndDate());
                                    }
                                }
                                setResult(RESULT_OK, new Intent().putExtra("woExItemResourcesWithName", resource));
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }
}
