/*
 * Defines the app's persistent Room database and hands out one shared instance of it. The
 * `@Database` entity list fixes which tables exist and at which schema version. The companion
 * object builds the database lazily on the first `getRoomDatabase` call and keeps it in
 * `instance`. `getRoomDbInstance` and `returnDb` only read that field. The abstract accessors are
 * implemented by Room's generated subclass and return the DAO for each table group. Callers must
 * call `getRoomDatabase` once before using the context-free accessors, and again after
 * `destroyInstance`.
 */
package si.ralsaren.db_room

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import android.content.Context

import si.ralsaren.db_room.converter.Converters
import si.ralsaren.db_room.dao.AnimalGroupsFilterDao
import si.ralsaren.db_room.dao.AuthorizationDao
import si.ralsaren.db_room.dao.BluetoothSessionDao
import si.ralsaren.db_room.dao.BluetoothSessionFiltersDao
import si.ralsaren.db_room.dao.CalendarEventDao
import si.ralsaren.db_room.dao.FieldCADao
import si.ralsaren.db_room.dao.FieldDao
import si.ralsaren.db_room.dao.FieldDetailDao
import si.ralsaren.db_room.dao.FieldLinkCADao
import si.ralsaren.db_room.dao.LinkWoExItemDao
import si.ralsaren.db_room.dao.MarkedStatusAnimalDao
import si.ralsaren.db_room.dao.ResursDao
import si.ralsaren.db_room.dao.ResursTypeDao
import si.ralsaren.db_room.dao.SetItemTypeDao
import si.ralsaren.db_room.dao.SetOfUseDao
import si.ralsaren.db_room.dao.TfaParamDao
import si.ralsaren.db_room.dao.WoExItemResourcesCADao
import si.ralsaren.db_room.dao.WoExItemResourcesDao
import si.ralsaren.db_room.dao.WoExItemResourcesMaterialDao
import si.ralsaren.db_room.dao.WorkerDao
import si.ralsaren.db_room.dao.chart.AnlyCaptionDao
import si.ralsaren.db_room.dao.chart.ChartDao
import si.ralsaren.db_room.dao.documents.ClassifDao
import si.ralsaren.db_room.dao.documents.ContractDao
import si.ralsaren.db_room.dao.documents.CostDrvDao
import si.ralsaren.db_room.dao.documents.CountryDao
import si.ralsaren.db_room.dao.documents.GmidDao
import si.ralsaren.db_room.dao.documents.PostDao
import si.ralsaren.db_room.dao.documents.SetItemDao
import si.ralsaren.db_room.dao.documents.SetProdStDao
import si.ralsaren.db_room.dao.documents.SetSubjectDao
import si.ralsaren.db_room.dao.documents.SetUMDao
import si.ralsaren.db_room.dao.livestock.AnimalBreedTypeDao
import si.ralsaren.db_room.dao.livestock.BullRegisterDao
import si.ralsaren.db_room.dao.livestock.HealthStatusTypeDao
import si.ralsaren.db_room.dao.livestock.InseminTypeDao
import si.ralsaren.db_room.dao.livestock.LivestockDao
import si.ralsaren.db_room.dao.livestock.LivestockGenotypeDao
import si.ralsaren.db_room.dao.livestock.LivestockHealthDao
import si.ralsaren.db_room.dao.livestock.LivestockHealthMedicalDao
import si.ralsaren.db_room.dao.livestock.LivestockHerdDao
import si.ralsaren.db_room.dao.livestock.LivestockLactationCycleDao
import si.ralsaren.db_room.dao.livestock.LivestockMovementDao
import si.ralsaren.db_room.dao.livestock.LivestockOrientationDao
import si.ralsaren.db_room.dao.livestock.LivestockPastureDao
import si.ralsaren.db_room.dao.livestock.LivestockReprodDao
import si.ralsaren.db_room.dao.livestock.LivestockTaskDao
import si.ralsaren.db_room.dao.livestock.LivestockTaskWorkersDao
import si.ralsaren.db_room.dao.livestock.LivestockVeterinarianDao
import si.ralsaren.db_room.dao.livestock.LivestockWeighInDao
import si.ralsaren.db_room.dao.livestock.MealDao
import si.ralsaren.db_room.dao.livestock.MealItemDao
import si.ralsaren.db_room.dao.livestock.MoveTypeDao
import si.ralsaren.db_room.dao.livestock.ReprodResultTypeDao
import si.ralsaren.db_room.dao.livestock.SetItemNutriDao
import si.ralsaren.db_room.dao.livestock.VetEventTypeDao
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigDisposalDao
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigFatteningDao
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigMaterialDao
import si.ralsaren.db_room.dao.livestock.fattening_pigs.PigTreatmentDao
import si.ralsaren.db_room.dao.livestock.poultry.PoultryFeedingDao
import si.ralsaren.db_room.dao.livestock.poultry.PoultryMeatDao
import si.ralsaren.db_room.dao.livestock.poultry.PoultryPackingItemDao
import si.ralsaren.db_room.dao.livestock.poultry.PoultryTreatmentDao
import si.ralsaren.db_room.dao.livestock.poultry.PoultryWeighingDao
import si.ralsaren.db_room.dao.test.TestLivestockDao
import si.ralsaren.db_room.migration.MIGRATION_1_2
import si.ralsaren.db_room.model.AuthorizationRoom
import si.ralsaren.db_room.model.CalendarEventRoom
import si.ralsaren.db_room.model.LinkWoExItemResWoExItemResRoom
import si.ralsaren.db_room.model.SetOfUse
import si.ralsaren.db_room.model.SetResursRoom
import si.ralsaren.db_room.model.SetResursTypeRoom
import si.ralsaren.db_room.model.TfaParamRoom
import si.ralsaren.db_room.model.WoExItemResourcesCARoom
import si.ralsaren.db_room.model.WoExItemResourcesMaterialRoom
import si.ralsaren.db_room.model.WoExItemResourcesRoom
import si.ralsaren.db_room.model.WorkerRoom
import si.ralsaren.db_room.model.bluetooth.AnimalGroupsFilter
import si.ralsaren.db_room.model.bluetooth.BluetoothSession
import si.ralsaren.db_room.model.bluetooth.BluetoothSessionFilters
import si.ralsaren.db_room.model.bluetooth.MarkedAnimalsForSession
import si.ralsaren.db_room.model.chart.AnlyCaptions
import si.ralsaren.db_room.model.chart.Chart
import si.ralsaren.db_room.model.documents.Classif
import si.ralsaren.db_room.model.documents.ContractRoom
import si.ralsaren.db_room.model.documents.CostDrvRoom
import si.ralsaren.db_room.model.documents.CountryRoom
import si.ralsaren.db_room.model.documents.Gmid
import si.ralsaren.db_room.model.documents.PostRoom
import si.ralsaren.db_room.model.documents.SetItem
import si.ralsaren.db_room.model.documents.SetItemType
import si.ralsaren.db_room.model.documents.SetProdStRoom
import si.ralsaren.db_room.model.documents.SetSubject
import si.ralsaren.db_room.model.documents.SetUM
import si.ralsaren.db_room.model.fields.Field
import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.db_room.model.fields.FieldDetail
import si.ralsaren.db_room.model.fields.FieldLinkCA
import si.ralsaren.db_room.model.livestock.AnimalBreedType
import si.ralsaren.db_room.model.livestock.BullRegisterRoom
import si.ralsaren.db_room.model.livestock.HealthStatusTypeRoom
import si.ralsaren.db_room.model.livestock.InseminTypeRoom
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockGenotypeRoom
import si.ralsaren.db_room.model.livestock.LivestockHealthRoom
import si.ralsaren.db_room.model.livestock.LivestockHerdRoom
import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom
import si.ralsaren.db_room.model.livestock.LivestockMilkLactation
import si.ralsaren.db_room.model.livestock.LivestockMovementRoom
import si.ralsaren.db_room.model.livestock.LivestockOrientationRoom
import si.ralsaren.db_room.model.livestock.LivestockPastureRoom
import si.ralsaren.db_room.model.livestock.LivestockReprodRoom
import si.ralsaren.db_room.model.livestock.LivestockTaskRoom
import si.ralsaren.db_room.model.livestock.LivestockTaskWorkersRoom
import si.ralsaren.db_room.model.livestock.LivestockVeterinarianRoom
import si.ralsaren.db_room.model.livestock.LivestockWeighInRoom
import si.ralsaren.db_room.model.livestock.MoveTypeRoom
import si.ralsaren.db_room.model.livestock.ReprodResultTypeRoom
import si.ralsaren.db_room.model.livestock.VetEventTypeRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigDisposalRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigGroupsRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigMaterialRoom
import si.ralsaren.db_room.model.livestock.fattening_pigs.PigTreatmentRoom
import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.model.livestock.meals.MealItem
import si.ralsaren.db_room.model.livestock.meals.SetItemNutriTypes
import si.ralsaren.db_room.model.livestock.poultry.PoultryFeedingRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryMeatRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryTreatmentRoom
import si.ralsaren.db_room.model.livestock.poultry.PoultryWeighingRoom

