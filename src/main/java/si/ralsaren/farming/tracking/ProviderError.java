/*
 * Throwable that carries the name of a provider next to its message, and adds that name to
 * toString.
 */
package si.ralsaren.farming.tracking;

public class ProviderError extends Throwable {

    private String provider;

    public ProviderError(String provider, String message) {
        super(message);
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    @Override
    public String toString() {
        return super.toString() + " | ProviderError{" +
                "provider='" + provider + '\'' +
                '}';
    }

}
