/*
 * Abstract handler base that holds only an id; by default it supports no names and rejects every
 * value read with a PropertyException naming the request.
 */
package com.welvitro.testing;

import java.util.UUID;

public  abstract class BaseElementHandler implements MatchableProperty {
    private final UUID uuid;

    public  BaseElementHandler(UUID uuid)
    {
        this.uuid = uuid;
    }

    @Override
    public Object getValue(String propertyName, WebElement element) throws PropertyException {
        throw new PropertyException(propertyName);
    }

    @Override
    public UUID getId() {
        return uuid;
    }

    @Override
    public boolean supports(String propertyName) {
        return false;
    }
}
