package com.welvitro.testing;

/**
 *  A task class used to return the total object count in the cache.
 */
public class ObjectCountTask extends AnswerTaskBase {

    @Override
    protected void perform() {
        ObjectCache cacheProvider = ObjectCacheProvider.getInstance();
        int cacheSize = cacheProvider.count();

        answer.addValue(Integer.valueOf(cacheSize), int.class.getName());
        latch.signal();
    }
}
