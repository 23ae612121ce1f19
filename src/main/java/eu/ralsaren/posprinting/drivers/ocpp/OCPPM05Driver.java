package eu.ralsaren.posprinting.drivers.ocpp;

import eu.ralsaren.posprinting.drivers.PosPrinterConfig;
import eu.ralsaren.posprinting.drivers.PosPrinterDriver;

/**
 * Driver of the OCPP-M05 receipt printer (OCPP_M05_BT, OCPP_M05_USB): ESC/POS as PosPrinterDriver
 * writes it.
 */
public class OCPPM05Driver extends PosPrinterDriver {

    public OCPPM05Driver(PosPrinterConfig posPrinterConfig) {
        super(posPrinterConfig);
    }
}
