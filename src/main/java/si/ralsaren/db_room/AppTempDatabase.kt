/*
 * Provides a second, in-memory Room database that holds only work-order resource, resource-type
 * and field tables. It reuses the DAO interfaces of the main database. Data written through these
 * accessors stays separate from the "Room-db" file. It lasts only as long as the built instance.
 */
package si.ralsaren.db_room

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import android.content.Context

import si.ralsaren.db_room.converter.Converters
import si.ralsaren.db_room.dao.FieldDao
import si.ralsaren.db_room.dao.FieldDetailDao
import si.ralsaren.db_room.dao.LinkWoExItemDao
import si.ralsaren.db_room.dao.ResursDao
import si.ralsaren.db_room.dao.ResursTypeDao
import si.ralsaren.db_room.dao.WoExItemResourcesCADao
import si.ralsaren.db_room.dao.WoExItemResourcesDao
import si.ralsaren.db_room.dao.WoExItemResourcesMaterialDao
import si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom
import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.db_room.model.SetResursTypeRoom
import si.ralsaren.db_room.model.WoExItemResourcesCARoom
import si.ralsaren.db_room.model.WoExItemResourcesMaterialRoom
import si.ralsaren.db_room.model.WoExItemResourcesRoom
import si.ralsaren.db_room.model.fields.Field
import si.ralsaren.db_room.model.fields.FieldDetail

/**
 * The version is 1 and no migrations are registered. That is enough here, because an in-memory
 * database is created empty on every build and never has to be upgraded from disk.
 */
@Database(entities = [WoExItemResourcesRoom::class,
    LinkWoExItemResWoExItemResRoom::class,
    WoExItemResourcesCARoom::class,
    SetResursRoom::class,
    SetResursTypeRoom::class,
    WoExItemResourcesMaterialRoom::class,
    FieldDetail::class,
    Field::class], version = 1)
@TypeConverters(Converters::class)
abstract class AppTempDatabase: RoomDatabase() {

    companion object {
        /**
         * While this is null, `returnDb` throws. After `destroyInstance`, the next
         * `getTemporaryRoomDatabase` call builds a new, empty database, and the earlier data is
         * lost.
         */
        private var temporaryInstance: AppTempDatabase? = null

        fun destroyInstance() {
            this.temporaryInstance = null
        }

        fun getTemporaryRoomDatabase(context: Context): AppTempDatabase {

            if (temporaryInstance == null) {
                // `inMemoryDatabaseBuilder` takes no file name. `allowMainThreadQueries()`
                // switches off Room's check that would otherwise throw when a DAO is called on the
                // main thread.
                temporaryInstance = Room.inMemoryDatabaseBuilder(context.applicationContext,
                    AppTempDatabase::class.java
                ).allowMainThreadQueries().build()
            }
            return temporaryInstance!!
        }

        /**
         * Raw SQL access to the in-memory database. It requires `getTemporaryRoomDatabase` to have
         * been called first.
         */
        fun returnDb(): SupportSQLiteDatabase {
            return temporaryInstance!!.mDatabase
        }
    }

    /**
     * These accessors use the same DAO types as `AppDatabase`. The data they reach depends only on
     * which database object they are called on.
     */
    abstract fun linkWoExItemModelTemporary(): LinkWoExItemDao

    abstract fun woExItemResourceModelTemporary(): WoExItemResourcesDao

    abstract fun woExItemResourceCAModelTemporary(): WoExItemResourcesCADao

    abstract fun setResursTemporary(): ResursDao

    abstract fun setResursTypeTemporary(): ResursTypeDao

    abstract fun woExItemResourceMaterialTemporary(): WoExItemResourcesMaterialDao

    abstract fun fieldDetailModel(): FieldDetailDao

    abstract fun fieldModel(): FieldDao
}
