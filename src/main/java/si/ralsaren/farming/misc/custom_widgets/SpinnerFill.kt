package si.ralsaren.farming.misc.custom_widgets

import android.app.Activity

/**
 * Fills the spinner with the placeholder and then the items. Room hands the items again whenever their
 * tables change, so the item chosen so far stays chosen; else the first item [current] accepts, else the
 * only item.
 */
fun CustomSpinnerWithTitle<*>.fill(activity: Activity, placeholder: Any, items: List<Any>?, current: (Any) -> Boolean = { false }) {
    val chosen = if (selectedItemPosition > 0) itemSelected else null
    val list = ArrayList<Any>()
    list.add(placeholder)
    list.addAll(items ?: emptyList())
    setSpinner(activity, list)
    val index = if (chosen != null) list.indexOf(chosen) else list.indexOfFirst(current)
    if (index > 0) setSelected(index) else if (list.size == 2) setSelected(1)
}
