/*
 * Callback that hands its implementer a Bundle with a material selection result.
 */
package si.ralsaren.farming.manufacturing.Interface;

import android.os.Bundle;

public interface ISelectedMaterial {

    void onMaterialSelected(Bundle result);
}
