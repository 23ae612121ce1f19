/*
 * Holds five fixed UUID constants for the recorder, touch, web-control, step and keys identifiers,
 * parsed once when the class loads.
 */
package com.welvitro.testing;

import java.util.UUID;

public class Guids 
{
  public static final UUID RECORDER_UUID        = UUID.fromString("7AA6F681-0498-41AF-8F8A-2C129731553C");
  public static final UUID TOUCH_UUID           = UUID.fromString("3831E89F-C0ED-439B-9BE8-735A66A30BDC");
  public static final UUID WEB_CONTROL_UUID     = UUID.fromString("BE609EEE-A6BE-4988-9F5D-E180E2723A2D");
  public static final UUID STEP_UUID            = UUID.fromString("8409D4B7-496E-4AD4-8243-2ECBD5FB0B29");
  public static final UUID KEYS_UUID            = UUID.fromString("5756930A-0F53-4260-8ED4-A78B92C294AA");
}
