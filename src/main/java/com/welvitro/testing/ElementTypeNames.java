/*
 * String constants naming element types, with no methods. Each is a static final String
 * initialized from a literal, so Java inlines the value into every class that reads it. Changing a
 * value therefore needs those reading classes recompiled.
 */
package com.welvitro.testing;

public class ElementTypeNames {
    /**
     * Many names in this group echo a tag in HtmlTagCodes or an input type in InputTypeCodes, such
     * as Checkbox, File and PasswordBox. TYPE_PAGE and TYPE_TEXT_NODE echo neither.
     */
    public static final String TYPE_PAGE = "Page";
    public static final String TYPE_APPLET = "Applet";
    public static final String TYPE_BUTTON = "Button";
    public static final String TYPE_CAPTION = "Caption";
    public static final String TYPE_CELL = "Cell";
    public static final String TYPE_CHECKBOX = "Checkbox";
    public static final String TYPE_FIELDSET = "Fieldset";
    public static final String TYPE_FILE = "File";
    public static final String TYPE_FORM = "Form";
    public static final String TYPE_FRAME = "Frame";
    public static final String TYPE_IMAGE = "Image";
    public static final String TYPE_IMAGE_BUTTON = "ImageButton";
    public static final String TYPE_LABEL = "Label";
    public static final String TYPE_LEGEND = "Legend";
    public static final String TYPE_LINK = "Link";
    public static final String TYPE_MARQUEE = "Marquee";
    public static final String TYPE_OBJECT = "Object";
    public static final String TYPE_PANEL = "Panel";
    public static final String TYPE_PASSWORD_BOX = "PasswordBox";
    public static final String TYPE_RADIO_BUTTON = "RadioButton";
    public static final String TYPE_RESET_BUTTON = "ResetButton";
    public static final String TYPE_SELECT = "Select";
    public static final String TYPE_SUBMIT_BUTTON = "SubmitButton";
    public static final String TYPE_TABLE = "Table";
    public static final String TYPE_TEXTAREA = "Textarea";
    public static final String TYPE_TEXTBOX = "Textbox";
    public static final String TYPE_TEXT_NODE = "TextNode";
    public static final String TYPE_SVG = "SVG";
    public static final String TYPE_MATH = "Math";
    
    /**
     * This group runs parallel to the input types COLOR through WEEK in InputTypeCodes (codes 12
     * to 24), in the same order. Slider stands where RANGE is and PhoneInput where TEL is, and
     * DATETIME-LOCAL has no name of its own.
     */
    public static final String TYPE_COLOR_BOX = "ColorBox";
    public static final String TYPE_DATE_INPUT = "DateInput";
    public static final String TYPE_DATE_TIME_INPUT = "DateTimeInput";
    public static final String TYPE_EMAIL_INPUT = "EmailInput";
    public static final String TYPE_MONTH_INPUT = "MonthInput";
    public static final String TYPE_NUMBER_INPUT = "NumberInput";
    public static final String TYPE_SLIDER = "Slider";
    public static final String TYPE_SEARCH_BOX = "SearchBox";
    public static final String TYPE_PHONE_INPUT = "PhoneInput";
    public static final String TYPE_TIME_INPUT = "TimeInput";
    public static final String TYPE_URL_INPUT = "URLInput";
    public static final String TYPE_WEEK_INPUT = "WeekInput";
    
    /**
     * These follow tags 38 to 55 of HtmlTagCodes in the same order, skipping FIGCAPTION, with
     * TYPE_AREA for the AREA tag added at the end.
     */
    public static final String TYPE_ARTICLE = "Article";
    public static final String TYPE_ASIDE = "Aside";
    public static final String TYPE_DETAILS = "Details";
    public static final String TYPE_FIGURE = "Figure";
    public static final String TYPE_FOOTER = "Footer";
    public static final String TYPE_HEADER = "Header";
    public static final String TYPE_HGROUP = "HGroup";
    public static final String TYPE_NAV = "Nav";
    public static final String TYPE_OUTPUT = "Output";
    public static final String TYPE_SECTION = "Section";
    public static final String TYPE_SUMMARY = "Summary";
    public static final String TYPE_TIME = "Time";
    public static final String TYPE_AUDIO = "Audio";
    public static final String TYPE_CANVAS = "Canvas";
    public static final String TYPE_METER = "Meter";
    public static final String TYPE_PROGRESS = "Progress";
    public static final String TYPE_VIDEO = "Video";
    public static final String TYPE_AREA = "Area";
}
