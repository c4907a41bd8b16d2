package eu.jaldato.cloudserver.exception;

public class MissingConfigurationFileException extends RuntimeException {

    public MissingConfigurationFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
