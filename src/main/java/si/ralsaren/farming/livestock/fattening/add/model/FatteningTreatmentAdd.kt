/*
 * Holds one treatment record for a fattening group as a mutable bag of optional values, with dates
 * kept as plain strings.
 */
package si.ralsaren.farming.livestock.fattening.add.model

/**
 * Equality, hashing and copy use all fourteen properties, so changing any var changes the hash.
 */
data class FatteningTreatmentAdd(
        var fatteningGroup: FatteningGroupAdd? = null,
        var adEventDate: String? = null,
        var adMeatWidhrawlEnd: String? = null,
        var acVetService: String? = null,
        var acTask: String? = null,
        var acWorker: String? = null,
        var acGmid: String? = null,
        var acGroup: String? = null,
        var acDisease: String? = null,
        var acDiseaseType: String? = null,
        var anTotalHours: Int? = null,
        var anNoOfAnimals: Int? = null,
        var anVetNo: Int? = 1,
        var anCost: Double? = null
)
