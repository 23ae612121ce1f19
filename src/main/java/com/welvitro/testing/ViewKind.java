/*
 * Lists the view categories the tree code reports. ViewKindMapper maps simple class names onto
 * these constants, and several layout classes share Layout. The trailing number on each constant
 * equals its ordinal, so those comments must be kept in step if constants are inserted or
 * reordered. Some constants, such as ArrayAdapter, EdgeEffect and Toast, have no entry in
 * ViewKindMapper's table, so getKind never returns them.
 */
package com.welvitro.testing;

public enum ViewKind {
    /**
     * ViewKindMapper never assigns this kind.
     */
    Control,            // 0
    Layout,             // 1
    View,               // 2
    AbsListView,        // 3
    AbsSeekBar,         // 4
    AbsSpinner,         // 5
    AdapterView,        // 6
    ActionBar,          // 7
    AdapterViewAnimator, // 8
    AdapterViewFlipper, // 9
    AlphabetIndexer,   // 10
    AnalogClock,       // 11
    ArrayAdapter,      // 12
    AutoCompleteTextView, // 13
    /**
     * Assigned to views whose simple class name is ActionMenuView.
     */
    Bar,               // 14
    BaseAdapter,       // 15
    BaseExpandableListAdapter, // 16
    Button,            // 17
    CalendarView,      // 18
    CheckBox,          // 19
    CheckedTextView,   // 20
    Chronometer,       // 21
    CompoundButton,    // 22
    CursorAdapter,     // 23
    CursorTreeAdapter, // 24
    DatePicker,        // 25
    DialerFilter,      // 26
    DigitalClock,      // 27
    EdgeEffect,        // 28
    EditText,          // 29
    ExpandableListView, // 30
    ExtractEditText,   // 31
    Filter,            // 32
    Gallery,           // 33
    GridView,          // 34
    HeaderViewListAdapter, // 35
    HorizontalScrollView, // 36
    ImageButton,       // 37
    ImageSwitcher,     // 38
    ImageView,         // 39
    ListPopupWindow,   // 40
    ListView,          // 41
    MediaController,   // 42
    MultiAutoCompleteTextView, // 43
    NumberPicker,      // 44
    OverScroller,      // 45
    PopupMenu,         // 46
    PopupWindow,       // 47
    ProgressBar,       // 48
    QuickContactBadge, // 49
    RadioButton,       // 50
    RadioGroup,        // 51
    RatingBar,         // 52
    RemoteViews,       // 53
    RemoteViewsService, // 54
    ResourceCursorAdapter, // 55
    ResourceCursorTreeAdapter, // 56
    Scroller,          // 57
    ScrollView,        // 58
    SearchView,        // 59
    SeekBar,           // 60
    ShareActionProvider, // 61
    SimpleAdapter,     // 62
    SimpleCursorAdapter, // 63
    SimpleCursorTreeAdapter, // 64
    SimpleExpandableListAdapter, // 65
    SlidingDrawer,     // 66
    Space,             // 67
    Spinner,           // 68
    StackView,         // 69
    Switch,            // 70
    TabHost,           // 71
    TableRow,          // 72
    TabWidget,         // 73
    TextClock,         // 74
    TextSwitcher,      // 75
    TextView,          // 76
    TimePicker,        // 77
    Toast,             // 78
    ToggleButton,      // 79
    Toolbar,           // 80
    TwoLineListItem,   // 81
    VideoView,         // 82
    ViewAnimator,      // 83
    ViewFlipper,       // 84
    ViewSwitcher,      // 85
    ZoomButton,        // 86
    ZoomButtonsController, // 87
    ZoomControls,      // 88
    /**
     * Returned by ViewKindMapper.getKind for the view that hosts the app window's content, ahead
     * of any class lookup; ViewIdNames gives it an empty name.
     */
    RootLayout,        // 89
    WebView           // 90
}
