/*
 * A named dashboard that lists its chart identifiers and a language id, serializable for passing
 * as a whole.
 */
package si.ralsaren.farming.control.panel.model

import java.io.Serializable

class Dashboard(val name: String, val charts: ArrayList<String>, val acLangId: String): Serializable {


}
