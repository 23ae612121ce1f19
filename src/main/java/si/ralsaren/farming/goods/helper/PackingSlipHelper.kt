/*
 * Builds a plain-text packing slip for a tHE_Move, laid out for lines about 32 characters wide.
 * makeText resolves the buyer and the optional recipient Subject, looks up each one's post record
 * in the Room database and blocks until the lookups finish. It then passes everything to
 * buildSlipText, which appends the header, party blocks, date and title, item table, totals and
 * signature line. The padding helpers align text by appending characters, so text already wider
 * than the target is never shortened.
 */
package si.ralsaren.farming.goods.helper

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import si.ralsaren.db_room.AppDatabase
import si.ralsaren.db_room.model.documents.PostRoom
import si.ralsaren.farming.R
import si.ralsaren.farming.goods.calculations.PriceFormatUtil
import si.ralsaren.farming.goods.model.Subject
import si.ralsaren.farming.goods.model.SysParams
import si.ralsaren.farming.goods.model.tHE_Move
import si.ralsaren.farming.misc.utils.DateUtil
import java.util.Locale

object PackingSlipHelper {
    /**
     * Target line width for the padding helpers, and the length of the dashed separator lines.
     */
    private const val LABEL_WIDTH = 32

    /**
     * Appends ": " and then underscores up to 32 characters, leaving a blank to fill in by hand.
     * For example, a 9-character label becomes 11 characters with ": ", so 21 underscores follow.
     * A label of 30 or more characters gets no underscores.
     */
    private fun padLabel(label: String): String {
        var result = "$label: "
        while (result.length < LABEL_WIDTH) {
            result += "_"
        }
        return result
    }

    /**
     * Right-aligns value by inserting spaces after label until both together are 32 characters.
     * With a 10-character label and a 12-character value, 10 spaces are inserted. If they already
     * reach 32, they are simply joined.
     */
    private fun padLabelValue(label: String, value: String): String {
        var result = label
        while (result.length + value.length < LABEL_WIDTH) {
            result += " "
        }
        return result + value
    }

    /**
     * Spaces are added until result plus col2 would exceed 22 characters, so col2 ends at
     * character 23 when col1 is short. col3 is then right-aligned to end at character 32.
     */
    private fun formatThreeColumns(col1: String, col2: String, col3: String): String {
        var result = col1
        while (result.length + col2.length <= 22) {
            result += " "
        }
        result += col2
        while (result.length + col3.length < LABEL_WIDTH) {
            result += " "
        }
        result += col3
        return result
    }

    /**
     * Returns an error text when acReceiver has no Subject, while a missing recipient only drops
     * that block. The calling thread is blocked while the post lookups run.
     */
    fun makeText(move: tHE_Move, context: Context): String {
        val buyerSubject = Subject.getSubject(move.acReceiver)
        val recipientSubject = Subject.getSubject(move.acPrsn3)
        if (buyerSubject == null) {
            return "Error, no buyer selected!"
        }

        var message: StringBuilder? = null
        var buyerPostReady = false
        var recipientPostReady = false
        var buyerPostRoom: PostRoom? = null
        var recipientPostRoom: PostRoom? = null

        // Builds the slip only after both post lookups are done or skipped, so the text never uses
        // a lookup that is still pending.
        fun buildIfReady() {
            if (buyerPostReady && recipientPostReady) {
                message = buildSlipText(
                    move, context,
                    buyerSubject, recipientSubject,
                    buyerPostRoom, recipientPostRoom
                )
            }
        }

        if (buyerSubject.acPost != null) {
            // The query runs on GlobalScope and runBlocking waits for it, so makeText returns only
            // after buyerPostRoom is set.
            val job = GlobalScope.async { AppDatabase.getRoomDbInstance().postModel().getPostFromPostCodeObject(buyerSubject.acPost) }
            runBlocking {
                buyerPostRoom = job.await()
                buyerPostReady = true
                buildIfReady()
            }
        } else {
            // With no post code there is nothing to look up, so the buyer counts as ready and
            // buyerPostRoom stays null.
            buyerPostReady = true
        }

        // The lookup is skipped both when there is no recipient and when the recipient has no post
        // code.
        if (recipientSubject != null && recipientSubject.acPost != null) {
            val job = GlobalScope.async { AppDatabase.getRoomDbInstance().postModel().getPostFromPostCodeObject(recipientSubject.acPost) }
            runBlocking {
                recipientPostRoom = job.await()
                recipientPostReady = true
                buildIfReady()
            }
        } else {
            recipientPostReady = true
        }

        // Builds the slip when neither lookup ran, because buildIfReady is only called from the
        // lookup branches.
        if (buyerPostReady && recipientPostReady) {
            message = buildSlipText(
                move, context,
                buyerSubject, recipientSubject,
                buyerPostRoom, recipientPostRoom
            )
        }

        return message?.toString() ?: ""
    }

