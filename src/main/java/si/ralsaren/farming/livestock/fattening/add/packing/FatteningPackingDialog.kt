/*
 * Shows a dialog for editing the quantities of one poultry packing item, which arrives in the
 * arguments along with an egg-collection flag. onCreateDialog reads the arguments and takes the
 * package size from the item's anQty. setupFields then fills labels and hints and wires text
 * watchers, so that editing one quantity field rewrites the linked ones: items, packed eggs,
 * hatched eggs, eggs on stock and shrinkage. The updating flags are shared by all watchers and
 * keep a programmatic setText from re-entering the watcher that started it. On OK the item's
 * selection is toggled, saveQuantities writes the field values (or zeros) into the item, and the
 * target fragment receives RESULT_OK.
 */
package si.ralsaren.farming.livestock.fattening.add.packing

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.crashlytics.android.Crashlytics

import si.ralsaren.db_room.model.livestock.poultry.PoultryPackingItemRoom
import si.ralsaren.farming.R

/**
 * All editing state lives in fields and in the inflated view, and nothing is written to the
 * instance-state bundle, so the dialog rebuilds only from its arguments.
 */
@SuppressLint("ValidFragment")
class FatteningPackingDialog : DialogFragment() {


    /**
     * The item being edited, read from the arguments and written back by saveQuantities.
     * setupFields dereferences it with !!, so the dialog needs it present.
     */
    private var packingItem: PoultryPackingItemRoom? = null

    /**
     * Eggs per package, taken from the item's anQty when the dialog is created. It stays 0 when
     * anQty is absent, and every division by it is guarded, so a size of 0 yields an item count of
     * 0.
     */
    private var packageSize = 0
    /**
     * Cached counts that the watchers read instead of the fields. hatchedEggsQty and packedEggsQty
     * are set only by the item-count watcher, and eggsOnStockQty by the hatched and stock
     * watchers.
     */
    private var hatchedEggsQty = 0
    private var eggsOnStockQty = 0
    private var packedEggsQty = 0

    /**
     * Re-entry guards. Each watcher sets its own flag around the setText calls it makes, and the
     * other watchers check these flags to skip the events those calls fire. Which flags a watcher
     * checks decides which chains run. For example, the packed watcher checks only
     * updatingItemQty, so it still runs when the hatched watcher writes the packed field.
     */
    private var updatingItemQty = false
    private var updatingPackedQty = false
    private var updatingHatchedQty = false
    private var updatingStockQty = false
    private var updatingShrinkageQty = false

    /**
     * True for egg collection. In that mode the item-count and packed fields are hidden and not
     * saved, and stock is computed as hatched minus shrinkage instead of the remainder after whole
     * packages.
     */
    private var eggCollection = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Records the dialog's class name under the crash-report key "screen".
        Crashlytics.setString("screen", javaClass.simpleName)

        val view = View.inflate(activity, R.layout.dialog_fattening_packing, null)

        // Both values come from the arguments only when the item key exists; otherwise packingItem
        // stays null and eggCollection stays false.
        if (arguments != null && arguments!!.containsKey("fatteningPacking")) {
            packingItem = arguments!!.getSerializable("fatteningPacking") as PoultryPackingItemRoom?
            eggCollection = arguments!!.getBoolean("fatteningIsEggCollection")
        }

