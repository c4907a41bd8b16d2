/*
 * Unchecked exception raised when a given SSH key file path does not exist; callers create
 * instances only through the static factory method.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.core.exception;

public class IncorrectSshKeyFilePathException extends RuntimeException {

    private IncorrectSshKeyFilePathException(String message) {
        super(message);
    }

    public static IncorrectSshKeyFilePathException of(String message) {
        return new IncorrectSshKeyFilePathException(message);
    }
}
