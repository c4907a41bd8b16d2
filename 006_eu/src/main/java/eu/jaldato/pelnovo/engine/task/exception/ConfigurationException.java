package eu.jaldato.pelnovo.engine.task.exception;

/**
 * Exception thrown when configuration is invalid
 */
public class ConfigurationException extends RuntimeException {

    /**
     * Unchecked; it carries only a message and no underlying cause.
     */
    public ConfigurationException(String message) {
        super(message);
    }
}
