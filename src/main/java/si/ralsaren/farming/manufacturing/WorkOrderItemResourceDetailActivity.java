package si.ralsaren.farming.manufacturing;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.manufacturing.adapters.ViewPagerWorkOrderDetailAdapter;
import si.ralsaren.farming.manufacturing.model.WoExItem;
import si.ralsaren.farming.manufacturing.model.WoExItemResourcesWithName;

/**
 * A work order item's resources in pages: workers, self-propelled machines, implements, material
 * and fuel. Opened with a resource (extra under WoExItemResourcesWithName's simple name, from the
 * resource list's details button, with a shared-element transition) it shows the workers and
 * implements that go with that machine or worker. Extras: "woExItem", the DailyTaskResource.
 */
public class WorkOrderItemResourceDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_pager_agriculture);
        setCrashlyticsScreenName(getClass().getSimpleName());

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        WoExItem woExItem = (WoExItem) extras.getSerializable("woExItem");
        WoExItemResourcesWithName resource = (WoExItemResourcesWithName) extras.getSerializable(WoExItemResourcesWithName.class.getSimpleName());

        Toolbar toolbar = findViewById(R.id.toolbar_work_order_pager_agriculture);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(resource != null ? resource.getAcName() : woExItem.getAcDescr());
            getSupportActionBar().setSubtitle(woExItem.itemAcKeyAndAnNo());
        }
        if (resource != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setTransitionName(resource.getTransitionName());
        }

        String[] titles;
        ViewPagerWorkOrderDetailAdapter.ViewPageAdapterWorkOrderItemContentType type;
        if (resource == null) {
            type = ViewPagerWorkOrderDetailAdapter.ViewPageAdapterWorkOrderItemContentType.WORK_ORDER_ITEM_DETAIL;
            titles = new String[]{getString(R.string.workers), getString(R.string.self_propelled),
                    getString(R.string.machine_group_implements), getString(R.string.materials), getString(R.string.fuel)};
        } else if ("ACT".equals(resource.getAcResursTypeGroup())) {
            type = ViewPagerWorkOrderDetailAdapter.ViewPageAdapterWorkOrderItemContentType.WORK_ORDER_ITEM_RESOURCE_SELF_PROPELLED_DETAIL;
            titles = new String[]{getString(R.string.workers), getString(R.string.machine_group_implements)};
        } else {
            type = ViewPagerWorkOrderDetailAdapter.ViewPageAdapterWorkOrderItemContentType.WORK_ORDER_ITEM_RESOURCE_WORKER_DETAIL;
            titles = new String[]{getString(R.string.workers), getString(R.string.machine_group_implements)};
        }

        ViewPager viewPager = findViewById(R.id.view_pager_work_order_agriculture);
        TabLayout tabLayout = findViewById(R.id.tab_layout_work_order_agriculture);
        viewPager.setAdapter(new ViewPagerWorkOrderDetailAdapter(fragmentManager, this, titles, extras, type, resource != null));
        tabLayout.setupWithViewPager(viewPager);
    }
}
