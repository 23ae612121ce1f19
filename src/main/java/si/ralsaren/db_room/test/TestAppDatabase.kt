/*
 * Room database at schema version 2 holding TestPerson and TestDog, with Converters for column
 * types and one DAO accessor per entity. The companion caches a single instance: getRoomDatabase
 * builds it on first call, returnDb exposes its raw SQLite handle, and destroyInstance clears it
 * so the next call rebuilds.
 */
package si.ralsaren.db_room.test

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import android.content.Context
import si.ralsaren.db_room.converter.Converters
import si.ralsaren.db_room.test.migrations.MIGRATION_1_2
import si.ralsaren.db_room.test.model.TestDog
import si.ralsaren.db_room.test.model.TestPerson
import si.ralsaren.db_room.test.view_model.TestDogDao
import si.ralsaren.db_room.test.view_model.TestPersonDao

@Database(entities = [TestPerson::class, TestDog::class], version = 2)
@TypeConverters(Converters::class)
abstract class TestAppDatabase : RoomDatabase() {
    abstract fun testPersonModel(): TestPersonDao
    abstract fun testDogModel(): TestDogDao

    companion object {
        private var instance: TestAppDatabase? = null
        fun getRoomDatabase(context: Context): TestAppDatabase {
            if (instance == null) {
                // The application context keeps the cached instance from holding a reference to
                // the caller's own context.
                val roomDatabase = Room.databaseBuilder(context.applicationContext, TestAppDatabase::class.java,
                        "test").let {
                    // Lets an existing version 1 "test" file upgrade to version 2; without it Room
                    // fails to open that file.
                    it.addMigrations(MIGRATION_1_2)
                    it.build()
                }
                instance = roomDatabase
                return instance!!
            } else {
                return instance!!
            }
        }
        /**
         * Throws NullPointerException if called before getRoomDatabase or after destroyInstance.
         */
        fun returnDb(): SupportSQLiteDatabase = instance!!.mDatabase
        fun destroyInstance() {
            instance = null
        }
    }
}
