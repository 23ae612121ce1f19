/*
 * Holds two nullable, mutable filter values for the milk diary.
 */
package si.ralsaren.farming.livestock.milk.model

data class MilkDiaryFilterData(var acClassif:String?,var acHolding:String?)
