package si.ralsaren.farming.agriculture.workitem.add.workers

import android.os.Bundle

/**
 * Host of a workers dialog: receives the chosen workers in a bundle under "workersSelected"
 * (and their hours under "workersHoursSum" where the dialog counts hours).
 */
interface ISelectedWorkers {
    fun onWorkersSelected(bundle: Bundle)
}
