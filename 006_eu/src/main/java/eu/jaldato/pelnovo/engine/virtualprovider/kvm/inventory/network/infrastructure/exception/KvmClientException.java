/*
 * Unchecked exception that carries a message, a cause or both, so callers can throw it without
 * declaring it in their signatures.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.exception;

public class KvmClientException extends RuntimeException {
    public KvmClientException(String message) {
        super(message);
    }

    public KvmClientException(String message, Exception e) {
        super(message, e);
    }

    public KvmClientException(Exception e) {
        super(e);
    }
}
