/*
 * Unchecked exception carrying only a message about a Podman failure.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core.exception;

public class PodmanException extends RuntimeException {

    public PodmanException(String message) {
        super(message);
    }
}
