package eu.ralsaren.posprinting.drivers.rongta;

import eu.ralsaren.posprinting.drivers.PosPrinterConfig;
import eu.ralsaren.posprinting.drivers.PosPrinterDriver;

/**
 * Driver of the older Rongta receipt printers (RONGTA_BT, RONGTA_USB): ESC/POS as
 * PosPrinterDriver writes it.
 */
public class RongtaDriver extends PosPrinterDriver {

    public RongtaDriver(PosPrinterConfig posPrinterConfig) {
        super(posPrinterConfig);
    }
}
