/*
 * Callback contract for handing a list of move items to the implementer.
 */
package si.ralsaren.farming.goods;

import java.util.ArrayList;

import si.ralsaren.farming.goods.model.tHE_MoveItem;

public interface PackingSlipCommunicator {

    void respond(ArrayList<tHE_MoveItem> list);
}
