/*
 * Shows a dialog that steps through a list of livestock records one at a time, letting the user
 * enter a weight and/or price for each, and hands the edited list back to the hosting activity.
 * onCreateDialog reads the arguments bundle and builds price and weight arrays that run parallel
 * to livestockList by index. It seeds those arrays from the records or from a fixed animal price,
 * then inflates the layout and wires text watchers and navigation buttons. The watchers write into
 * the arrays at eliminatedPosition, and updateView redraws the fields from the arrays whenever the
 * position changes. The finish button copies the arrays into the records through applyEditedValues
 * before passing the list on, and the two flags showPrice and showPricePerKilo choose between
 * fixed-price, price-from-weight and free-entry modes.
 */
package si.ralsaren.farming.misc.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import java.math.BigDecimal
import java.util.ArrayList
import si.ralsaren.db_room.model.livestock.LiveStockRoom
import si.ralsaren.farming.R

/**
 * The hosting activity must implement DialogYesNoListener, because the finish button casts it to
 * that type without checking.
 */
class EliminationSelectDialog : DialogFragment() {

    /**
     * This same list instance goes back to the activity on finish, with its elements modified in
     * place.
     */
    private var livestockList: ArrayList<LiveStockRoom>? = null
    /**
     * A null entry means no valid weight was loaded or typed, and such entries leave the record's
     * weight untouched on finish.
     */
    private var weights: Array<Double?>? = null
    /**
     * Same indexing and null rule as weights, but for prices.
     */
    private var prices: Array<Double?>? = null
    private var showPrice = false
    private var showPricePerKilo = false
    private var dialogId: String? = null
    private var pricePerKilo = 0.0
    private var animalPrice = 0.0
    /**
     * Index of the record on screen; the next and previous buttons change it and updateView reads
     * it back.
     */
    private var eliminatedPosition = 0
    private var currentLivestock: LiveStockRoom? = null
    /**
     * Fetched in onCreateDialog; the clear and finish handlers use it to hide the keyboard.
     */
    private var inputMethodManager: InputMethodManager? = null

    // Price for the given weight at the configured price per kilo, or 0 when none is set.
    private fun calculatePrice(weight: Double?): Double {
        // Example: pricePerKilo 2.5 and weight 40.0 give 100.0. When pricePerKilo is positive,
        // weight must not be null, or the !! throws.
        if (pricePerKilo > 0) {
            val price = BigDecimal(pricePerKilo)
            // This local shadows the parameter of the same name.
            val weight: BigDecimal =
                    BigDecimal(weight!!)
            val p: BigDecimal = price.multiply(weight)
            return p.toDouble()
        }
        return 0.0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each key is read only when present, so missing keys keep the defaults: false flags, 0.0
        // amounts, position 0 and a null list.
        val args: Bundle? = arguments
        if (args != null) {
            if (args.containsKey("dialogId")) {
                dialogId = args.getString("dialogId")
            }
            if (args.containsKey("isShowPrice")) {
                showPrice = args.getBoolean("isShowPrice")
            }
            if (args.containsKey("isShowPricePerKilo")) {
                showPricePerKilo = args.getBoolean("isShowPricePerKilo")
            }
            if (args.containsKey("pricePerKilo")) {
                pricePerKilo = args.getDouble("pricePerKilo")
            }
            if (args.containsKey("eliminatedPosition")) {
                eliminatedPosition = args.getInt("eliminatedPosition")
            }
            if (args.containsKey("animalPrice")) {
                animalPrice = args.getDouble("animalPrice")
            }
            if (args.containsKey("LivestockList")) {
                livestockList = args.getSerializable("LivestockList") as ArrayList<LiveStockRoom>?
            }
        }

        // A missing list or an out-of-range position throws here, before any view is built.
        currentLivestock = livestockList!![eliminatedPosition]
        prices = arrayOfNulls(livestockList!!.size)
        weights = arrayOfNulls(livestockList!!.size)

        // With showPrice, every slot is seeded with animalPrice; otherwise each slot takes the
        // record's stored price. Weights always come from the records.
        if (showPrice) {
            fillPrices()
        } else {
            loadPrices()
        }
        loadWeights()

        val inflater: LayoutInflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_elimination_select, null)

        // This runs before any watcher is attached, so filling the fields here records nothing.
        updateView(dialogView)

