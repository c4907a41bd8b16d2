package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.exception;

/**
 * A call to the engine's JSON API that could not be made or did not finish (transport failure,
 * interruption, timeout).
 */
public class OvirtApiException extends RuntimeException {

    public OvirtApiException(Throwable cause) {
        super(cause);
    }

    public OvirtApiException(String message) {
        super(message);
    }

    public OvirtApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
