/*
 * Groups four nullable lists of field, CA field, detail and CA link records into one value so they
 * travel together. Any of the lists may be null.
 */
package si.ralsaren.db_room.model

import si.ralsaren.db_room.model.fields.Field
import si.ralsaren.db_room.model.fields.FieldCA
import si.ralsaren.db_room.model.fields.FieldDetail
import si.ralsaren.db_room.model.fields.FieldLinkCA

data class FieldWrapper(
    val listField: ArrayList<Field>? = null,
    val listFieldCA: ArrayList<FieldCA>? = null,
    val listFieldDetail: ArrayList<FieldDetail>? = null,
    val listLinkFieldCA: ArrayList<FieldLinkCA>? = null
)
