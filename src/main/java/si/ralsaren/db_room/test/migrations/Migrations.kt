/*
 * Upgrades the Room database one version at a time: step 1 to 2 adds a nullable footSize column to
 * TestPerson and creates TestDog, while step 2 to 3 leaves the schema unchanged.
 */
package si.ralsaren.db_room.test.migrations

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE TestPerson  ADD COLUMN footSize INTEGER NULL")
        // Column types, keys and the cascading foreign key must match the TestDog entity, because
        // Room checks the schema after migrating.
        database.execSQL("CREATE TABLE `TestDog` (`anQId` INTEGER PRIMARY KEY AUTOINCREMENT, `personAnQId` INTEGER, `name` TEXT, `breed` TEXT, `age` INTEGER, `dateOfBirth` TEXT, FOREIGN KEY(`personAnQId`) REFERENCES `TestPerson`(`anQId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    }
}

val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes between versions 2 and 3
    }
}
