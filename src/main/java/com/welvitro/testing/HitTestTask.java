package com.welvitro.testing;

import android.view.View;

/**
 * This class is used to find a child from the hierarchy of the given view
 */
public class HitTestTask extends AnswerTaskBase {

    @Override
    protected void perform() {
        int x = Integer.parseInt((String) request.params.get(0));
        int y = Integer.parseInt((String) request.params.get(1));

        int rootViewId = 0;
        Object target = ObjectCacheProvider.getInstance().getObject(request.objectId);
        if (target != null && target instanceof View) {
            View selectedView = (View) target;
            RootWindowTracker hookPeer = new RootWindowTracker();
            hookPeer.setRootView(selectedView);
            ViewNode hit = WindowNodeSearch.findNodeAtPoint( new RootWindowTracker[]{hookPeer}, x, y);
            if (hit != null) {
                rootViewId = ObjectCacheProvider.getInstance().getObjectId(hit.getView());
            }
            answer.addValue(Integer.valueOf(rootViewId), int.class.getName());
        } else {
            reportNullPointer();
        }

        latch.signal();
    }
}
