/*
 * Unchecked exception whose message lives in its own field; getMessage returns it, defaulting to
 * "Unexpected error" when built without arguments.
 */
package eu.jaldato.pelnovo.core.exception;

public class UnexpectedError extends RuntimeException {

    private final String message;

    public UnexpectedError() {
        this.message = "Unexpected error";
    }

    public UnexpectedError(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
