/*
 * Room data-access object for TestDog rows that reads every row, inserts with replace on conflict,
 * deletes a row, and swaps one dog for another in one transaction.
 */
package si.ralsaren.db_room.test.view_model

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction

import si.ralsaren.db_room.test.model.TestDog

@Dao
abstract class TestDogDao {
    @Query("select * from TestDog")
    abstract fun getAllDogs(): List<TestDog>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDog(item: TestDog)

    @Delete
    abstract fun delete(item: TestDog)


    @Transaction
    open fun insertAndDelete(oldDog: TestDog, newDog: TestDog) {
        delete(oldDog)
        insertDog(newDog)
    }
}
