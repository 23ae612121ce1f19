/*
 * Builds Star printer command bytes and sends them through the StarIO port API. Text is drawn with
 * Android graphics into a 576-pixel-wide bitmap, which StarBitmap converts to raster data. Cut,
 * drawer and QR operations return fixed command arrays with selected bytes filled in.
 * sendCommandToStar opens the port, checks printer status before and after writing, and releases
 * the port at the end.
 */
package eu.ralsaren.posprinting.drivers.star;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.stario.StarPrinterStatus;

import eu.ralsaren.posprinting.PrintException;

import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import timber.log.Timber;

public class StarUSBDriver {

    public enum CutType {
        FULL_CUT,
        PARTIAL_CUT,
        FULL_CUT_FEED,
        PARTIAL_CUT_FEED
    }

    public enum Model {
        Model1,
        Model2
    }


    public enum CorrectionLevelOption {
        Low,
        Middle,
        Q,
        High
    }

    /**
     * Android context passed to StarIOPort.getPort when opening a port.
     */
    private Context context;

    public StarUSBDriver(Context context) {
        this.context = context;
    }

    /**
     * Concatenates the arrays in list order. A first pass totals the lengths so the result is
     * allocated once, and a second pass copies each array at the running offset. An empty list
     * yields an empty array.
     */
    protected byte[] convertFromListByteArrayTobyteArray(List<byte[]> ByteArray) {
        int dataLength = 0;
        for (int i = 0; i < ByteArray.size(); i++) {
            dataLength += ByteArray.get(i).length;
        }

        int distPosition = 0;
        byte[] byteArray = new byte[dataLength];
        for (int i = 0; i < ByteArray.size(); i++) {
            System.arraycopy(ByteArray.get(i), 0, byteArray, distPosition, ByteArray.get(i).length);
            distPosition += ByteArray.get(i).length;
        }

        return byteArray;
    }

    protected byte[] createRasterCommand(String printText, int textSize, int alignment) {
        boolean trimSide = false;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        Typeface typeface = null;
        try {
            typeface = Typeface.create(Typeface.MONOSPACE, alignment);
        } catch (Exception e) {
            typeface = Typeface.create(Typeface.DEFAULT, alignment);
        }
        paint.setTypeface(typeface);
        // Pixel size is double the given size, so the value 13 used for receipt text draws at 26
        // pixels.
        paint.setTextSize(textSize * 2);
        paint.setLinearText(true);

        TextPaint textPaint = new TextPaint(paint);
        textPaint.setLinearText(true);

        StaticLayout staticLayout = null;

        // Text wraps at a 576-pixel width, and the layout's measured width and height size the
        // bitmap created below.
        staticLayout = new StaticLayout(printText, textPaint, 576, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

        int width = staticLayout.getWidth();
        int height = staticLayout.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // The bitmap starts white so only the drawn glyphs come out black.
        canvas.drawColor(Color.WHITE);
        canvas.translate(0, 0);

        staticLayout.draw(canvas);

        StarBitmap starbitmap = new StarBitmap(bitmap, trimSide, 576);

        byte[] command = null;

        command = starbitmap.getImageRasterDataForPrinting(true);

        return command;
    }

    public byte[] prepareCut(CutType cutType) {
        // The last byte is a placeholder that the switch overwrites according to the cut type; for
        // example, FULL_CUT sets it to 48.
        byte[] cut = {0x1b, 0x64, 0x00};

        switch (cutType) {
            case FULL_CUT:
                cut[2] = 48;
                break;
            case PARTIAL_CUT:
                cut[2] = 49;
                break;
            case FULL_CUT_FEED:
                cut[2] = 50;
                break;
            case PARTIAL_CUT_FEED:
                cut[2] = 51;
                break;
        }
        return cut;

    }

    public byte[] prepareOpenCashDrawer() {
        byte[] open = {0x07};
        return open;
    }

    public byte[] prepareQrCode(CorrectionLevelOption correctionLevelOption, Model _model, byte cellSize, byte[] byteArray) throws PrintException {
        Buffer buffer = new Buffer();

        // In both arrays the final byte is filled in from the chosen model or correction level
        // before the array is written.
        byte[] model = {0x1b, 0x1d, 0x79, 0x53, 0x30, 0x00};
        byte[] level = {0x1b, 0x1d, 0x79, 0x53, 0x31, 0x00};
        byte[] adjustByteArray;
        byte[] cutter;

        switch (_model) {
            case Model1:
                model[5] = 1;
                break;
            case Model2:
                model[5] = 2;
                break;
        }
        buffer.write(model);

        switch (correctionLevelOption) {
            case Low:
                level[5] = 0;
                break;
            case Middle:
                level[5] = 1;
                break;
            case Q:
                level[5] = 2;
                break;
            case High:
                level[5] = 3;
                break;
        }
        buffer.write(level);

        adjustByteArray = new byte[]{};
        buffer.write(adjustByteArray);

        // Data length as two bytes, low then high: a 300-byte payload gives 300 % 256 = 44 and 300
        // / 256 = 1. Only lengths up to 65535 fit.
        byte[] header = {0x1b, 0x1d, 0x79, 0x44, 0x31, 0x00, (byte) (byteArray.length % 256), (byte) (byteArray.length / 256)};
        buffer.write(header);

        buffer.write(byteArray);

        cutter = new byte[]{};
        buffer.write(cutter);

        // Drains the buffer, returning the model, level, header and data bytes in that order.
        return buffer.readByteArray();
    }

    /**
     * Flattens the list into one array and sends it with a single port write.
     */
    protected void sendCommandToStar(String portName, String portSettings, ArrayList<byte[]> commands) throws PrintException {
        byte[] byteArrayCommands = convertFromListByteArrayTobyteArray(commands);

        sendCommandToStar(portName, portSettings, byteArrayCommands);
    }

    protected void sendCommandToStar(String portName, String portSettings, byte[] byteArrayCommands) throws PrintException {

        StarIOPort starioPort = null;
        try {
            // Waits up to 10000 ms to open the port.
            starioPort = StarIOPort.getPort(portName, portSettings, 10000, context);

            StarPrinterStatus status = starioPort.beginCheckedBlock();

            // An offline printer is reported before any bytes are written.
            if (status.offline) {
                throw new StarIOPortException("A printer is offline");
            }

            starioPort.writePort(byteArrayCommands, 0, byteArrayCommands.length);

            // Allows 3000 ms for the printer to finish and report status. Cover open is checked
            // before paper empty and offline, so only the first matching condition is reported.
            starioPort.setEndCheckedBlockTimeoutMillis(3000);
            status = starioPort.endCheckedBlock();

            if (status.coverOpen) {
                throw new StarIOPortException("Printer cover is open");
            }
            else if (status.receiptPaperEmpty) {
                throw new StarIOPortException("Receipt paper is empty");
            }
            else if (status.offline) {
                throw new StarIOPortException("Printer is offline");
            }
        }
        catch (StarIOPortException e) {
            Timber.e(e,"Error printing to Star printer");
            // Each status failure thrown above, and any port error, reaches the caller as
            // PrintException with the StarIO message appended.
            throw new PrintException("Error printing to Star printer "+e.getLocalizedMessage(),e);
        }
        finally {
            // The port is released whether printing succeeded or failed; if getPort fails, the
            // port stays null and nothing is released.
            if (starioPort != null) {
                try {
                    StarIOPort.releasePort(starioPort);
                }
                catch (StarIOPortException e) {
                }
            }
        }
    }
}
