/*
 * Unchecked, message-only exception for failures parsing Podman settings.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core.exception;

public class PodmanSettingsParseException extends RuntimeException {

    public PodmanSettingsParseException(String message) {
        super(message);
    }
}
