package eu.ralsaren.posprinting.drivers;

import eu.ralsaren.posprinting.PrintException;

/**
 * A PrintException that informs the printer is currently busy and can't handle print requests.
 * 
 * @see PrintException
 * @see NotSupportedPrinterException
 * @see NoPrinterException
 */
public class BusyPrinterException extends PrintException {

	private static final long serialVersionUID = 9046830552560013177L;

	/**
	 * Thrown when a Bluetooth connection cannot be made or breaks while sending, as well as for a
	 * busy device.
	 */
	public BusyPrinterException() {
		super();
	}

	public BusyPrinterException(String detailMessage) {
		super(detailMessage);
	}

	public BusyPrinterException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public BusyPrinterException(Throwable throwable) {
		super(throwable);
	}

}
