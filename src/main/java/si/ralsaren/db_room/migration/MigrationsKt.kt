/*
 * Moves the Room schema from version 1 to version 2: it adds text columns to two existing tables
 * and creates the bull register table. It then clears two stored sync dates and starts the
 * book-code and parameter downloads.
 */
@file:JvmName("MigrationsKt")

package si.ralsaren.db_room.migration

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

import si.ralsaren.farming.DataLabFarming
import si.ralsaren.farming.misc.userprefs.PreferenceManager
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * Room runs this only when it opens a database stored at version 1 for a build at version 2. Every
 * existing row gets NULL in each added column.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // tFA_SetLiveStockOrientation
        database.execSQL("ALTER TABLE tFA_SetLiveStockOrientation ADD COLUMN acCattle TEXT")
        database.execSQL("ALTER TABLE tFA_SetLiveStockOrientation ADD COLUMN acSmallCattle TEXT")
        database.execSQL("ALTER TABLE tFA_SetLiveStockOrientation ADD COLUMN acEquine TEXT")
        database.execSQL("ALTER TABLE tFA_SetLiveStockOrientation ADD COLUMN acPigs TEXT")
        // tFA_Param
        database.execSQL("ALTER TABLE tFA_Param ADD COLUMN acLiveStockTaskInsemination TEXT")
        database.execSQL("ALTER TABLE tFA_Param ADD COLUMN acLiveStockTaskPregnancyCheck TEXT")
        database.execSQL("ALTER TABLE tFA_Param ADD COLUMN acLiveStockTaskDryOff TEXT")
        database.execSQL("ALTER TABLE tFA_Param ADD COLUMN acLiveStockTaskBirth TEXT")
        database.execSQL("ALTER TABLE tFA_Param ADD COLUMN acLiveStockTaskEcoliTreatment TEXT")
        database.execSQL("ALTER TABLE tFA_Param ADD COLUMN acLiveStockTaskDehermetization TEXT")

        // tFA_Param
        database.execSQL("ALTER TABLE tFA_Param ADD COLUMN acLivestockTaskDocType TEXT")

        // tFA_BullRegister
        database.execSQL("CREATE TABLE 'tFA_BullRegister' ('anQId' INTEGER, 'acAnimal' TEXT, 'acSireSemenID' TEXT, 'acName' TEXT, 'acIsActive' TEXT, PRIMARY KEY ('anQId') )")

        // Reset the sync dates and download book codes and params again
        val preferenceManager = PreferenceManager(DataLabFarming.appContext)
        // The two keys cleared here belong to the two downloads started below, book codes and then
        // params, in the same order.
        preferenceManager.deleteOfflinePref("syncDateBookCoded")
        preferenceManager.deleteOfflinePref("syncDateTfaParamRoom")
        // Each download uses a new OfflineRequestDownloadTest built from the application context
        // held by DataLabFarming.
        OfflineRequestDownloadTest(DataLabFarming.appContext).getBookCoded()
        OfflineRequestDownloadTest(DataLabFarming.appContext).getTfaParamsRoom()
    }
}
