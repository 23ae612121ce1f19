package com.welvitro.testing;

/**
 * The view the zoom commands act on.
 */
public interface ZoomHost {
}
