/*
 * Holds a FieldCA and FieldLinkCA Room fills from one row; link columns carry prefix L_.
 */
package si.ralsaren.farming.map.model

import android.arch.persistence.room.Embedded
import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.db_room.model.fields.FieldLinkCA

class FieldCAAndFieldLinkCA {

    @Embedded
    var fieldCA: FieldCA? = null
    @Embedded(prefix = "L_")
    var fieldLinkCA: FieldLinkCA? = null
}
