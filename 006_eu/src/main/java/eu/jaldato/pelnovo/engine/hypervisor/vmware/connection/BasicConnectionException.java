package eu.jaldato.pelnovo.engine.hypervisor.vmware.connection;

/**
 * A failed log-in to, or log-out from, the vSphere SDK endpoint (bad address, certificate, credentials
 * or a fault of the server).
 */
public class BasicConnectionException extends RuntimeException {

    public BasicConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
