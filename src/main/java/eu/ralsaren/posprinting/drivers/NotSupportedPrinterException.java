package eu.ralsaren.posprinting.drivers;

import eu.ralsaren.posprinting.PrintException;

/**
 * A PrintException that informs the printer is not supported.
 * 
 * In case the expressed request is actually not supported for the provided printer (drivers).
 * 
 * @see PrintException
 * @see BusyPrinterException
 * @see NoPrinterException
 */
public class NotSupportedPrinterException extends PrintException {

	private static final long serialVersionUID = 874546603762012062L;

	/**
	 * Thrown when the device lacks the needed hardware, e.g. no Bluetooth adapter when printing
	 * over Bluetooth.
	 */
	public NotSupportedPrinterException() {
		super();
	}

	public NotSupportedPrinterException(String detailMessage) {
		super(detailMessage);
	}

	public NotSupportedPrinterException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public NotSupportedPrinterException(Throwable throwable) {
		super(throwable);
	}

}
