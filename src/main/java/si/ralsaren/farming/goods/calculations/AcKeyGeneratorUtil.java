/*
 * Builds the next document key for a packing slip type from two sources: the stored counter and
 * year of the packing slip record, and the newest key among documents still queued as offline
 * requests for that slip. The queued key raises the counter only when its number is larger and its
 * year is not older. The result is the stored year, the slip's document type and the counter plus
 * one, zero-padded to seven digits; for example, year 24 and counter 41 give 24, then acDocType,
 * then 0000042.
 */
package si.ralsaren.farming.goods.calculations;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import si.ralsaren.farming.goods.model.tFA_PackingSlip;
import si.ralsaren.farming.goods.model.tHE_Move;
import si.ralsaren.offline.model.request.OfflineRequest;

public class AcKeyGeneratorUtil {

    /**
     * Returns null when no packing slip record exists for acPackingSlip, or when the year and
     * counter are both still zero after the queued documents are checked.
     */
    public static String calculatePackingSlipAcKey(String acPackingSlip){
        tFA_PackingSlip packingSlip = tFA_PackingSlip.getData(acPackingSlip);
        int anLastPackingSlipNo = 0;
        int currentYear = 0;
        if(packingSlip!=null) {
            anLastPackingSlipNo = packingSlip.getAnLastPackingSlipNo();
            currentYear = packingSlip.getCurrentYear();
        }

        //1. najdi zadnji dokument, ki je bil shranjen v Offline bazo
        tHE_Move move = new tHE_Move();
        ArrayList<OfflineRequest> requests = tHE_Move.getAllOfflineRequests(acPackingSlip);

        if(requests!=null && requests.size()>0){
            Gson gson =  new Gson();
            ArrayList<tHE_Move> moves = new ArrayList<tHE_Move>();

            if (requests.size() > 0) {
                for (OfflineRequest request: requests) {
                    moves.add(gson.fromJson(request.getJson(), tHE_Move.class));
                }
            }
            // Which queued move counts as newest is decided by DocumentAcKeyComparator; only
            // element 0 of the sorted list is used.
            Collections.sort(moves, tHE_Move.DocumentAcKeyComparator);
            move = moves.get(0);
        }
        if(move!=null && move.getAcKey()!=null && !move.getAcKey().isEmpty()){
            // first two characters hold the year, the number starts at index 5
            String acKey = move.getAcKey();
            String acKeyYear = move.getAcKey();
            // The first two characters and every character from index 5 onward must be digits, or
            // parseInt throws NumberFormatException.
            acKey = acKey.substring(5, acKey.length());
            acKeyYear = acKeyYear.substring(0, 2);
            int anPart = Integer.parseInt(acKey);
            int anYear = Integer.parseInt(acKeyYear);
            // A key from an older year, or with a number not above the stored counter, leaves the
            // counter unchanged.
            if(anPart>anLastPackingSlipNo && anYear>=currentYear){
                anLastPackingSlipNo = anPart;
            }
        }
        // Without a stored slip, or with no counter and no usable queued document, there is no basis
        // for a key, so null is returned.
        if(packingSlip==null || (currentYear==0 && anLastPackingSlipNo==0)){
            return null;
        }
        String acKey = "" + (anLastPackingSlipNo + 1);

        String prefix = "" + currentYear + packingSlip.getAcDocType();

        // Zeros are added only up to seven digits, so 42 becomes 0000042, and a number of seven or
        // more digits is neither padded nor cut.
        for(int i = acKey.length(); i<7; i++){
            acKey = "0"+acKey;
        }

        return prefix + acKey;
    }
}
