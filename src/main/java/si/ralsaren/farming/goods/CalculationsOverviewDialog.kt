/*
 * Shows a dialog with four money totals for a list of packing slips passed in the fragment
 * arguments. onCreateDialog reads the list and gets rebate, amount to pay, VAT and total price
 * from MoveCalculationsUtil. It rounds each with PantheonTaxCalculator.round, formats it with
 * PriceFormatUtil and appends the euro string, and onClick dismisses the dialog from the close
 * label.
 */
package si.ralsaren.farming.goods

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View
import android.widget.TextView

import si.ralsaren.farming.R
import si.ralsaren.farming.goods.calculations.MoveCalculationsUtil
import si.ralsaren.farming.goods.calculations.PantheonTaxCalculator
import si.ralsaren.farming.goods.calculations.PriceFormatUtil

class CalculationsOverviewDialog : DialogFragment(), View.OnClickListener {

    /**
     * Only tv_close is given this listener, and findViewById on a view returns that view itself
     * when the ids match, so the comparison holds for the close label.
     */
    override fun onClick(v: View) {
        if (v.id == v.findViewById<TextView>(R.id.tv_close).id) {
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        val inflater = activity!!.layoutInflater
        val rootView = inflater.inflate(R.layout.dialog_ident_calculations, null)

        // Starts empty, so missing arguments skip the totals block and the layout's own text stays
        // shown.
        var packingSlipArrayList: ArrayList<*>? = ArrayList<Any>()

        arguments?.let {
            if (it.containsKey("packingSlipArrayList")) {
                // The cast can yield null, and the size check below treats null like an empty
                // list.
                packingSlipArrayList = it.getSerializable("packingSlipArrayList") as ArrayList<*>?
            }
        }

        if (packingSlipArrayList != null && packingSlipArrayList!!.size > 0) {

            // All four values follow the same path: compute, round with precision 2, format, then
            // add a space and the euro string.
            val totalRebate =
                PriceFormatUtil.getNumberFormat().format(PantheonTaxCalculator.round(MoveCalculationsUtil.calculateRebate(packingSlipArrayList!!), 2)) + " " + resources.getString(R.string.euro)
            val forPay =
                PriceFormatUtil.getNumberFormat().format(PantheonTaxCalculator.round(MoveCalculationsUtil.calculateForPay(packingSlipArrayList!!), 2)) + " " + resources.getString(R.string.euro)
            val totalVat = PriceFormatUtil.getNumberFormat().format(PantheonTaxCalculator.round(
                MoveCalculationsUtil.calculateTotalVAT(
                    packingSlipArrayList!!
                ), 2
            )) + " " + resources.getString(R.string.euro)
            val totalPrice = PriceFormatUtil.getNumberFormat().format(PantheonTaxCalculator.round(
                MoveCalculationsUtil.calculateTotalPrice(
                    packingSlipArrayList!!
                ), 2
            )) + " " + resources.getString(R.string.euro)

            rootView.findViewById<TextView>(R.id.tv_total_rebate).text = totalRebate
            rootView.findViewById<TextView>(R.id.tv_for_pay).text = forPay
            rootView.findViewById<TextView>(R.id.tv_total_vat).text = totalVat
            rootView.findViewById<TextView>(R.id.tv_total_price).text = totalPrice
        }
        rootView.findViewById<TextView>(R.id.tv_close).setOnClickListener(this)

        // Built on the host Activity, and the !! above throws when the fragment has no Activity.
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setView(rootView)

        val alertDialog = alertDialogBuilder.create()
        // A tap outside the dialog also dismisses it, not just the close label.
        alertDialog.setCanceledOnTouchOutside(true)
        return alertDialog

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
