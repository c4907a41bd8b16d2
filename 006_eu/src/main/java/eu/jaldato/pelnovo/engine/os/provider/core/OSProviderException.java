/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.os.provider.core;

public class OSProviderException extends RuntimeException {

    public OSProviderException(String message) {
        super(message);
    }

}
