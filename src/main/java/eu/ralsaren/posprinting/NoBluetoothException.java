/*
 * Checked exception that checkIsBluetoothEnabled throws when the device has no usable Bluetooth
 * adapter; each constructor passes its arguments to Exception.
 */
package eu.ralsaren.posprinting;

public class NoBluetoothException extends Exception {
  private static final long serialVersionUID = 7768362096940813805L;

  public NoBluetoothException() {
  }

  public NoBluetoothException(String detailMessage) {
    super(detailMessage);
  }

  public NoBluetoothException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public NoBluetoothException(Throwable throwable) {
    super(throwable);
  }
}
