/*
 * Room entity for table tFA_Post pairing a post code with a name, with a derived code and a
 * display string.
 */
package si.ralsaren.db_room.model.documents

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.support.annotation.NonNull

@Entity(tableName = "tFA_Post")
data class PostRoom(@PrimaryKey
                    @NonNull
                    var anQId: Int = 0,
                    var acPost: String? = null,
                    var acName: String? = null) {
    constructor(name: String) : this(0, null, name)

    val acPostWithoutPrefix: String
        get() = if (acPost?.contains("-") == true) {
            // Keeps the text after the first hyphen, so "AB-12" gives "12"; a null code yields an
            // empty string.
            acPost!!.substring(acPost!!.indexOf("-") + 1)
        } else {
            acPost ?: ""
        }

    override fun toString(): String {
        // A null or blank code is left out, so the result is just the name.
        return if (acPost != null && !acPost!!.isBlank()) {
            StringBuilder().append("").append(acName).append(" (").append(acPost).append(")").toString()
        } else {
            StringBuilder().append("").append(acName).toString()
        }

    }
}
