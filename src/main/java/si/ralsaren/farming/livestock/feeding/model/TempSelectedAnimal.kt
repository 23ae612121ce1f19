/*
 * Plain holder of two nullable strings, compared by reference, not value.
 */
package si.ralsaren.farming.livestock.feeding.model

class TempSelectedAnimal (
    var acAnimal: String?,
    var acSetOfAnimalType: String?
) {
}