        inputMethodManager = activity!!.getSystemService(
                Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?

        if ((livestockList!!.size > 0) && currentLivestock != null && currentLivestock!!.selected) {
            // Fixed-price mode: the price field shows animalPrice and is disabled, and only the
            // weight is captured.
            if (showPrice && !showPricePerKilo) {
                val price_et_field: EditText = dialogView.findViewById<EditText>(R.id.row_elimination_price_et)
                // This replaces the text updateView just set; later navigation redraws the field
                // from prices instead.
                price_et_field.setText(animalPrice.toString())
                price_et_field.setEnabled(false)

                val weight_et_field: EditText = dialogView.findViewById<EditText>(R.id.row_elimination_weight_et)
                weight_et_field.requestFocus()
                inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

                weight_et_field.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        // Text that does not parse, including an empty field, leaves the stored
                        // weight as it was, so clearing the field does not clear the value.
                        if (s.toString().toDoubleOrNull() != null)
                            weights!![eliminatedPosition] = s.toString().toDouble()
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged (s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })
            }
            // Price-from-weight mode: each valid weight recomputes the shown and stored price,
            // e.g. "12" at 3.0 per kilo stores 36.0. When both flags are true, none of the three
            // branches runs and no watchers attach.
            if (showPricePerKilo && !showPrice) {
                dialogView.findViewById<EditText>(R.id.row_elimination_price_et).isEnabled = false

                val weight_et_field: EditText = dialogView.findViewById<EditText>(R.id.row_elimination_weight_et)
                weight_et_field.requestFocus()
                inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                weight_et_field.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString().toDoubleOrNull() != null) {
                            val price_et_field: EditText = dialogView.findViewById(R.id.row_elimination_price_et)
                            // The price field has no watcher in this mode, so setting its text
                            // here triggers nothing further.
                            price_et_field.setText(calculatePrice(s.toString().toDouble()).toString())
                            prices!![eliminatedPosition] = calculatePrice(s.toString().toDouble())
                        }

                        if (s.toString().toDoubleOrNull() != null) {
                            weights!![eliminatedPosition] = s.toString().toDouble()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })
            }
            // Free-entry mode: price and weight are editable and captured separately, and the
            // price field gets focus.
            if (!showPrice && !showPricePerKilo) {
                val price_et_field: EditText = dialogView.findViewById<EditText>(R.id.row_elimination_price_et)
                price_et_field.requestFocus()
                inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                price_et_field.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        if (s.toString().toDoubleOrNull() != null)
                            prices!![eliminatedPosition] = s.toString().toDouble()
                    }

                    override fun beforeTextChanged (s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged (s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })

                val weight_et_field: EditText = dialogView.findViewById<EditText>(R.id.row_elimination_weight_et)
                weight_et_field.addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged (s: Editable) {
                        if (s.toString().toDoubleOrNull() != null)
                            weights!![eliminatedPosition] = s.toString().toDouble()
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged (s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })
            }
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        builder.setView(dialogView)

        // Next does no bounds check of its own; updateView hides the button at the last position,
        // and an invisible view takes no clicks.
        if (livestockList!!.size > eliminatedPosition) {
            dialogView.findViewById<ImageButton>(R.id.next_button)
                    .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    eliminatedPosition++
                    updateView(dialogView)
                }
            })
        }

        // Clear closes without applying any edits, so the records keep their earlier values. The
        // keyboard is hidden through whichever field has focus.
        dialogView.findViewById<Button>(R.id.clear_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val hide: InputMethodManager = inputMethodManager!!
                val price_et_field: EditText? = dialogView.findViewById(R.id.row_elimination_price_et)
                val weight_et_field: EditText? = dialogView.findViewById(R.id.row_elimination_weight_et)
                if (price_et_field!!.hasFocus()) {
                    hide.hideSoftInputFromWindow(price_et_field.windowToken, 0)
                } else {
                    hide.hideSoftInputFromWindow(weight_et_field!!.windowToken, 0)
                }
                dismiss()
            }
        })

        dialogView.findViewById<Button>(R.id.finish_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The records must be updated before the callback, so the activity receives the
                // edited values.
                applyEditedValues()
                (activity as DialogYesNoListener).onDialogPositiveButton(livestockList)
                val hide: InputMethodManager = inputMethodManager!!
                val price_et_field: EditText? = dialogView.findViewById(R.id.row_elimination_price_et)
                val weight_et_field: EditText? = dialogView.findViewById(R.id.row_elimination_weight_et)
                if (price_et_field!!.hasFocus()) {
                    hide.hideSoftInputFromWindow(price_et_field.windowToken, 0)
                } else {
                    hide.hideSoftInputFromWindow(weight_et_field!!.windowToken, 0)
                }
                dismiss()
            }
        })

        dialogView.findViewById<ImageButton>(R.id.previous_button)
                .setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // updateView hides this button at position 0, which keeps the index from going
                // below zero.
                eliminatedPosition--
                updateView(dialogView)
            }
        })

        return builder.create()
    }

    // Writes the entered weights (and prices, unless a fixed price is shown) back to the livestock list.
    private fun applyEditedValues() {
        // In fixed-price mode only weights are copied; the seeded animalPrice stays in prices
        // unless showPricePerKilo is also true.
        if (showPrice) {
            for (i in livestockList!!.indices) {
                if (weights!![i] != null) {
                    livestockList!![i].livestockWeight = weights!![i]
                }
            }
        }

        // When both flags are true, both loops run and the weights are simply written twice.
        if (showPricePerKilo || !showPrice) {
            for (i in livestockList!!.indices) {
                if (weights!![i] != null) {
                    livestockList!![i].livestockWeight = weights!![i]
                }
                if (prices!![i] != null) {
                    livestockList!![i].price = prices!![i]
                }
            }
        }
    }

    private fun updateView (dialogView: View) {
        // The watchers write into the slot for the new position, so setting the field text below
        // can re-store that slot's own value or, in price-from-weight mode, recompute its price.
        currentLivestock = livestockList!![eliminatedPosition]
        val name = currentLivestock!!.acAnimal + " (" + currentLivestock!!.acName + ")"
        val livestock_name_tv: TextView = dialogView.findViewById<TextView>(R.id.dialog_text_tv_title_id_name)
        livestock_name_tv.text = name

        val next_button: ImageButton = dialogView.findViewById<ImageButton>(R.id.next_button)
        val previous_button: ImageButton = dialogView.findViewById<ImageButton>(R.id.previous_button)
        // With one record, position 0 is both first and last, so the checks below keep both
        // buttons hidden. With three records, position 1 shows both buttons and position 2 hides
        // only next.
        if (livestockList!!.size == 1) {
            next_button.visibility = View.INVISIBLE
            previous_button.visibility = View.INVISIBLE
        } else {
            next_button.visibility = View.VISIBLE
            previous_button.visibility = View.VISIBLE
        }
        if (eliminatedPosition == livestockList!!.size - 1) {
            next_button.visibility = View.INVISIBLE
        } else {
            next_button.visibility = View.VISIBLE
        }
        if (eliminatedPosition == 0) {
            previous_button.visibility = View.INVISIBLE
        } else {
            previous_button.visibility = View.VISIBLE
        }

        val price: Double? = prices!![eliminatedPosition]
        val price_et_field: EditText = dialogView.findViewById(R.id.row_elimination_price_et)
        // Zero, negative or null values show as an empty field.
        price_et_field.setText(if (price != null && price > 0) price.toString() else "")

        val weight: Double? = weights!![eliminatedPosition]
        val weight_et_field: EditText = dialogView.findViewById(R.id.row_elimination_weight_et)
        weight_et_field.setText(if (weight != null && weight > 0) weight.toString() else "")

        val focusId: Int
        // Focus follows the mode: the price field in free entry, otherwise the weight field.
        if (!showPrice && !showPricePerKilo) {
            focusId = R.id.row_elimination_price_et
        } else {
            focusId = R.id.row_elimination_weight_et
        }
        dialogView.findViewById<EditText>(focusId).requestFocus()
    }

    private fun loadPrices() {
        for (i in livestockList!!.listIterator().withIndex()) {
            // Records with a null price leave their slot null.
            if (i.value.price != null)
                prices?.set(i.index, i.value.price)
        }
    }

    private fun fillPrices() {
        for (i in livestockList!!.listIterator().withIndex()) {
            // An animalPrice of zero or less leaves every slot null.
            if (animalPrice > 0)
                prices?.set(i.index, animalPrice)
        }
    }

    private fun loadWeights() {
        for (i in livestockList!!.listIterator().withIndex()) {
            if (i.value.livestockWeight != null)
                weights?.set(i.index, i.value.livestockWeight)
        }
    }

    /**
     * Only defers to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * In this class only onDialogPositiveButton is called, from the finish button, with the edited
     * list.
     */
    interface DialogYesNoListener {
        fun onDialogPositiveButton(mArrayListLivestock: ArrayList<LiveStockRoom>?)
        fun onDialogNegativeButton()
        fun onDialogNeutralButton(dialogId: String?)
    }

}
