/*
 * Collects member caches across the target's class hierarchy on the calling thread, then posts a
 * FieldReadRunnable to the main thread to read the requested fields.
 */
package com.welvitro.testing;

import java.util.ArrayList;

public class ReflectFieldsCommand extends AnswerTaskBase {

    @Override
    protected void perform() {
        Object target = ObjectCacheProvider.getInstance().getObject(request.objectId);
        if (target == null)
        {
            reportNullPointer();
            latch.signal();
            return;
        }

        ArrayList<Class<?>> classHierarchy = ReflectionMemberLookup.getClassHierarchy(target.getClass());
        ArrayList<MemberCache> fields = new ArrayList<MemberCache>();
        ReflectionMemberLookup.buildMemberCaches(fields, classHierarchy);

        // The runnable signals the latch; this method does not.
        MessageLoop.postToMainThread(new FieldReadRunnable(this, fields, target));
    }
}
