/*
 * Stand-in for a network receipt printer (the Ethernet transport of eu.ralsaren.posprinting,
 * ETHPrinter): a TCP listener on loopback that takes one print job per connection, up to the
 * end-of-job byte 0x04, keeps the job's bytes and then closes the connection, which is how the
 * app learns the job was taken.
 */
package si.ralsaren.stub.printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkPrinterStandIn {

    private static final int END_OF_JOB = 0x04;

    private final ServerSocket serverSocket;
    /** The jobs received, in order, each without its end-of-job byte. */
    public final List<byte[]> jobs = new CopyOnWriteArrayList<>();

    public NetworkPrinterStandIn() throws IOException {
        serverSocket = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "network-printer-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    /** The address to give the app: "host:port". */
    public String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void serve() {
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream job = new ByteArrayOutputStream();
                int b;
                while ((b = in.read()) != -1 && b != END_OF_JOB) {
                    job.write(b);
                }
                jobs.add(job.toByteArray());
            } catch (IOException e) {
                // closed while waiting, or the app dropped the connection
            }
        }
    }
}
