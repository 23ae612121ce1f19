/*
 * Groups one treatment header, the animals selected for it and their medical rows into a single
 * object, whose fields are private and have no accessors.
 */
package si.ralsaren.farming.livestock.health.model

import java.util.ArrayList

import si.ralsaren.db_room.model.livestock.LivestockMedicalRoom

class LivestockVetDiaryGsonObject(

        private val temp_LivestockHealth: Temp_LiveStockHealth,

        private val temp_SelectedLivestock: ArrayList<LivestockRoomOnTreatment>,

        private val temp_LivestockHealthMedical: ArrayList<LivestockMedicalRoom>)
