package si.ralsaren.farming.misc.custom_widgets;

/**
 * Use this interface when implementing classes that are used for composing
 * spinnerns, editText, AutoComplete textViews etc.
 * <p>
 * {@link #getDescription()} gives the text displayed for the object.
 */

public interface GenericAdapterObject {

    /**
     * Text shown for this object in spinners and similar lists.
     */
    String getDescription();

}
