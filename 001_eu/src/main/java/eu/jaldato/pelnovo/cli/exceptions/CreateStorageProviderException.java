/*
 * Unchecked exception that wraps a caught exception as its cause.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class CreateStorageProviderException extends RuntimeException {
    public CreateStorageProviderException(Exception e) {
        super(e);
    }
}
