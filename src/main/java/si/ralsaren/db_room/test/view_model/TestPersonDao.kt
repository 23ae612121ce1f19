/*
 * Room data-access object for TestPerson rows that lists and deletes persons, inserts them with
 * replace on conflict, and loads persons as PersonWithDogs.
 */
package si.ralsaren.db_room.test.view_model

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction

import si.ralsaren.db_room.test.model.PersonWithDogs
import si.ralsaren.db_room.test.model.TestPerson

@Dao
abstract class TestPersonDao {
    @Query("select * from TestPerson")
    abstract fun getAllTestPersons(): List<TestPerson>




    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPerson(item: TestPerson)

    @Delete
    abstract fun delete(item: TestPerson)

    @Transaction
    @Query("select * from TestPerson where anQId=1")
    abstract fun getAllTestPersonsWithDogs(): List<PersonWithDogs>
}
