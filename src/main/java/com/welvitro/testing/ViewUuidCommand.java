/*
 * Answers with each UUID the recording handler holds for a cached View, as char arrays in array
 * order.
 */
package com.welvitro.testing;

import android.view.View;

import java.util.UUID;

public class ViewUuidCommand extends AnswerTaskBase {

	@Override
	protected void perform() {
		int objectId = request.objectId;
		ObjectCache cacheProvider = ObjectCacheProvider.getInstance();
		Object object = cacheProvider.getObject(objectId);
        if (object == null || !(object instanceof View)) {
            // A missing or non-View object under the id is reported as a null pointer; the latch
            // is signaled after either branch.
            reportNullPointer();
        } else {
            View view = (View) object;

            PropertyProvider recordingHandler = MessageLoop.getRecordingHandler();
            UUID[] uuidArray = recordingHandler.getUuids(view);
            for (UUID u : uuidArray) {
				answer.addValue(u.toString().toCharArray(), char[].class.getName());
			}
            
            if (uuidArray.length == 0) {
                // Signal that the view has no UUIDs.
                answer.addValue(true, boolean.class.getName());
            }
        }

		latch.signal();
	}
}
