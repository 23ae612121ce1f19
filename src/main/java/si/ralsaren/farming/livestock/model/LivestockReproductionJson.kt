/*
 * Holds one breeding record for an animal as flat, mutable, nullable fields, with dates and flags
 * kept as plain strings, counts as Int and the price as Double.
 */
package si.ralsaren.farming.livestock.model

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor on the JVM,
 * and any field left unset stays null. Because all properties sit in the primary constructor,
 * equals, hashCode and copy cover every one of them.
 */
data class LivestockReproductionJson(
    var acIsUpdate: String? = null,
    var acSetOfAnimalType: String? = null,
    var acAnimal: String? = null,
    var anNo: Int? = null,
    var adDateStartPlan: String? = null,
    var adDateStart: String? = null,
    var acInseminType: String? = null,
    var acFatherID: String? = null,
    var acFatherName: String? = null,
    var acFatherSID: String? = null,
    var adDatePregCheck: String? = null,
    var acIsPregnant: String? = null,
    var adDateEnd: String? = null,
    var acResult: String? = null,
    var anLiveCalfCount: Int? = null,
    var anDeadCalfCount: Int? = null,
    var adDateEndPlan: String? = null,
    var anCalvesRemoved: String? = null,
    var adDateRemoval: String? = null,
    var acNote: String? = null,
    var acDocNo: String? = null,
    var anPriceNotice: Double? = null,
    var acVetService: String? = null,
    var adDateDry: String? = null,
    var anVetNo: Int? = null,
)
