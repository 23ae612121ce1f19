package si.ralsaren.offline.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import si.ralsaren.farming.misc.userprefs.PreferenceManager;
import si.ralsaren.offline.Constants;
import si.ralsaren.offline.model.DeletedObjects;
import si.ralsaren.offline.model.book_coded.Worker;

/** The legacy store: pantheonfa.db made from the asset scripts, entities saved, loaded and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DbSessionTest {

    @Before
    public void useThisTestsApplication() {
        // the helper keeps the context of the first one made in the process
        DbHelper.mCtx = null;
    }

    @After
    public void closeSession() {
        DbSession.closeForDBdelete();
    }

    @Test
    public void workerRoundTripsThroughTheSessionAndServerDeletionsRemoveIt() {
        Worker worker = new Worker("W1");
        worker.setAnQId(5);
        worker.setAcName("Ana");
        worker.setAnUserId(12);
        worker.setAcWorkerByUserId("W1-12");
        DbSession.begin();
        try {
            Worker.saveAll(new ArrayList<>(Collections.singletonList(worker)));
            DbSession.success();
        } finally {
            DbSession.end();
        }
        // within the session the identity map hands back the saved instance
        assertSame(worker, Worker.getAll().get(0));

        DbSession.closeForDBdelete();
        Worker loaded = Worker.getAll().get(0);
        assertNotSame(worker, loaded);
        assertEquals("W1", loaded.getAcWorker());
        assertEquals("Ana", loaded.getAcName());
        assertEquals(12, loaded.getAnUserId());
        assertEquals(1, Worker.getAllWithAnUserId().size());

        DeletedObjects deleted = new DeletedObjects("tFA_Workers", new ArrayList<>(Collections.singletonList(5)));
        new DeletedObjects().deletePantheonChanges(new ArrayList<>(Collections.singletonList(deleted)));
        assertTrue(Worker.getAll().isEmpty());
    }

    @Test
    public void upgradesAVersion17DatabaseWithTheAssetScripts() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager preferences = new PreferenceManager(context);
        preferences.setSyncPrefs("syncDateBookCoded", "2018-01-01");
        // a version 17 file whose workers table lacks a column the app writes now
        context.getDatabasePath(Constants.getDatabaseFilename()).getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(Constants.getDatabaseFilename()), null);
        old.execSQL("CREATE TABLE tFA_Workers (anQId INTEGER PRIMARY KEY, acWorker TEXT)");
        old.execSQL("CREATE TABLE tFA_OfflineRequest (anQId INTEGER PRIMARY KEY AUTOINCREMENT, requestOperationName TEXT, requestTitle TEXT, requestSubtitle TEXT, requestDate TEXT, json TEXT)");
        old.execSQL("INSERT INTO tFA_OfflineRequest (requestOperationName, json) VALUES ('sendLivestockTask', '{}')");
        old.setVersion(17);
        old.close();

        SQLiteDatabase db = DbSession.getDb();
        assertEquals(DbHelper.DATABASE_VERSION, db.getVersion());
        Cursor columns = db.rawQuery("SELECT name FROM pragma_table_info('tFA_Workers') WHERE name = 'acSurname'", null);
        assertEquals(1, columns.getCount());
        columns.close();
        // queued requests survive; tables the step does not touch are created when missing
        Cursor queued = db.rawQuery("SELECT count(*) FROM tFA_OfflineRequest", null);
        queued.moveToFirst();
        assertEquals(1, queued.getInt(0));
        queued.close();
        db.rawQuery("SELECT * FROM tHE_Move", null).close();
        assertEquals("", preferences.getStringPrefs("syncDateBookCoded"));
    }
}
