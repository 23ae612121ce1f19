package si.ralsaren.efos.model;

/**
 * Trap image of an event: the JPEG as Base64 text.
 */
public class TrapImageWrapper {
    private String img;

    public String getImg() {
        return img;
    }
}
