/*
 * Treats every node as renderable except tags 34, 8 and 27, which are renderable only when
 * DomNodes.isHidden returns false.
 */
package com.welvitro.testing;

public class RenderableNodeFilter implements NodeFilter {

    @Override
    public boolean isRenderable(final WebElement node) {
        final int tagCode = node.getTagNameHash();
        // PARAM, OBJECT and SCRIPT tag codes
        if ((34 == tagCode) || (8 == tagCode) || (27 == tagCode)) {
            return !DomNodes.isHidden(node);
        }
        return true;
    }
    
}
