/*
 * Holds a farm's identity, address and per-species animal data as nullable strings, plus two
 * read-only checks on required fields.
 */
package si.ralsaren.veon.model

/**
 * Every field defaults to null, so a partial registration can be built; only acOrientationCattle
 * can be reassigned.
 */
data class FarmRegistration(
    val acSubject : String? = null,
    val acName3 : String? = null,
    val acAddress : String? = null,
    val acPost : String? = null,
    val acCountry : String? = null,
    val acOwner : String? = null,
    val acAnimalsOnFarmCattle : String? = null,
    var acOrientationCattle : String? = null,
    val acAnimalsOnFarmSheep : String? = null,
    val acOrientationSheep : String? = null,
    val acAnimalsOnFarmGoat : String? = null,
    val acOrientationGoat : String? = null,
    val acAnimalsOnFarmPigs : String? = null,
    val acOrientationPigs : String? = null,
    val acAnimalsOnFarmEquine : String? = null,
    val acOrientationEquine : String? = null,

){
    /**
     * True only when acSubject, acName3, acAddress, acCountry and acPost are all non-null and
     * non-empty; no animal field is read.
     */
    fun isValidAnimalGroupTypes() :Boolean{
      return  ((!acSubject.isNullOrEmpty())&&
            (!acName3.isNullOrEmpty()) &&
        (!acSubject.isNullOrEmpty()) &&
        (!acAddress.isNullOrEmpty()) &&
        (!acCountry.isNullOrEmpty()) &&
        (!acPost.isNullOrEmpty())
        )


    }
    /**
     * Reads acSubject alone, so a registration with no address still passes.
     */
    fun isValidFarmInformation() :Boolean{
        return  ((!acSubject.isNullOrEmpty()))
    }
}
