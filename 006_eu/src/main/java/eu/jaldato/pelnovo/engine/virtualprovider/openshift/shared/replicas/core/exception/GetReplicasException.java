package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core.exception;

/**
 * Unchecked, so callers need not declare it; it carries only a message.
 */
public class GetReplicasException extends RuntimeException {

    public GetReplicasException(String message) {
        super(message);
    }
}
