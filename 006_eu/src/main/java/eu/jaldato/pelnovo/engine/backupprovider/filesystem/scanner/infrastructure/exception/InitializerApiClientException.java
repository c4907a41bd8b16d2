/*
 * Unchecked wrapper for repository failures that keeps the original exception as cause and
 * prefixes its message with fixed text.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.exception;

public class InitializerApiClientException extends RuntimeException {

    public InitializerApiClientException(String message, Throwable cause) {
        super(String.format("Unexpected error appear due connection with api client: %s", message), cause);
    }
}