        if (packingItem != null && packingItem!!.anQty != null) {
            packageSize = packingItem!!.anQty!!
        }
        // Must run after the arguments are read, because the watchers and the visibility settings
        // depend on packageSize and eggCollection.
        setupFields(view)

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)

        // Selection flips before saving, so the saved state is the new one. An unselected item
        // becomes selected and its field values are stored, while a selected item is deselected
        // and its quantities are zeroed.
        builder.setPositiveButton(R.string.ok) { _, _ ->
            if (packingItem != null) {
                packingItem!!.isSelected = !packingItem!!.isSelected
            }
            saveQuantities(view)
            notifyTargetAndDismiss()
        }

        // Cancel dismisses without touching the item or notifying the target.
        builder.setNegativeButton(R.string.cancel) { _, _ -> dismiss() }

        return builder.create()
    }

    /**
     * Passes a null data intent, so the target learns only the request code and RESULT_OK; the
     * edited values are only written into packingItem.
     */
    private fun notifyTargetAndDismiss() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        dismiss()
    }

    /**
     * Each field is read as 0 when empty (0.0 for weight) and parsed otherwise. In egg-collection
     * mode anQty and anPackedEggsQty are left unchanged in both branches.
     */
    private fun saveQuantities(view: View) {
        // The OK handler has already toggled isSelected when this runs.
        if (packingItem!!.isSelected) {
            if (!eggCollection) {
                if (packingItem != null) {
                    // The item count entered here replaces anQty, the same property packageSize
                    // was read from in onCreateDialog.
                    packingItem!!.anQty =
                        if (view.findViewById<TextInputEditText>(R.id.packing_item_qty).text.toString()
                                .isEmpty()
                        ) {
                            0
                        } else {
                            view.findViewById<TextInputEditText>(R.id.packing_item_qty).text.toString()
                                .toInt()
                        }
                }
                if (packingItem != null) {
                    packingItem!!.anPackedEggsQty =
                        if (view.findViewById<TextInputEditText>(R.id.packed_item_qty).text.toString()
                                .isEmpty()
                        ) {
                            0
                        } else {
                            view.findViewById<TextInputEditText>(R.id.packed_item_qty).text.toString()
                                .toInt()
                        }
                }
            }
            if (packingItem != null) {
                packingItem!!.anHatchedEggsQty =
                    if (view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty).text.toString()
                            .isEmpty()
                    ) {
                        0
                    } else {
                        view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty).text.toString()
                            .toInt()
                    }
            }
            if (packingItem != null) {
                packingItem!!.anEggsOnStock =
                    if (view.findViewById<TextInputEditText>(R.id.packing_eggs_stock_qty).text.toString()
                            .isEmpty()
                    ) {
                        0
                    } else {
                        view.findViewById<TextInputEditText>(R.id.packing_eggs_stock_qty).text.toString()
                            .toInt()
                    }
            }
            if (packingItem != null) {
                packingItem!!.anShrinkage =
                    if (view.findViewById<TextInputEditText>(R.id.packing_shrinkage_qty).text.toString()
                            .isEmpty()
                    ) {
                        0
                    } else {
                        view.findViewById<TextInputEditText>(R.id.packing_shrinkage_qty).text.toString()
                            .toInt()
                    }
            }
            if (packingItem != null) {
                // Weight is parsed as a Double; the other quantities are Ints.
                packingItem!!.anEggsWeight =
                    if (view.findViewById<TextInputEditText>(R.id.packing_eggs_weight_qty).text.toString()
                            .isEmpty()
                    ) {
                        0.0
                    } else {
                        view.findViewById<TextInputEditText>(R.id.packing_eggs_weight_qty).text.toString()
                            .toDouble()
                    }
            }
        } else {
            // Deselected: clear every stored quantity, again skipping the two package fields for
            // egg collection.
            if (!eggCollection) {
                if (packingItem != null) {
                    packingItem!!.anQty = 0
                }
                if (packingItem != null) {
                    packingItem!!.anPackedEggsQty = 0
                }
            }
            if (packingItem != null) {
                packingItem!!.anHatchedEggsQty = 0
            }
            if (packingItem != null) {
                packingItem!!.anEggsOnStock = 0
            }
            if (packingItem != null) {
                packingItem!!.anShrinkage = 0
            }
            if (packingItem != null) {
                packingItem!!.anEggsWeight = 0.0
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Fills the two labels, sets each field's hint and hint style, attaches the linked text
     * watchers and hides the package-related views for egg collection. The listeners capture view
     * and look fields up by id on every event.
     */
    private fun setupFields(view: View) {
        view.findViewById<AppCompatTextView>(R.id.tv_packing_item).text =
            packingItem?.acPackingItem
        view.findViewById<AppCompatTextView>(R.id.tv_packed_item).text =
            packingItem!!.acPackedItem

        view.findViewById<TextInputLayout>(R.id.packing_item_qty_layout).hint =
            getString(R.string.packing_item_qty)
        view.findViewById<TextInputLayout>(R.id.packing_item_qty_layout).setHintTextAppearance(R.style.FormsTitleText)
        view.findViewById<TextInputEditText>(R.id.packing_item_qty).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Item count changed: packed and hatched both become count × packageSize, so 2
            // packages of 30 give 60 in both. Skipped while the hatched or packed watcher is
            // writing this field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!updatingHatchedQty && !updatingPackedQty) {
                    updatingItemQty = true
                    packedEggsQty =
                        (if (s.toString().isEmpty()) 0 else s.toString().toInt()) * packageSize
                    // These setText calls fire the packed and hatched watchers, which bail out
                    // because updatingItemQty is true, so eggs on stock is not recomputed here.
                    view.findViewById<TextInputEditText>(R.id.packed_item_qty)
                        .setText(packedEggsQty.toString())
                    view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty)
                        .setText(packedEggsQty.toString())
                    // Read back from the field just written, so hatchedEggsQty equals
                    // packedEggsQty here. The stock watcher adds onto this value.
                    hatchedEggsQty =
                        if (view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty).text.toString()
                                .isEmpty()
                        ) {
                            0
                        } else {
                            view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty).text.toString()
                                .toInt()
                        }
                    updatingItemQty = false
                }
            }
        })

        view.findViewById<TextInputLayout>(R.id.packed_item_qty_layout).hint =
            getString(R.string.packed_eggs_qty)
        view.findViewById<TextInputLayout>(R.id.packed_item_qty_layout)
            .setHintTextAppearance(R.style.FormsTitleText)
        view.findViewById<TextInputEditText>(R.id.packed_item_qty).addTextChangedListener(object :
            TextWatcher {
            // Packed eggs changed: the item count becomes the number of whole packages filled, by
            // integer division, so 65 / 30 = 2, or 0 when packageSize is 0. It uses
            // afterTextChanged and checks only updatingItemQty, so it also runs when the hatched
            // or shrinkage watchers rewrite the packed field.
            override fun afterTextChanged(s: Editable) {
                if (!updatingItemQty) {
                    updatingPackedQty = true
                    // The resulting item-count event is ignored because updatingPackedQty is set.
                    view.findViewById<TextInputEditText>(R.id.packing_item_qty).setText(
                        (if (packageSize == 0) 0 else (if (s.toString().isEmpty()) 0 else s.toString().toInt()) / packageSize).toString()
                    )
                    updatingPackedQty = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        view.findViewById<TextInputLayout>(R.id.packing_hatched_eggs_qty_layout).hint =
            getString(R.string.hatched_eggs_quantity)
        view.findViewById<TextInputLayout>(R.id.packing_hatched_eggs_qty_layout)
            .setHintTextAppearance(R.style.FormsTitleText)
        view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Hatched changed: unless the item-count or stock watcher is writing this field,
                // this splits the total into packages and leftover (or subtracts shrinkage for egg
                // collection) and writes the stock field.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!updatingItemQty && !updatingStockQty) {
                        var qty: Int
                        updatingHatchedQty = true
                        val hatchedQty =
                            if (view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty).text.toString()
                                    .isEmpty()
                            ) {
                                0
                            } else {
                                view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty).text.toString()
                                    .toInt()
                            }
                        // With packageSize 30 and 65 hatched this gives 2 packages, 60 packed and
                        // 5 left on stock. With packageSize 0 everything stays on stock.
                        if (!eggCollection) {
                            qty = if (packageSize == 0) 0 else hatchedQty / packageSize
                            val remaining = if (packageSize == 0) hatchedQty else hatchedQty % packageSize
                            val packedQty: Int = packageSize * qty
                            view.findViewById<TextInputEditText>(R.id.packing_item_qty)
                                .setText(qty.toString())
                            // Writing packed re-runs the packed watcher, which sets the same item
                            // count again. The item-count watcher ignores both writes while
                            // updatingHatchedQty is set.
                            view.findViewById<TextInputEditText>(R.id.packed_item_qty)
                                .setText(packedQty.toString())
                            qty = remaining
                        } else {
                            // Egg collection: stock = hatched − shrinkage, so 40 − 3 = 37. The
                            // result can go negative.
                            val shrinkage =
                                if (view.findViewById<TextInputEditText>(R.id.packing_shrinkage_qty).text.toString()
                                        .isEmpty()
                                ) {
                                    0
                                } else {
                                    view.findViewById<TextInputEditText>(R.id.packing_shrinkage_qty).text.toString()
                                        .toInt()
                                }
                            qty = hatchedQty - shrinkage
                        }
                        // The stock watcher skips this write because updatingHatchedQty is set, so
                        // hatched is not rewritten.
                        view.findViewById<TextInputEditText>(R.id.packing_eggs_stock_qty)
                            .setText(qty.toString())
                        eggsOnStockQty = qty
                        updatingHatchedQty = false
                    }
                }
            })

        view.findViewById<TextInputLayout>(R.id.packing_eggs_stock_qty_layout).hint =
            getString(R.string.eggs_on_stock)
        view.findViewById<TextInputLayout>(R.id.packing_eggs_stock_qty_layout)
            .setHintTextAppearance(R.style.FormsTitleText)
        view.findViewById<TextInputEditText>(R.id.packing_eggs_stock_qty).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Stock changed by the user: hatched becomes the cached hatchedEggsQty plus the
                // new stock, so 60 + 5 = 65. Skipped during writes from the hatched, shrinkage or
                // packed watchers.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!updatingHatchedQty && !updatingShrinkageQty && !updatingPackedQty) {
                        updatingStockQty = true
                        val newEggsOnStock = if (s.toString().isEmpty()) {
                            0
                        } else {
                            s.toString().toInt()
                        }
                        val total = hatchedEggsQty + newEggsOnStock
                        // The hatched watcher ignores this write because updatingStockQty is set,
                        // so packages and stock are not recomputed.
                        view.findViewById<TextInputEditText>(R.id.packing_hatched_eggs_qty)
                            .setText(total.toString())
                        eggsOnStockQty = newEggsOnStock
                        updatingStockQty = false
                    }
                }
            })

        view.findViewById<TextInputLayout>(R.id.packing_shrinkage_qty_layout).hint =
            getString(R.string.packing_eggs_shrinkage)
        view.findViewById<TextInputLayout>(R.id.packing_shrinkage_qty_layout)
            .setHintTextAppearance(R.style.FormsTitleText)
        view.findViewById<TextInputEditText>(R.id.packing_shrinkage_qty).addTextChangedListener(
            object : TextWatcher {
                // Shrinkage changed: subtracts it from the cached eggsOnStockQty. This watcher
                // checks no guard and runs on every change to the shrinkage field.
                override fun afterTextChanged(s: Editable) {
                    updatingShrinkageQty = true
                    val shrinkageQty = if (s.toString().isEmpty()) {
                        0
                    } else {
                        s.toString().toInt()
                    }
                    val diff = eggsOnStockQty - shrinkageQty
                    // Shrinkage larger than stock takes the shortfall from the packed eggs. With
                    // stock 5, shrinkage 8, packed 60 and packageSize 30: diff −3, adjusted 57,
                    // remainder 27, packed 30, stock 27. For egg collection the negative diff is
                    // written to stock as is.
                    if (diff < 0) {
                        val adjustedQty = packedEggsQty + diff
                        if (!eggCollection) {
                            val packageRemainder = if (packageSize == 0) adjustedQty else adjustedQty % packageSize
                            val packedQty: Int = adjustedQty - packageRemainder
                            // The stock watcher skips this write. The packed write runs the packed
                            // watcher, which recomputes the item count.
                            view.findViewById<TextInputEditText>(R.id.packing_eggs_stock_qty)
                                .setText(packageRemainder.toString())
                            view.findViewById<TextInputEditText>(R.id.packed_item_qty)
                                .setText(packedQty.toString())
                        } else {
                            view.findViewById<TextInputEditText>(R.id.packing_eggs_stock_qty)
                                .setText(diff.toString())
                        }
                    } else {
                        // Enough stock: packed is restored to the cached packedEggsQty and stock
                        // becomes the difference, so 5 − 2 = 3.
                        if (!eggCollection) {
                            view.findViewById<TextInputEditText>(R.id.packed_item_qty)
                                .setText(packedEggsQty.toString())
                        }
                        view.findViewById<TextInputEditText>(R.id.packing_eggs_stock_qty)
                            .setText(diff.toString())
                    }
                    updatingShrinkageQty = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })

        view.findViewById<TextInputLayout>(R.id.packing_eggs_weight_qty_layout).hint =
            getString(R.string.packing_eggs_weight)
        view.findViewById<TextInputLayout>(R.id.packing_eggs_weight_qty_layout)
            .setHintTextAppearance(R.style.FormsTitleText)

        // Egg collection hides the item-count and packed inputs, their layouts and the item label,
        // while tv_packed_item stays visible.
        view.findViewById<TextInputEditText>(R.id.packing_item_qty).visibility =
            if (eggCollection) {
                View.GONE
            } else {
                View.VISIBLE
            }
        view.findViewById<TextInputEditText>(R.id.packed_item_qty).visibility =
            if (eggCollection) {
                View.GONE
            } else {
                View.VISIBLE
            }
        view.findViewById<AppCompatTextView>(R.id.tv_packing_item).visibility =
            if (eggCollection) {
                View.GONE
            } else {
                View.VISIBLE
            }
        view.findViewById<TextInputLayout>(R.id.packing_item_qty_layout).visibility =
            if (eggCollection) {
                View.GONE
            } else {
                View.VISIBLE
            }
        view.findViewById<TextInputLayout>(R.id.packed_item_qty_layout).visibility =
            if (eggCollection) {
                View.GONE
            } else {
                View.VISIBLE
            }

    }

}
