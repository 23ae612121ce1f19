package si.ralsaren.test;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.offline.database.DbHelper;
import si.ralsaren.offline.database.DbSession;
import si.ralsaren.stub.farmapi.FarmApiServer;

/**
 * What the sync tests share beyond AppTestSupport: the stand-in's user logged in, each test on its
 * own Room and legacy databases, and the rows those databases hold.
 */
public final class SyncTestSupport {

    private SyncTestSupport() {
    }

    public static FarmApiServer start() throws Exception {
        FarmApiServer server = AppTestSupport.startServer();
        AppTestSupport.logIn("farmer", "green-fields");
        // The legacy store keeps the first test's context for its scripts and session.
        DbHelper.mCtx = null;
        DbSession.closeForDBdelete();
        AppDatabase.Companion.destroyInstance();
        return server;
    }

    public static void stop(FarmApiServer server) {
        server.stop();
        DbSession.closeForDBdelete();
        AppDatabase.Companion.destroyInstance();
    }

    /** The first column of a query on the Room database. */
    public static List<String> room(String sql) {
        return column(AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query(sql));
    }

    /** The first column of a query on the legacy database. */
    public static List<String> legacy(String sql) {
        return column(DbSession.getDb().rawQuery(sql, null));
    }

    private static List<String> column(Cursor cursor) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }
}
