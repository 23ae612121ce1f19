/*
 * Turns a PrinterType into a Printer by pairing a transport wrapper (BTPrinter, ETHPrinter or
 * USBPrinter) with a command driver built on its own config. createBTPrinter reuses a
 * BluetoothDriver the caller already holds, such as one from BluetoothUtils.autoconnectBTPrinter.
 * createPrinter builds the transport itself from one identifier string: a Bluetooth MAC, an
 * Ethernet address, or a value handed to USBDriver. Each call creates fresh driver and config
 * objects, so printers share no state.
 */
package eu.ralsaren.posprinting;

import android.content.Context;

import eu.ralsaren.posprinting.drivers.BTPrinter;
import eu.ralsaren.posprinting.drivers.BluetoothDriver;
import eu.ralsaren.posprinting.drivers.ETHPrinter;
import eu.ralsaren.posprinting.drivers.PlainDriver;
import eu.ralsaren.posprinting.drivers.PosPrinterConfig;
import eu.ralsaren.posprinting.drivers.PosPrinterDriver;
import eu.ralsaren.posprinting.drivers.PrinterConfig;
import eu.ralsaren.posprinting.drivers.USBDriver;
import eu.ralsaren.posprinting.drivers.USBPrinter;
import eu.ralsaren.posprinting.drivers.hp.HPPrinterConfig;
import eu.ralsaren.posprinting.drivers.hp.HPPrinterDriver;
import eu.ralsaren.posprinting.drivers.ocpp.OCPPM05Driver;
import eu.ralsaren.posprinting.drivers.rongta.RongtaDriver;
import eu.ralsaren.posprinting.drivers.star.StarPosPrinter;
import eu.ralsaren.posprinting.drivers.star.StarUSBDriver;
import eu.ralsaren.posprinting.drivers.sunmi.SunmiDriver;

public class PrinterFactory {
    /**
     * Handles only Bluetooth types; any Ethernet, USB or Star type falls to default and returns
     * null, so callers must check the result.
     */
    public Printer createBTPrinter(PrinterType type, BluetoothDriver driver) {

        switch (type) {
            case POS_BT:
                return new BTPrinter(driver, new PosPrinterDriver(new PosPrinterConfig()));
            case RONGTA_BT:
                return new BTPrinter(driver, new RongtaDriver(new PosPrinterConfig()));
            case OCPP_M05_BT:
                return new BTPrinter(driver, new OCPPM05Driver(new PosPrinterConfig()));
            // The _NEW variant pairs with PosPrinterDriver, not RongtaDriver.
            case RONGTA_BT_NEW:
                return new BTPrinter(driver, new PosPrinterDriver(new PosPrinterConfig()));
            case SUNMI_BT:
                return new BTPrinter(driver, new SunmiDriver(new PosPrinterConfig()));
            case PLAIN_BT:
                // PLAIN types use the base PrinterConfig and HP types use HPPrinterConfig; the
                // rest use PosPrinterConfig.
                return new BTPrinter(driver, new PlainDriver(new PrinterConfig()));
            case HP_BT:
                return new BTPrinter(driver, new HPPrinterDriver(new HPPrinterConfig()));
            default:
                return null;
        }
    }

    /**
     * A null type throws NullPointerException at the switch.
     */
    public Printer createPrinter(PrinterType type, Context context, String id_address_mac) {
        switch (type) {
            case POS_BT:
                return new BTPrinter(new BluetoothDriver(id_address_mac), new PosPrinterDriver(new PosPrinterConfig()));
            case POS_ETH:
                return new ETHPrinter(id_address_mac, new PosPrinterDriver(new PosPrinterConfig()));
            case POS_USB:
                // For USB types the identifier is passed to USBDriver along with the context.
                return new USBPrinter(new USBDriver(context, id_address_mac), new PosPrinterDriver(new PosPrinterConfig()));
            case PLAIN_ETH:
                return new ETHPrinter(id_address_mac, new PlainDriver(new PrinterConfig()));
            case PLAIN_BT:
                return new BTPrinter(new BluetoothDriver(id_address_mac), new PlainDriver(new PrinterConfig()));
            case RONGTA_BT:
                return new BTPrinter(new BluetoothDriver(id_address_mac), new RongtaDriver(new PosPrinterConfig()));
            case RONGTA_USB:
                return new USBPrinter(new USBDriver(context, id_address_mac), new RongtaDriver(new PosPrinterConfig()));
            case RONGTA_BT_NEW:
                return new BTPrinter(new BluetoothDriver(id_address_mac), new PosPrinterDriver(new PosPrinterConfig()));
            case RONGTA_USB_NEW:
                return new USBPrinter(new USBDriver(context, id_address_mac), new PosPrinterDriver(new PosPrinterConfig()));
            case OCPP_M05_USB:
                return new USBPrinter(new USBDriver(context, id_address_mac), new OCPPM05Driver(new PosPrinterConfig()));
            case OCPP_M05_BT:
                return new BTPrinter(new BluetoothDriver(id_address_mac), new OCPPM05Driver(new PosPrinterConfig()));
            // STAR_USB is the only type that ignores id_address_mac and uses its own Printer class
            // instead of a transport plus driver pair.
            case STAR_USB:
                return new StarPosPrinter(new StarUSBDriver(context));
            case HP_ETH:
                return new ETHPrinter(id_address_mac, new HPPrinterDriver(new HPPrinterConfig()));
            case HP_BT:
                return new BTPrinter(new BluetoothDriver(id_address_mac), new HPPrinterDriver(new HPPrinterConfig()));
            case SUNMI_BT:
                return new BTPrinter(new BluetoothDriver(id_address_mac), new SunmiDriver(new PosPrinterConfig()));
        }

        // Reached only for a constant with no case above; each of the fifteen current constants
        // has one.
        return null;
    }
}
