package eu.ralsaren.posprinting.drivers;

import eu.ralsaren.posprinting.PrintException;

/**
 * A PrintException that informs no printer is actually connected.
 * 
 * @see PrintException
 * @see NotSupportedPrinterException
 * @see BusyPrinterException
 */
public class NoPrinterException extends PrintException {

	private static final long serialVersionUID = -6532801794817117236L;

	/**
	 * Thrown by the Ethernet printer when the address is not in "host:port" form with a numeric
	 * port.
	 */
	public NoPrinterException() {
		super();
	}

	public NoPrinterException(String detailMessage) {
		super(detailMessage);
	}

	public NoPrinterException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public NoPrinterException(Throwable throwable) {
		super(throwable);
	}

}
