/*
 * Process-wide debug flag, on by default; USBUtils checks it before logging.
 */
package eu.ralsaren.posprinting;

public class Config {

  private static boolean debug = true;

  public static boolean isDebug() {
    return debug;
  }

  public static void setDebug(boolean debug) {
    Config.debug = debug;
  }
}
