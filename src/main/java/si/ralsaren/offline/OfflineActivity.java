/*
 * Provides a debug screen for the offline store. onCreate inflates activity_offline and wires the
 * buttons to onClick, which dispatches on the view id. The handled buttons queue two sample
 * offline requests, count rows of a Room test database on a background thread, obtain the
 * DbSession, delete offline preferences and database, copy the database out and log the result, or
 * call handleDeletedRows. The network buttons bound in bindButtons have no case in onClick, so
 * they fall out of the switch without action.
 */
package si.ralsaren.offline;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.arasthel.asyncjob.AsyncJob;

import si.ralsaren.db_room.test.TestAppDatabase;
import si.ralsaren.farming.BaseActivity;
import si.ralsaren.farming.R;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.offline.model.request.OfflineRequest;

public class OfflineActivity extends BaseActivity implements View.OnClickListener {

    /**
     * getClass() gives the runtime class, so a subclass would log under its own name.
     */
    private String logTag = getClass().getSimpleName();

    /**
     * Lookup buttons and setup click listeners
     */
    private void bindButtons() {

        ((Button) findViewById(R.id.bt_get_book_coded_from_network)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_copy_db_to_sd_card)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_init_db)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_delete_db)).setOnClickListener(this);

        // Livestock moduls
        ((Button) findViewById(R.id.bt_get_livestock_from_network)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_get_livestock_health_from_network)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_get_livestock_health_medicals_from_network)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_get_deleted_rows)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_get_livestock_movements_from_network)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_get_livestock_reproduction_from_network)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_get_livestock_weighing_from_network)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_add_offline_requests)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_add_to_test_db)).setOnClickListener(this);


    }

    /**
     * Room rejects queries on the main thread by default, so the lookup and the count run inside
     * AsyncJob's background job. The result is only logged.
     */
    private void logTestPersonCount() {
        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground() {
                TestAppDatabase testAppDatabase = TestAppDatabase.Companion.getRoomDatabase(OfflineActivity.this);

                Log.d(logTag, "doOnBackground");

                // Loads every test person into a list just to take its size.
                int count = testAppDatabase.testPersonModel().getAllTestPersons().size();
                Log.d(logTag, "doOnBackground: " + count + " " );

            }
        });
    }

    private void handleDeletedRows() {

    }


    /**
     * Click handlers
     *
     * @param v - clicked view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_add_offline_requests:

                // Each click saves two requests built from fixed sample values. The payload
                // strings are passed as given: the first is written with single quotes, the second
                // with escaped double quotes.
                new OfflineRequest(getApplicationContext(),
                        "LivestockRegister",
                        "Add livestock",
                        "group",
                        "{'acAnimal':'si73999726','acAnimalClassif':'Field','acBirthID':'','acBreed':'AYRSHIRE','acBreedFather':'','acBreedMother':'','acColorAtBirth':'','acFatherID':'','acFatherName':'','acFatherSID':'','acGMID':'100546789','acGenotype':'','acHerdCode':'','acIsAutoID':'F','acIsInsert':'T','acMotherID':'','acMotherName':'','acMothersFatherName':'','acMothersFatherSID':'','acName':'requestkrava','acOrientation':'ML','acSetOfAnimalType':'903','acSex':'2','acTypeArrival':'CL','adDateArrival':'1444867200','adDateBirth':'1444867200','adDateBirthFather':'','adDateMarking':'','adMoveDateArrival':'1444867200','adRegDateCRG':'','anMoveNoElim':'','anMovePriceArrival':'500','anNSP':'','anWeightArrival':'600'}",
                        "1445323683039").save();

                new OfflineRequest(getApplicationContext(),
                        "MoveLivestock",
                        "Move livestock",
                        "si1234567",
                        "{\"acAnimalsList\":\"SI09870987\",\"acBreed\":\"\u010cRNO-BELA\",\"acMoveCode\":\"MI\",\"acMovedFromSubject\":\"100225540\",\"acMovedToSubject\":\"100546789\",\"acMovedToSubjectName\":\"Moja drugi hlev\",\"acSetOfAnimalType\":\"903\",\"anMoveDate\":\"1445299200\"}",
                        "1445323683039").save();

                break;
            case R.id.bt_add_to_test_db:
                // Returns at once; the count appears in the log later, from the background thread.
                logTestPersonCount();
                break;


            case R.id.bt_init_db:
                DbSession dbSession = DbSession.getSession();
                Log.d(logTag, "Init db");

                break;


            case R.id.bt_delete_db:
                // preferenceManager is inherited from BaseActivity; this clears the offline
                // preferences together with the database.
                preferenceManager.deleteOfflinePrefsAndDatabase();
                break;

            case R.id.bt_copy_db_to_sd_card:
                // The copy helper returns a status string, which is only logged and never shown on
                // screen.
                Log.d(logTag, DbSession.debugOnlyCopyDbToSdcard());
                break;


            case R.id.bt_get_deleted_rows:
                handleDeletedRows();
                break;



        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);


        // Must run after setContentView, because findViewById needs the inflated layout; before
        // that the lookups return null and setOnClickListener would throw.
        bindButtons();

    }

}
