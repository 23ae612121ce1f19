package si.ralsaren.farming.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Locale;

import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.calculations.PantheonInvoiceFactory;
import si.ralsaren.farming.goods.model.Subject;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.goods.model.tHE_MoveItem;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.utils.DateUtil;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.farming.request_manager.OfflineRequestManagerActivity;
import si.ralsaren.offline.model.request.OfflineRequest;

/**
 * Issues (extra "documentType" 3500) or receives (1700) a packing slip, or edits the one passed as
 * extra "packingSlip": the recipient page (buyer and recipient) and the items page (warehouse,
 * items, totals). Saving puts the document in the offline queue, which sends it (POST
 * /api/document) at once when the device is online; until then the overview lists it from the
 * queue, and the sent one comes back with the synced packing slips.
 */
public class GoodsSwipeActivity extends BaseActivity implements PackingSlipCommunicator,
        GoodsRecipientFragment.BuyerListener {

    private ViewPager viewPager;
    private String documentType;
    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_swipe);
        setCrashlyticsScreenName(getClass().getSimpleName());

        documentType = getIntent().getStringExtra("documentType");
        tHE_Move move = (tHE_Move) getIntent().getSerializableExtra("packingSlip");
        if (move != null) {
            documentType = move.getAcDocType();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setActionBarTitleEdit(false);

        titles = new String[]{getString(R.string.basic_information), getString(R.string.goods_items)};
        viewPager = (ViewPager) findViewById(R.id.viewpager_goods);
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new GoodsPagerAdapter(fragmentManager, this, titles));
    }

    /** Titles the screen by document type, as a new document or an edited one. */
    public void setActionBarTitleEdit(boolean edit) {
        if (getSupportActionBar() == null) {
            return;
        }
        String title = getString(Constants.PACKING_SLIP_RECEIVE_DOC_TYPE.equals(documentType) ? R.string.packing_slip_receiving : R.string.packing_slip);
        if (edit) {
            title = getString(R.string.edit) + " " + title;
        }
        getSupportActionBar().setTitle(title.toUpperCase(Locale.getDefault()));
    }

    private Fragment getPage(int position) {
        return fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
    }

    private GoodsRecipientFragment getRecipientFragment() {
        return (GoodsRecipientFragment) getPage(0);
    }

    private GoodsItemsFragment getItemsFragment() {
        return (GoodsItemsFragment) getPage(1);
    }

    /** An item's quantity, price or rebate changed: show the new total. */
    public void notifyChangeForTotalSum() {
        GoodsItemsFragment itemsFragment = getItemsFragment();
        if (itemsFragment != null) {
            itemsFragment.updateTotalInvoiceSum(itemsFragment.getArrayListInvoiceIdents());
        }
    }

    @Override
    public void respond(ArrayList<tHE_MoveItem> list) {
        GoodsItemsFragment itemsFragment = getItemsFragment();
        if (itemsFragment != null) {
            itemsFragment.updateTotalInvoiceSum(list);
        }
    }

    @Override
    public void onActionSelected(Subject buyer) {
        GoodsItemsFragment itemsFragment = getItemsFragment();
        if (itemsFragment != null) {
            itemsFragment.setBuyer(buyer);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.option_item_save) {
            savePackingSlip();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void savePackingSlip() {
        GoodsRecipientFragment recipientFragment = getRecipientFragment();
        GoodsItemsFragment itemsFragment = getItemsFragment();
        if (recipientFragment == null || recipientFragment.getSelectedBuyer() == null) {
            viewPager.setCurrentItem(0);
            SnackBarUtil.showSimpleSnackBar(viewPager, getString(Constants.PACKING_SLIP_RECEIVE_DOC_TYPE.equals(documentType)
                    ? R.string.no_supplier_selected : R.string.no_buyer_selected));
            return;
        }
        if (itemsFragment.getWarehouse().isEmpty()) {
            viewPager.setCurrentItem(1);
            SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.choose_warehouse));
            return;
        }
        ArrayList<tHE_MoveItem> items = itemsFragment.getArrayListInvoiceIdents();
        if (items.isEmpty() || itemsFragment.getPackingSlipAcKey() == null) {
            viewPager.setCurrentItem(1);
            SnackBarUtil.showSimpleSnackBar(viewPager, getString(R.string.no_items_selected));
            return;
        }

        tHE_Move move = new PantheonInvoiceFactory().createPantheonInvoiceWrapper(items, documentType,
                recipientFragment.getSelectedBuyer(), recipientFragment.getSelectedRecipient(),
                itemsFragment.getPackingSlipAcKey(), itemsFragment.getWarehouse());
        String operation = Constants.PACKING_SLIP_RECEIVE_DOC_TYPE.equals(documentType) ? "insertOfflinePackingSlipReceiving" : "insertOfflinePackingSlip";
        // A slip edited while still queued replaces its queued request
        for (OfflineRequest queued : OfflineRequest.getAllFromRequestOperationName(operation)) {
            if (move.getAcKey().equals(queued.getRequestSubtitle())) {
                queued.delete();
            }
        }
        new OfflineRequest(this, operation, getString(R.string.packing_slip), move.getAcKey(), new Gson().toJson(move),
                new DateUtil().getFormattedDateAndTime(DateTime.now().getMillis())).save();

        if (connectionUtil.isOnline()) {
            startActivity(new Intent(this, OfflineRequestManagerActivity.class));
        }
        finish();
    }
}
