/*
 * Callbacks a host implements to learn which reproduction record or which offspring animal the
 * user tapped in the list.
 */
package si.ralsaren.farming.livestock.reproduction

import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.db_room.model.livestock.LivestockReprodRoom

interface IOnParentChildClickLivestockReproductionListener {
    fun onParentLivestockReproductionSelected(livestockReproduction: LivestockReprodRoom)
    fun onChildLivestockReproductionSelected(livestock: LiveStockRoom)
}
