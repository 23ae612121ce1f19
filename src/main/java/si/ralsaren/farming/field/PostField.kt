package si.ralsaren.farming.field

import si.ralsaren.db_room.model.fields.Field
import si.ralsaren.db_room.model.fields.FieldDetail

/**
 * Body of the new-field request (PUT api/field/add): the field and its first detail.
 */
data class PostField(
    var field: Field? = null,
    var fieldDetail: FieldDetail? = null
)
