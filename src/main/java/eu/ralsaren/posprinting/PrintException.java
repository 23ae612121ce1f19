/*
 * Checked exception declared by Printer.print for failed printing; each constructor passes its
 * message and cause to Exception.
 */
package eu.ralsaren.posprinting;

public class PrintException extends Exception {

  private static final long serialVersionUID = 1315492997956484774L;

  public PrintException() {
  }

  public PrintException(String detailMessage) {
    super(detailMessage);
  }

  public PrintException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public PrintException(Throwable throwable) {
    super(throwable);
  }
}
