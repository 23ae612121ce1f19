/*
 * Checks that a TCP endpoint accepts connections by connecting and closing at once, sending no
 * data.
 */
package eu.ralsaren.posprinting;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class EthernetUtils {
  private final int timeoutMillis = 2500;

  public EthernetUtils() {
  }

  /**
   * A refused connection, an unresolved host or a timeout after 2500 ms surfaces as IOException;
   * success returns normally.
   */
  public void tryConnectingToDevice(String ip, int port) throws IOException {
    SocketAddress remoteSocketAddress = new InetSocketAddress(ip, port);
    Socket socket = new Socket();
    socket.connect(remoteSocketAddress, timeoutMillis);
    OutputStream outputStream = socket.getOutputStream();
    outputStream.close();
    socket.close();
  }
}
