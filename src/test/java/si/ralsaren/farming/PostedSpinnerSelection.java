package si.ralsaren.farming;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's spinner shadow reports a selection at once; Android reports it after the next
 * layout, with the selected view. The cellar task and packing slip pages rely on that (a
 * selection reaches pages whose views exist only once all pages are made, or reads the view), so
 * their tests use the framework's own setSelection.
 */
@Implements(AbsSpinner.class)
public class PostedSpinnerSelection extends ShadowAdapterView {

    @RealObject
    private AbsSpinner realSpinner;

    @Implementation
    protected void setSelection(int position) {
        Shadow.directlyOn(realSpinner, AbsSpinner.class, "setSelection", ClassParameter.from(int.class, position));
    }

    @Implementation
    protected void setSelection(int position, boolean animate) {
        Shadow.directlyOn(realSpinner, AbsSpinner.class, "setSelection",
                ClassParameter.from(int.class, position), ClassParameter.from(boolean.class, animate));
    }
}
