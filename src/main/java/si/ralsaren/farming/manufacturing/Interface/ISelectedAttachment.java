/*
 * Callback interface through which an implementer receives a list of attached DailyTaskResource
 * items.
 */
package si.ralsaren.farming.manufacturing.Interface;

import java.util.ArrayList;

import si.ralsaren.farming.manufacturing.model.DailyTaskResource;

public interface ISelectedAttachment {
    void onAttachmentSelected(ArrayList<DailyTaskResource> attached);
}
