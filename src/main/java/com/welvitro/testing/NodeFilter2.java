/*
 * Lets a node decide whether another node matches it, and exposes its call descriptor.
 */
package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

interface NodeFilter2 {
  boolean accepts(ISysNodeObject po);
  CallDescriptor getDescriptor();
}
