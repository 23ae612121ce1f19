package si.ralsaren.efos.model;

/**
 * Envelope {"user":{...}} of the CPI user answer.
 */
public class UserWrapper {
    private User user;

    public User getUser() {
        return user;
    }
}
