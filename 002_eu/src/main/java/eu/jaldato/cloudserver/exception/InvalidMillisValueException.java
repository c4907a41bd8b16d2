package eu.jaldato.cloudserver.exception;

public class InvalidMillisValueException extends RuntimeException {

    public InvalidMillisValueException(String message) {
        super(message);
    }
}
