package eu.ralsaren.posprinting.drivers.star;

import java.io.ByteArrayOutputStream;

/**
 * Star raster-mode document: the commands that open raster mode with the chosen print speed, top
 * margin, page length and page/document end actions, and the command that closes it.
 */
public class RasterDocument {

    public enum RasSpeed {
        Full(0), Medium(1), Low(2);

        final int value;

        RasSpeed(int value) {
            this.value = value;
        }
    }

    public enum RasPageEndMode {
        None(0), FeedToCutter(2), FeedToTearbar(3), FullCut(8), FeedAndFullCut(9), PartialCut(12),
        FeedAndPartialCut(13), Eject(36), FeedAndEject(37);

        final int value;

        RasPageEndMode(int value) {
            this.value = value;
        }
    }

    public enum RasTopMargin {
        Default(0), Small(1), Standard(2);

        final int value;

        RasTopMargin(int value) {
            this.value = value;
        }
    }

    private final RasSpeed speed;
    private final RasPageEndMode pageEndMode;
    private final RasPageEndMode documentEndMode;
    private final RasTopMargin topMargin;
    private final int pageLength;

    public RasterDocument(RasSpeed speed, RasPageEndMode pageEndMode, RasPageEndMode documentEndMode,
                          RasTopMargin topMargin, int pageLength, int leftMargin, int rightMargin) {
        this.speed = speed;
        this.pageEndMode = pageEndMode;
        this.documentEndMode = documentEndMode;
        this.topMargin = topMargin;
        this.pageLength = pageLength;
    }

    /** ESC * r A (enter raster mode), then quality, top margin, page length and end actions. */
    public byte[] BeginDocumentCommandData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "\u001b*rA");
        write(out, "\u001b*rQ" + speed.value + "\u0000");
        write(out, "\u001b*rT" + topMargin.value + "\u0000");
        write(out, "\u001b*rP" + pageLength + "\u0000");
        write(out, "\u001b*rF" + pageEndMode.value + "\u0000");
        write(out, "\u001b*rE" + documentEndMode.value + "\u0000");
        return out.toByteArray();
    }

    /** ESC * r B: leave raster mode, which ends the document. */
    public byte[] EndDocumentCommandData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "\u001b*rB");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String command) {
        for (int i = 0; i < command.length(); i++) {
            out.write(command.charAt(i));
        }
    }
}
