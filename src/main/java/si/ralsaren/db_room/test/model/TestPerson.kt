/*
 * Room entity for a person whose anQId is never generated; nullable footSize matches the column
 * added by MIGRATION_1_2.
 */
package si.ralsaren.db_room.test.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class TestPerson(
    @PrimaryKey
    var anQId: Int = 0,
    var name: String = "",
    var surname: String = "",
    var age: Int = 0,
    var dateOfBirth: DateTime = DateTime.now(),
    var footSize: Int? = null
)
