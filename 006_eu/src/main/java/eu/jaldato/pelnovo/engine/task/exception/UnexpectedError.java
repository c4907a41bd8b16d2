/*
 * Unchecked exception keeping its own message field. It defaults to "Unexpected error" when built
 * without arguments.
 */
package eu.jaldato.pelnovo.engine.task.exception;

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
        return message;
    }


}
