/*
 * Room entity for a dog: a null anQId lets Room generate the key on insert, and personAnQId links
 * the dog to a TestPerson, so deleting that person deletes the dog.
 */
package si.ralsaren.db_room.test.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.PrimaryKey
import org.joda.time.DateTime

@Entity(foreignKeys = [ForeignKey(entity = TestPerson::class, parentColumns = ["anQId"], childColumns = ["personAnQId"], onDelete = ForeignKey.CASCADE)])
data class TestDog(
    @PrimaryKey(autoGenerate = true)
    var anQId: Int? = null,
    var personAnQId: Int? = 0,
    var name: String? = "",
    var breed: String? = "",
    var age: Int? = 0,
    var dateOfBirth: DateTime? = null
)
