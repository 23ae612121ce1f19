/*
 * Maps a dashboard component's one-letter type code to a sealed type, so callers can branch
 * exhaustively on the kind of component.
 */
package si.ralsaren.farming.control.panel.model

sealed class DashboardComponentType {
    object Chart : DashboardComponentType()
    object Table : DashboardComponentType()
    object Counter : DashboardComponentType()
    object MultiDashboardComponent : DashboardComponentType()
    object AresDPA : DashboardComponentType()
    object OlapAnalyses : DashboardComponentType()
    object Unknown : DashboardComponentType()

    companion object {
        fun TypeFactory(typeString: String?): DashboardComponentType {
            // Codes are case-sensitive single capitals, so "g" or null gives Unknown, and only "G"
            // gives Chart.
            return when (typeString) {
                "C" -> Counter
                "T" -> Table
                "G" -> Chart
                "K" -> MultiDashboardComponent
                "A" -> AresDPA
                "O" -> OlapAnalyses
                else -> Unknown
            }
        }
    }
}
