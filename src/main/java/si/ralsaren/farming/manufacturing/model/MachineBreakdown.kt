/*
 * Holds one resource's state and the period it covers, as strings.
 */
package si.ralsaren.farming.manufacturing.model

data class MachineBreakdown(
   val anQIdResource:Long,
   val anQIdState: String,
   val adPeriodFrom:String,
   val adPeriodTo:String
)
