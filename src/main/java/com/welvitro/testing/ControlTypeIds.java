package com.welvitro.testing;

import java.util.UUID;

/**
 * Type ids compared against node contained objects and set as CONTROL_TYPE on events. Recorders
 * look objects up by the string form of these ids, so each value must stay unique and unchanged.
 * UUID.fromString ignores case, so the mixed-case digits in some entries parse the same.
 * The Xamarin.Forms hook that shares these ids is not available, so which id stands for which of
 * BUTTON, DATE_PICKER, PICKER, LIST_VIEW, VIEW and the three pages could not be read off; they take
 * the unnamed ids in file order, in the order XfControlsRecorder lists its rules.
 */
class ControlTypeIds {

  static final UUID BUTTON = UUID.fromString("2FB8B756-EBBC-4971-BCD9-1DB473DCCB73");
  static final UUID DATE_PICKER = UUID.fromString("D95EB503-0386-49FC-9740-37BD0F00DA93");

  static final UUID textEntryTypeId = UUID.fromString("EEA6B22A-0BDB-428A-9D21-FB63353F0B04");

  static final UUID PICKER = UUID.fromString("146BBC81-DA03-43ED-85DA-AECA32462FA0");
  static final UUID switchTypeId = UUID.fromString("2A78172B-8AF6-450A-8A20-EAEC17F1AA3E");
  static final UUID sliderTypeId = UUID.fromString("B4FAEBC1-A35A-4EE2-9252-BC63F36D7B71");
  static final UUID LIST_VIEW = UUID.fromString("914906AE-536E-465D-A294-EDE178188F92");
  static final UUID stepperTypeId = UUID.fromString("6BC33636-4451-4321-9FE5-1EC24D2654CB");
  static final UUID VIEW = UUID.fromString("71D1AFDA-B25B-494D-87B7-CD2730F49977");
  static final UUID timePickerTypeId = UUID.fromString("F554CA9B-5A6C-4F49-8330-B27117A10FAE");
  static final UUID otherTypeId = UUID.fromString("5B7A3DE0-6FC6-4EA5-8E2B-92EA7141A963");
  static final UUID tableViewTypeId = UUID.fromString("6130F02E-CAF8-43F8-96D6-9576D962404E");
  static final UUID NAVIGATION_PAGE = UUID.fromString("290E0FB7-FF42-4d03-82C0-F5BD8F89B486");
  static final UUID TABBED_PAGE = UUID.fromString("86F42DA3-2561-45bb-AFDB-DAFB12CCB945");
  static final UUID CAROUSEL_PAGE = UUID.fromString("553E5315-2D52-437a-A442-5AECBEF18522");


}
