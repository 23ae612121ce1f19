package si.ralsaren.farming.goods;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import eu.ralsaren.posprinting.PrintException;
import eu.ralsaren.posprinting.Printer;
import eu.ralsaren.posprinting.PrinterFactory;
import eu.ralsaren.posprinting.PrinterType;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.DataLabFarming;
import si.ralsaren.farming.R;
import si.ralsaren.farming.goods.helper.PackingSlipHelper;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.misc.constants.Constants;
import si.ralsaren.farming.misc.utils.SnackBarUtil;
import si.ralsaren.offline.model.request.OfflineRequest;

/**
 * Lists the issued (extra "documentType" 3500) or received (1700) packing slips, the queued ones
 * first; a tap shows one (PackingSlipOverviewDialog), from where it is printed on the chosen
 * receipt printer or opened for editing (GoodsSwipeActivity). Without a chosen printer, printing
 * first asks for one (DeviceListActivity).
 */
public class PackingSlipOverviewActivity extends BaseActivity implements PackingSlipAdapter.OnItemClickListener,
        PackingSlipOverviewDialog.OnActionSelectedListener {

    private static final int REQUEST_PRINTER = 3100;

    private String documentType;
    private ArrayList<tHE_Move> moves;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private tHE_Move moveToPrint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packing_slip_overview);
        setCrashlyticsScreenName(getClass().getSimpleName());
        documentType = getIntent().getStringExtra("documentType");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(Constants.PACKING_SLIP_RECEIVE_DOC_TYPE.equals(documentType)
                    ? R.string.packing_slip_receiving_overview : R.string.packing_slip_overview).toUpperCase(Locale.getDefault()));
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_packing_slips);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = (TextView) findViewById(R.id.tv_empty_packing_slips);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The slips still in the offline queue (with their items) on top of the synced ones.
        moves = new ArrayList<>();
        for (OfflineRequest request : tHE_Move.getAllOfflineRequests(documentType)) {
            moves.add(new Gson().fromJson(request.getJson(), tHE_Move.class));
        }
        for (tHE_Move move : tHE_Move.getPagging(0, 100, documentType)) {
            move.setMoveItems();
            moves.add(move);
        }
        PackingSlipAdapter adapter = new PackingSlipAdapter(moves);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        emptyView.setVisibility(moves.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("packingSlip", moves.get(position));
        PackingSlipOverviewDialog dialog = new PackingSlipOverviewDialog();
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "dialogPackingSlipOverview");
    }

    @Override
    public void onActionSelected(tHE_Move move, String opName) {
        if ("isEdit".equals(opName)) {
            Intent intent = new Intent(this, GoodsSwipeActivity.class);
            intent.putExtra("packingSlip", move);
            startActivity(intent);
        } else if ("print".equals(opName)) {
            moveToPrint = move;
            String printerAddress = ((DataLabFarming) getApplication()).getPrinterAddress();
            if (printerAddress == null) {
                startActivityForResult(new Intent(this, DeviceListActivity.class), REQUEST_PRINTER);
            } else {
                print(move, printerAddress);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PRINTER && resultCode == RESULT_OK && data != null && moveToPrint != null) {
            String address = data.getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
            ((DataLabFarming) getApplication()).setPrinterAddress(address);
            print(moveToPrint, address);
        }
    }

    /**
     * Prints the slip's text on a Bluetooth printer (a MAC address) or a network printer
     * ("host:port"), away from the main thread.
     */
    private void print(tHE_Move move, final String printerAddress) {
        final String text = PackingSlipHelper.INSTANCE.makeText(move, this);
        final PrinterType type = BluetoothAdapter.checkBluetoothAddress(printerAddress) ? PrinterType.POS_BT : PrinterType.POS_ETH;
        showProgressDialog();
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                Printer printer = new PrinterFactory().createPrinter(type, getApplicationContext(), printerAddress);
                try {
                    printer.addText(text);
                    printer.feed(3);
                    printer.cutter();
                    printer.print();
                    return null;
                } catch (PrintException e) {
                    return e.getMessage();
                } finally {
                    printer.closeConnection();
                }
            }

            @Override
            protected void onPostExecute(String error) {
                dismissProgressDialog();
                SnackBarUtil.showSimpleSnackBar(recyclerView, error == null
                        ? getString(R.string.packing_slip_printed) : getString(R.string.print_error) + " " + error);
            }
        }.execute();
    }
}
