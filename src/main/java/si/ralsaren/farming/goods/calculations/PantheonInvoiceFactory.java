/*
 * Builds an unsent tHE_Move document from a list of move items. It stamps the key, type and
 * current local time, sets the issuer and receiver according to the document type, and stores the
 * VAT, amount to pay, value and discount from MoveCalculationsUtil, each rounded to two decimals.
 * It then numbers the items and attaches them.
 */
package si.ralsaren.farming.goods.calculations;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import si.ralsaren.farming.goods.model.Subject;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.farming.goods.model.tHE_MoveItem;
import si.ralsaren.farming.misc.constants.Constants;

public class PantheonInvoiceFactory {

    /**
     * type must not be null. companyOwner must be non-null for the two packing slip types, and
     * person may be null.
     */
    public tHE_Move createPantheonInvoiceWrapper(
            ArrayList<tHE_MoveItem> moveItems,
            String type,
            Subject companyOwner,
            Subject person,
            String acKey,
            String acClientCode) {

        Calendar adDateCalendar = Calendar.getInstance();
        // The timestamp has no zone part, so it is the device's local time at the moment of the
        // call.
        String lastSendDateStr = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(adDateCalendar.getTime());
        tHE_Move last_pantheon_complaint = new tHE_Move();

        last_pantheon_complaint.setAcKey(acKey);
        last_pantheon_complaint.setAcDocType(type);
        last_pantheon_complaint.setAdDate(lastSendDateStr);

        // For the issue type the company owner receives and the client issues; for the receive
        // type the roles swap. Any other type leaves both fields unset.
        if(type.equals(Constants.PACKING_SLIP_ISSUE_DOC_TYPE)) {
            last_pantheon_complaint.setAcReceiver(companyOwner.getAcSubject());
            last_pantheon_complaint.setAcIssuer(acClientCode);
        } else if(type.equals(Constants.PACKING_SLIP_RECEIVE_DOC_TYPE)){
            last_pantheon_complaint.setAcReceiver(acClientCode);
            last_pantheon_complaint.setAcIssuer(companyOwner.getAcSubject());
        }

        if(person!=null){
            last_pantheon_complaint.setAcPrsn3(person.getAcSubject());
        }

        last_pantheon_complaint.setAnVAT(PantheonTaxCalculator.round(MoveCalculationsUtil.INSTANCE.calculateTotalVAT(moveItems), 2));
        last_pantheon_complaint.setAnForPay(PantheonTaxCalculator.round(MoveCalculationsUtil.INSTANCE.calculateForPay(moveItems), 2));
        last_pantheon_complaint.setAnValue(PantheonTaxCalculator.round(MoveCalculationsUtil.INSTANCE.calculateTotalPrice(moveItems), 2));
        last_pantheon_complaint.setAnDiscount(PantheonTaxCalculator.round(MoveCalculationsUtil.INSTANCE.calculateRebate(moveItems), 2));
        last_pantheon_complaint.setAcPantheonSync("F");

        ArrayList<tHE_MoveItem> items = new ArrayList<tHE_MoveItem>();
        for (int i = 0; i < moveItems.size(); i++) {
            tHE_MoveItem item = moveItems.get(i);
            item.setAcKey(acKey);
            item.setAnNo(i + 1);
            items.add(item);
        }
        last_pantheon_complaint.setMoveItems(items);

        return last_pantheon_complaint;
    }
}
