package com.welvitro.testing;

class EmptyHolder
{
}
