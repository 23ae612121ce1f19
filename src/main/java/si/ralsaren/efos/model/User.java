package si.ralsaren.efos.model;

/**
 * TrapView user (inner object of UserWrapper).
 */
public class User {
    private String name;
    private int idSubject;

    public String getName() {
        return name;
    }

    public int getIdSubject() {
        return idSubject;
    }
}
