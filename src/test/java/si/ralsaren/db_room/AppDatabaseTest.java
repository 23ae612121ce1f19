package si.ralsaren.db_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import si.ralsaren.db_room.model.TfaParamRoom;
import si.ralsaren.db_room.model.WoExItemResourcesMaterialRoom;
import si.ralsaren.db_room.model.fields.FieldCA;
import si.ralsaren.db_room.model.livestock.BullRegisterRoom;
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom;
import si.ralsaren.db_room.test.TestAppDatabase;
import si.ralsaren.db_room.test.model.TestDog;
import si.ralsaren.db_room.test.model.TestPerson;
import si.ralsaren.farming.AppTestSupport;
import si.ralsaren.stub.farmapi.FarmApiServer;

/** The app's Room database: opened on file, schema validated on reopen, version 1 migrated to 2. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private FarmApiServer server;

    @Before
    public void runArchTasksInline() {
        RoomTestExecutor.install();
    }

    @After
    public void closeDatabase() {
        AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication()).close();
        AppDatabase.Companion.destroyInstance();
        if (server != null) {
            server.stop();
        }
        RoomTestExecutor.uninstall();
    }

    @Test
    public void opensOnFileAndValidatesSchemaOnReopen() {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(context);
        assertNull(db.tfaParamModel().getAllParamDataNoLive());
        TfaParamRoom param = new TfaParamRoom();
        param.setAnQId(1);
        param.setAcSetOfItemCattle("GOV");
        db.tfaParamModel().insertAll(Collections.singletonList(param));
        assertTrue(context.getDatabasePath("Room-db").exists());
        assertEquals(2, AppDatabase.Companion.returnDb().getVersion());

        db.close();
        AppDatabase.Companion.destroyInstance();
        // a second open checks the stored identity hash against the schema
        AppDatabase reopened = AppDatabase.Companion.getRoomDatabase(context);
        assertEquals("GOV", reopened.tfaParamModel().getCattleSetOfAnimalType());
    }

    @Test
    public void migratesVersion1To2KeepingData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the migration starts downloads; they go to the loopback stand-in
        server = AppTestSupport.startServer();
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(context);
        db.livestockOrientationModel().insertAll(Collections.singletonList(new LivestockOrientationRoom("Dairy")));
        TfaParamRoom param = new TfaParamRoom();
        param.setAnQId(7);
        param.setAcSetOfItemPig("PIG");
        db.tfaParamModel().insertAll(Collections.singletonList(param));
        db.close();
        AppDatabase.Companion.destroyInstance();

        // turn the file back into the version 1 schema
        File file = context.getDatabasePath("Room-db");
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (String column : Arrays.asList("acCattle", "acSmallCattle", "acEquine", "acPigs")) {
            raw.execSQL("ALTER TABLE tFA_SetLiveStockOrientation DROP COLUMN " + column);
        }
        for (String column : Arrays.asList("acLiveStockTaskInsemination", "acLiveStockTaskPregnancyCheck",
                "acLiveStockTaskDryOff", "acLiveStockTaskBirth", "acLiveStockTaskEcoliTreatment",
                "acLiveStockTaskDehermetization", "acLivestockTaskDocType")) {
            raw.execSQL("ALTER TABLE tFA_Param DROP COLUMN " + column);
        }
        raw.execSQL("DROP TABLE tFA_BullRegister");
        raw.setVersion(1);
        raw.close();

        AppDatabase migrated = AppDatabase.Companion.getRoomDatabase(context);
        assertEquals("PIG", migrated.tfaParamModel().getPigSetOfAnimalType());
        Cursor cursor = AppDatabase.Companion.returnDb().query("SELECT acName, acCattle FROM tFA_SetLiveStockOrientation");
        assertTrue(cursor.moveToFirst());
        assertEquals("Dairy", cursor.getString(0));
        assertTrue(cursor.isNull(1));
        cursor.close();
        migrated.bullRegisterModel().insertAll(Collections.singletonList(new BullRegisterRoom(1, "SI123", "S1", "Bull", "T")));
        assertEquals(2, AppDatabase.Companion.returnDb().getVersion());
    }

    @Test
    public void debugTestDatabaseMigratesVersion1To2() {
        Context context = RuntimeEnvironment.getApplication();
        context.getDatabasePath("test").getParentFile().mkdirs();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("test"), null);
        raw.execSQL("CREATE TABLE TestPerson (anQId INTEGER NOT NULL, name TEXT NOT NULL, surname TEXT NOT NULL, age INTEGER NOT NULL, dateOfBirth TEXT NOT NULL, PRIMARY KEY(anQId))");
        raw.execSQL("INSERT INTO TestPerson VALUES (1, 'Ana', 'Novak', 30, '1988-01-01T00:00:00.000Z')");
        raw.setVersion(1);
        raw.close();

        TestAppDatabase test = TestAppDatabase.Companion.getRoomDatabase(context);
        try {
            TestPerson person = test.testPersonModel().getAllTestPersons().get(0);
            assertEquals("Novak", person.getSurname());
            assertNull(person.getFootSize());
            test.testDogModel().insertDog(new TestDog(null, 1, "Rex", "Collie", 3, null));
            assertEquals(1, test.testDogModel().getAllDogs().size());
        } finally {
            test.close();
            TestAppDatabase.Companion.destroyInstance();
        }
    }

    @Test
    public void temporaryDatabaseKeepsWorkOrderMaterialInMemory() {
        AppTempDatabase temp = AppTempDatabase.Companion.getTemporaryRoomDatabase(RuntimeEnvironment.getApplication());
        try {
            temp.woExItemResourceMaterialTemporary().insertAll(Collections.singletonList(
                    new WoExItemResourcesMaterialRoom(3, 1, 44, 2, 1, 10, null, null, null, 4, null, "17")));
            WoExItemResourcesMaterialRoom material = temp.woExItemResourceMaterialTemporary().getAllSetResursesMaterial().get(0);
            assertEquals(Integer.valueOf(44), material.getAnQIdMaterial());
            assertEquals("17", material.getAnQIdRes());
        } finally {
            temp.close();
            AppTempDatabase.Companion.destroyInstance();
        }
    }

    @Test
    public void caRowsJoinedWithTheirLinksKeepTheirOwnIds() {
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        SupportSQLiteDatabase raw = db.getOpenHelper().getWritableDatabase();
        raw.execSQL("INSERT INTO tFA_FieldCA (anQId, acName) VALUES (5, 'Wheat')");
        raw.execSQL("INSERT INTO tFA_LinkFieldCA (anQId, anQIdFieldDetail, anQIdCA) VALUES (9, 1, 5)");
        LiveData<List<FieldCA>> cas = db.fieldCAModel().getAllFieldCAAndLinkCA();
        cas.observeForever(list -> { });
        assertEquals(5, cas.getValue().get(0).getAnQId());
    }

    @Test
    public void noListOfDeletedWorkOrderCaIdsDeletesNothing() {
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        SupportSQLiteDatabase raw = db.getOpenHelper().getWritableDatabase();
        raw.execSQL("INSERT INTO tHF_WOExItemResourcesCA (anQId, anQIdRes, anQIdCA) VALUES (3, 1, 5)");
        db.woExItemResourceCAModel().deleteDeleted(null);
        Cursor cursor = raw.query("SELECT count(*) FROM tHF_WOExItemResourcesCA");
        assertTrue(cursor.moveToFirst());
        assertEquals(1, cursor.getInt(0));
        cursor.close();
    }

    @Test
    public void sessionFilterCountsDaysSinceInsemination() {
        AppDatabase db = AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
        SupportSQLiteDatabase raw = db.getOpenHelper().getWritableDatabase();
        raw.execSQL("INSERT INTO tFA_LiveStock (anQId, acAnimal, acSex, acGmid) VALUES (1, 'SI1001', '2', 'SI100')");
        raw.execSQL("INSERT INTO tFA_LiveStockReprod (anQId, acAnimal, adDateStart) VALUES (1, 'SI1001', date('now', '-5 days'))");
        raw.execSQL("INSERT INTO tFA_AnimalGroupsFilter (anQId, adDaysAfterInseminationFrom, adDaysAfterInseminationTo) VALUES (4, 0, 10)");
        raw.execSQL("INSERT INTO BluetoothSessionFilters (session_id, filter_id) VALUES (1, 4)");
        // inseminated five days ago: inside a filter of 0 to 10 days after insemination
        assertEquals(1, db.livestockModel().isAnimalInFilter("SI1001", 1));
    }
}
