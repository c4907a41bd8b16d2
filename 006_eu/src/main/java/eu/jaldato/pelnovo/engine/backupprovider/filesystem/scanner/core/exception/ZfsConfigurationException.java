/*
 * Unchecked exception holding only a message; unlike the other exceptions here its constructor is
 * public, so both new and of work.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.exception;

public class ZfsConfigurationException extends RuntimeException {

    public ZfsConfigurationException(String message) {
        super(message);
    }

    public static ZfsConfigurationException of(String message) {
        return new ZfsConfigurationException(message);
    }
}
