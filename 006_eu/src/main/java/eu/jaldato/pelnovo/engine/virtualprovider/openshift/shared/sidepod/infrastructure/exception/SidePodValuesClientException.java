/*
 * Unchecked exception for side pod value client failures; it always takes both a message and the
 * underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.exception;

public class SidePodValuesClientException extends RuntimeException {

    public SidePodValuesClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
