/*
 * Pairs a group name with an optional code; toString shows only the name.
 */
package si.ralsaren.farming.manufacturing.model

class ResourcesTypeGroups(val acGroupName: String, val acGroupCode: String?) {

    override fun toString(): String {
        return acGroupName
    }
}
