package eu.ralsaren.posprinting.drivers.star;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * A bitmap as Star raster lines: scaled to the printable width, one bit per dot (dark dots set),
 * each line sent as "b nL nH data".
 */
public class StarBitmap {

    private final Bitmap bitmap;
    private final boolean trimSide;
    private final int maxWidth;

    public StarBitmap(Bitmap bitmap, boolean trimSide, int maxWidth) {
        this.bitmap = bitmap;
        this.trimSide = trimSide;
        this.maxWidth = maxWidth;
    }

    /**
     * @param compressAll when true, blank trailing bytes of each line are left out (a blank line
     *                    is sent as an empty line)
     */
    public byte[] getImageRasterDataForPrinting(boolean compressAll) {
        Bitmap source = bitmap;
        if (source.getWidth() > maxWidth) {
            int height = Math.max(1, source.getHeight() * maxWidth / source.getWidth());
            source = Bitmap.createScaledBitmap(source, maxWidth, height, false);
        }
        int width = source.getWidth();
        int bytesPerLine = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int y = 0; y < source.getHeight(); y++) {
            byte[] line = new byte[bytesPerLine];
            for (int x = 0; x < width; x++) {
                int pixel = source.getPixel(x, y);
                int luminance = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                if (luminance < 128) {
                    line[x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            int length = bytesPerLine;
            if (compressAll || trimSide) {
                while (length > 0 && line[length - 1] == 0) {
                    length--;
                }
            }
            out.write('b');
            out.write(length % 256);
            out.write(length / 256);
            out.write(line, 0, length);
        }
        return out.toByteArray();
    }
}
