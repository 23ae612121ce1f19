/*
 * Callback contract that passes an Android Bundle of details to the implementer.
 */
package si.ralsaren.farming.livestock.model;

import android.os.Bundle;

public interface IGetDetails {
    void getDetails(Bundle bundle);
}
