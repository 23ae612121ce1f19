/*
 * Tag-hash handler for hash 7 that exposes only src, with no property names.
 */
package com.welvitro.testing;

import java.util.UUID;

class IFrameElementHandler extends TagIdElementHandler {

    IFrameElementHandler() {
        super(UUID.fromString("F2FA2411-7759-4919-AE16-4DE5A0CC2D2F"), new int[]{7}, new String[0], new String[] {"src"});
    }
}