/**
 * Each listed class becomes a table in the "Room-db" file. The list and `version = 2` together
 * define the schema Room checks when it opens the file. If an entity changes without a version
 * bump, Room's stored identity hash no longer matches and opening fails with an
 * `IllegalStateException`. A higher version also needs a matching migration added to the builder
 * below. An existing version-1 file is upgraded through `MIGRATION_1_2` only because that
 * migration is registered there.
 */
@Database(entities = [MarkedAnimalsForSession::class,
    LiveStockRoom::class,
    AnimalGroupsFilter::class,
    BluetoothSessionFilters::class,
    BluetoothSession::class,
    WoExItemResourcesRoom::class,
    FieldDetail::class,
    Chart::class,
    LinkWoExItemResWoExItemResRoom::class,
    WoExItemResourcesCARoom::class,
    SetResursRoom::class,
    SetResursTypeRoom::class,
    WoExItemResourcesMaterialRoom::class,
    AnlyCaptions::class,
    AuthorizationRoom::class,
    Field::class,
    FieldCA::class,
    FieldLinkCA::class,
    CalendarEventRoom::class,
    LivestockHealthRoom::class,
    LivestockMedicalRoom::class,
    LivestockReprodRoom::class,
    LivestockWeighInRoom::class,
    SetOfUse::class,
    LivestockPastureRoom::class,
    LivestockMilkLactation::class,
    SetUM::class,
    Classif::class,
    SetItem::class,
    SetSubject::class,
    Meal::class,
    MealItem::class,
    PigGroupsRoom::class,
    PigDisposalRoom::class,
    PigTreatmentRoom::class,
    PigMaterialRoom::class,
    PoultryMeatRoom::class,
    PoultryWeighingRoom::class,
    PoultryTreatmentRoom::class,
    PoultryFeedingRoom::class,
    LivestockHerdRoom::class,
    TfaParamRoom::class,
    SetItemNutriTypes::class,
    SetItemType::class,
    Gmid::class,
    AnimalBreedType::class,
    MoveTypeRoom::class,
    ContractRoom::class,
    LivestockVeterinarianRoom::class,
    VetEventTypeRoom::class,
    ReprodResultTypeRoom::class,
    InseminTypeRoom::class,
    CostDrvRoom::class,
    PoultryPackingItemRoom::class,
    SetProdStRoom::class,
    LivestockOrientationRoom::class,
    LivestockGenotypeRoom::class,
    HealthStatusTypeRoom::class,
    CountryRoom::class,
    PostRoom::class,
    WorkerRoom::class,
    LivestockTaskRoom::class,
    LivestockMovementRoom::class,
    LivestockTaskWorkersRoom::class,
    BullRegisterRoom::class], version = 2)
