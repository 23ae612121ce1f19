/*
 * Callback that tells an implementer which AddedLivestock was selected.
 */
package si.ralsaren.farming.livestock.fattening.add.treatments;

import si.ralsaren.farming.livestock.fattening.model.AddedLivestock;

public interface IFatteningTreatment {
    void onAnimalSelected(AddedLivestock addedLivestock);
}