    private fun buildSlipText(
        move: tHE_Move,
        context: Context,
        buyerSubject: Subject,
        recipientSubject: Subject?,
        buyerPostRoom: PostRoom?,
        recipientPostRoom: PostRoom?
    ): StringBuilder {
        // Supplies the optional company header printed at the top.
        val packingSlipTexts: SysParams = SysParams.getPackingSlipTexts()
        val date = DateUtil().getFormattedDateForDocumentSQLFormat(move.adDate)

        val builder = StringBuilder()

        // Company header
        if (packingSlipTexts.acCompanyPrtTextA != null) {
            builder.append(packingSlipTexts.acCompanyPrtTextA).append("\n")
                .append("\n")
        }

        // Buyer info
        builder.append(context.resources.getString(R.string.buyer)).append("\n")
            .append(move.acReceiver).append("\n")
        if (buyerSubject.acAddress != null) {
            builder.append(buyerSubject.acAddress).append("\n")
        }
        // The town line appears only when the Subject has a post code and the lookup found a
        // record for it.
        if (buyerSubject.acPost != null && buyerPostRoom != null) {
            builder.append(buyerPostRoom.acName).append("\n")
        }
        if (!buyerSubject.acCode.isNullOrEmpty()) {
            builder.append(context.resources.getString(R.string.id_number_for_vat) + buyerSubject.acCode)
                .append("\n")
        }

        // Recipient info
        if (recipientSubject != null) {
            // The recipient block appears only when acPrsn3 resolves to a Subject.
            builder.append("\n").append(context.resources.getString(R.string.recipient)).append("\n")
                .append(move.acPrsn3)
                .append("\n")
            if (recipientSubject.acAddress != null) {
                builder.append(recipientSubject.acAddress).append("\n")
            }
            if (recipientSubject.acPost != null && recipientPostRoom != null) {
                builder.append(recipientPostRoom.acName).append("\n")
            }
            if (!recipientSubject.acCode.isNullOrEmpty()) {
                builder.append(context.resources.getString(R.string.id_number_for_vat) + recipientSubject.acCode)
                    .append("\n")
            }
        }

        // Date and title
        builder.append("\n").append(context.resources.getString(R.string.date) + ": " + date)
            .append("\n")
        // Produces a title such as the upper-cased slip label followed by ": " and move.acKey.
        builder.append(
            StringBuilder()
                .append(context.resources.getString(R.string.packing_slip).toUpperCase(Locale.getDefault()))
                .append(": ").append(move.acKey).toString()
        ).append("\n")

        // Items header
        builder.append("\n")
            .append(
                formatThreeColumns(
                    context.resources.getString(R.string.product),
                    context.resources.getString(R.string.quantity_short),
                    context.resources.getString(R.string.price)
                )
            )
            .append("\n")

        // Horizontal line
        builder.append("--------------------------------").append("\n")

        // Line items
        for (moveItem in move.moveItems) {
            // Pad the ident so that ident and quantity together fill 20 characters
            var col1 = moveItem.acIdent
            // Pads the ident until ident and quantity text together reach at least 20 characters.
            // For example, a 2-character ident and a 3-character quantity get 15 spaces, making
            // col1 17 characters.
            while ((col1 + moveItem.anQty).length <= 19) col1 += " "
            var col2 = moveItem.anQty.toString()

            // Pad the quantity so that ident, quantity and price together fill 28 characters
            while ((col1 + col2 + PriceFormatUtil.getNumberFormat().format(moveItem.anPrice)).length <= 27) col2 += " "
            // Joins the pieces with two spaces on each side of the quantity. When the padded
            // pieces total 28 characters, the row comes to 32.
            col1 += "  $col2  ${PriceFormatUtil.getNumberFormat().format(moveItem.anPrice)}"

            builder.append(col1).append("\n")

            var name = moveItem.acName
            // Long names are cut to 29 characters plus "...", which keeps the line at 32.
            if (name.length > 29) name = name.substring(0, 29) + "..."
            // The name line is skipped when it matches the ident, ignoring case, so the same text
            // is not printed twice.
            if (name.toLowerCase() != moveItem.acIdent.toLowerCase(Locale.getDefault())) {
                builder.append(name).append("\n")
            }
        }

        // Totals
        builder.append("--------------------------------").append("\n")
        builder.append(
            padLabelValue(
                context.getString(R.string.total_price).toUpperCase(Locale.getDefault()),
                "${PriceFormatUtil.getNumberFormat().format(move.anValue)} ${context.resources.getString(R.string.euro)}"
            )
        ).append("\n")
        // The discount row is printed only when there is a discount.
        if (move.anDiscount != 0.0) {
            builder.append(
                padLabelValue(
                    context.getString(R.string.total_rebate).toUpperCase(Locale.getDefault()) + ":",
                    "${PriceFormatUtil.getNumberFormat().format(move.anDiscount)} ${context.resources.getString(R.string.euro)}"
                )
            ).append("\n")
        }
        // Each totals row is right-aligned to 32 characters and ends with the localized currency
        // text.
        builder.append(
            padLabelValue(
                context.getString(R.string.total_vat).toUpperCase(Locale.getDefault()) + ":",
                "${PriceFormatUtil.getNumberFormat().format(move.anVAT)} ${context.resources.getString(R.string.euro)}"
            )
        ).append("\n")
        builder.append(
            padLabelValue(
                context.getString(R.string.for_pay).toUpperCase(Locale.getDefault()) + ":",
                "${PriceFormatUtil.getNumberFormat().format(move.anForPay)} ${context.resources.getString(R.string.euro)}"
            )
        ).append("\n").append("\n")

        // Signature line
        builder.append(
            padLabel(context.resources.getString(R.string.signature))
        ).append("\n")

        return builder
    }
}
