/*
 * Callback that hands a chosen livestock record back to its listener.
 */
package si.ralsaren.farming.livestock.bluetooth.inerface

import si.ralsaren.db_room.model.livestock.LiveStockRoom

interface OnAnimalSelectedListener {
    fun selectedAnimal(item: LiveStockRoom)
}