/**
 * The methods in `Converters` apply to every entity and DAO in this database, so Room can store
 * field types that SQLite has no column type for.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase() {

    // Holds the process-wide singleton. Every accessor goes through `instance`, so all callers
    // share one `AppDatabase` and the same connection to the "Room-db" file.
    companion object {
        /**
         * The value is null until `getRoomDatabase` runs, and null again after `destroyInstance`.
         * The two `!!` accessors below depend on this field being set.
         */
        private var instance: AppDatabase? = null

        /**
         * This only drops the reference and does not close the database. The next
         * `getRoomDatabase` call builds a new `AppDatabase` over the same file. Until that call,
         * `getRoomDbInstance` and `returnDb` throw because `instance` is null.
         */
        fun destroyInstance() {
            this.instance = null
        }

        /**
         * This lazily builds the database on first use. For example, the first call finds
         * `instance` null, builds the database and stores it. A second call, even with a different
         * `Context`, skips the branch and returns the same object. The check and the assignment
         * are two separate steps with no lock around them.
         */
        fun getRoomDatabase(context: Context): AppDatabase {

            if (instance == null) {
                // `applicationContext` is passed so the long-lived singleton does not hold on to
                // whatever Activity or Service supplied the context. `build()` does not open the
                // file yet. Room opens it, and runs `MIGRATION_1_2` if the file is at version 1,
                // on the first real database access.
                instance = Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, "Room-db"
                ).addMigrations(MIGRATION_1_2).build()
            }
            // The `!!` cannot fail here, because the branch above has just assigned `instance` if
            // it was null.
            return instance!!
        }

        /**
         * Use this from code that has no `Context`. It relies on `getRoomDatabase` having already
         * run in this process, and it throws a null-pointer exception if it has not, or if
         * `destroyInstance` was called since.
         */
        fun getRoomDbInstance(): AppDatabase {
            return instance!!
        }

        /**
         * Gives raw `SupportSQLiteDatabase` access through Room's `mDatabase` field, for SQL that
         * bypasses the DAOs. It needs `instance` to be set, just as `getRoomDbInstance` does.
         */
        fun returnDb(): SupportSQLiteDatabase {
            return instance!!.mDatabase
        }
    }

    // Room generates the body of each abstract accessor in the database's implementation class.
    // Each DAO it returns runs its queries against this same database. Several accessor names
    // differ from their DAO type, so callers must use the names exactly as declared here. For
    // example, `identModel` returns `SetItemDao`, `subjectModel` returns `SetSubjectDao`, and
    // `nutriTypeModel` returns `SetItemNutriDao`.
    abstract fun linkWoExItemModel(): LinkWoExItemDao

    abstract fun markedStatusAnimalModel(): MarkedStatusAnimalDao

    abstract fun livestockModel(): LivestockDao

    abstract fun animalGroupFilterModel(): AnimalGroupsFilterDao

    abstract fun bluetoothSessionFiltersModel(): BluetoothSessionFiltersDao

    abstract fun bluetoothSessionModel(): BluetoothSessionDao

    abstract fun woExItemResourceModel(): WoExItemResourcesDao

    abstract fun woExItemResourceCAModel(): WoExItemResourcesCADao

    abstract fun fieldDetailModel(): FieldDetailDao

    abstract fun chartModel(): ChartDao

    abstract fun woExItemResourceMaterialModel(): WoExItemResourcesMaterialDao

    // Both `setResursType` and `setResurs` (the next accessor) are also declared on the temporary
    // database, under names ending in `Temporary`. Reads and writes go to the "Room-db" file only
    // when they are reached through this class.
    abstract fun setResursType(): ResursTypeDao

    abstract fun setResurs(): ResursDao

    abstract fun anlyCaptionModel(): AnlyCaptionDao

    abstract fun authorizationModel(): AuthorizationDao

    abstract fun fieldModel(): FieldDao

    abstract fun fieldCAModel(): FieldCADao

    abstract fun fieldLinkCAModel(): FieldLinkCADao

    abstract fun calendarEventModel(): CalendarEventDao

    abstract fun livestockHealthModel(): LivestockHealthDao

    abstract fun livestockHealthMedicineModel(): LivestockHealthMedicalDao

    abstract fun livestockReproductionModel(): LivestockReprodDao

    abstract fun livestockWeighInModel(): LivestockWeighInDao

    abstract fun livestockPastureModel(): LivestockPastureDao

    abstract fun setOfUseModel(): SetOfUseDao

    // The extra "I" in this name is part of the declared method, and callers must spell it that
    // way.
    abstract fun livestockILactationCycleModel(): LivestockLactationCycleDao

    abstract fun identModel(): SetItemDao

    abstract fun mealModel(): MealDao

    abstract fun mealItemModel(): MealItemDao

    abstract fun pigFatteningModel(): PigFatteningDao

    abstract fun pigDisposalModel(): PigDisposalDao

    abstract fun pigTratmentModel(): PigTreatmentDao

    abstract fun pigMaterialModel(): PigMaterialDao

    abstract fun tfaParamModel(): TfaParamDao

    abstract fun poultryTreatmentModel(): PoultryTreatmentDao

    abstract fun poultryMeatModel(): PoultryMeatDao

    abstract fun poultryFeedingModel(): PoultryFeedingDao

    abstract fun poultryPackingItemModel(): PoultryPackingItemDao

    abstract fun poultryWeighingModel(): PoultryWeighingDao

    abstract fun livestockHerdModel(): LivestockHerdDao

    abstract fun nutriTypeModel(): SetItemNutriDao

    abstract fun setItemTypeModel(): SetItemTypeDao

    abstract fun setGmidModel(): GmidDao

    abstract fun setAnimalBreedType(): AnimalBreedTypeDao

    abstract fun moveTypeModel(): MoveTypeDao

    abstract fun contractModel(): ContractDao

    abstract fun livestockMovementModel(): LivestockMovementDao

    abstract fun livestockVeterinarianModel(): LivestockVeterinarianDao

    abstract fun vetEventTypeModel(): VetEventTypeDao

    abstract fun reprodResultTypeModel(): ReprodResultTypeDao

    abstract fun inseminationTypeModel(): InseminTypeDao

    abstract fun classifModel(): ClassifDao

    abstract fun subjectModel(): SetSubjectDao

    abstract fun costDrvModel(): CostDrvDao

    abstract fun setProdStModel(): SetProdStDao

    abstract fun setUMModel(): SetUMDao

    abstract fun livestockOrientationModel(): LivestockOrientationDao

    abstract fun livestockGenotypeModel(): LivestockGenotypeDao

    abstract fun healthStatusTypeModel(): HealthStatusTypeDao

    abstract fun countryModel(): CountryDao

    abstract fun postModel(): PostDao

    abstract fun workerModel(): WorkerDao

    abstract fun livestockTaskModel(): LivestockTaskDao

    abstract fun livestockTaskWorkersModel(): LivestockTaskWorkersDao

    abstract fun bullRegisterModel(): BullRegisterDao

    // This DAO, despite its package name, is served by the same persistent database as the rest.
    // Anything it writes ends up in the "Room-db" file alongside production data.
    abstract fun testLivestockModel(): TestLivestockDao

}
