/*
 * Room result row that embeds a SetSubject's columns next to four optional identifier strings, and
 * is Serializable so it can be passed between components. Two objects are equal only when all five
 * properties match, and hashCode mixes the same five with the factor 31, so the two always agree.
 * toString shows only the subject text.
 */
package si.ralsaren.farming.livestock.register.model

import android.arch.persistence.room.Embedded
import java.io.Serializable
import si.ralsaren.db_room.model.documents.SetSubject

data class SubjectWithGmid(
        @Embedded
        var setSubject: SetSubject? = null,
        var acIsKMGMID: String? = null,
        var homeGmid: String? = null,
        var acIsGmid: String? = null,
        var acOwner: String? = null) : Serializable {

    /**
     * Wraps a subject with no identifier strings; all four are left null.
     */
    constructor(setSubject: SetSubject) : this(setSubject, null, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is SubjectWithGmid) {
            return setSubject == other.setSubject &&
                    acIsKMGMID == other.acIsKMGMID &&
                    homeGmid == other.homeGmid &&
                    acIsGmid == other.acIsGmid &&
                    acOwner == other.acOwner
        }

        return false
    }

    override fun hashCode(): Int {
        // Each null property adds 0, so an object with every property null hashes to 0.
        var result = setSubject?.hashCode() ?: 0
        result = 31 * result + (acIsKMGMID?.hashCode() ?: 0)
        result = 31 * result + (homeGmid?.hashCode() ?: 0)
        result = 31 * result + (acIsGmid?.hashCode() ?: 0)
        result = 31 * result + (acOwner?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows only the subject's acSubject text, for example in list adapters. A null setSubject
     * gives "null".
     */
    override fun toString(): String = "" + setSubject?.acSubject
}
