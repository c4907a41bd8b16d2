/*
 * Unchecked exception for connection-provider failures, with or without an underlying cause, so
 * callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core;

public class CitrixConnectionProviderException extends RuntimeException {

    public CitrixConnectionProviderException(String message) {
        super(message);
    }

    public CitrixConnectionProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
