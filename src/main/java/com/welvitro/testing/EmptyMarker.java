package com.welvitro.testing;

class EmptyMarker {
}
