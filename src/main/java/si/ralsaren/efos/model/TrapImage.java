/*
 * Holds a single TrapImageWrapper under trapImage, exposed through a plain getter and setter.
 */
package si.ralsaren.efos.model;

public class TrapImage
{
    private TrapImageWrapper trapImage;

    public TrapImageWrapper getTrapImage() {
        return trapImage;
    }

    public void setTrapImage(TrapImageWrapper trapImage) {
        this.trapImage = trapImage;
    }
}
