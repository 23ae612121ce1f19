/*
 * Command set plus transport; the BT, USB or ETH suffix picks what PrinterFactory builds.
 */
package eu.ralsaren.posprinting;

public enum PrinterType {
    POS_BT,
    POS_USB,
    RONGTA_BT,
    RONGTA_BT_NEW,
    RONGTA_USB,
    RONGTA_USB_NEW,
    OCPP_M05_BT,
    OCPP_M05_USB,
    STAR_USB,
    POS_ETH,
    PLAIN_ETH,
    PLAIN_BT,
    HP_ETH,
    HP_BT,
    SUNMI_BT,
}
