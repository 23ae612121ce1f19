package com.welvitro.testing;

/**
 * Has no members.
 */
class EmptyHolder
{
}
