/*
 * Unchecked exception raised when a network inventory entry cannot be built, with constructors for
 * a message, a cause, or both.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.core.exception;

public class NetworkFetcherException extends RuntimeException {

    public NetworkFetcherException(String message) {
        super(message);
    }

    public NetworkFetcherException(String message, Exception e) {
        super(message, e);
    }

    public NetworkFetcherException(Exception e) {
        super(e);
    }
}
