/*
 * Room result holding a TestPerson's columns plus every TestDog whose personAnQId matches its
 * anQId.
 */
package si.ralsaren.db_room.test.model

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Relation

data class PersonWithDogs(
    @Embedded
    var person: TestPerson? = null,
    @Relation(parentColumn = "anQId", entityColumn = "personAnQId")
    var listOfDogs: List<TestDog>? = listOf()
)
