/*
 * Callback interface through which an implementer receives a list of self-propelled
 * DailyTaskResource items.
 */
package si.ralsaren.farming.manufacturing.Interface;

import java.util.ArrayList;

import si.ralsaren.farming.manufacturing.model.DailyTaskResource;

public interface ISelectedSelfPropelled {
    void onSelfPropelledSelected(ArrayList<DailyTaskResource> selfPropelled);
}
