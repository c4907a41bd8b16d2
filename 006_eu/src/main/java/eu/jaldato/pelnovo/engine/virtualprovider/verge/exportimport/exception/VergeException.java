/*
 * Failure type for Verge export and import. Each of its constructors takes a VergeErrorCode,
 * optionally with a message or a causing exception, and hands them all to ErrorCodeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;

public class VergeException extends ErrorCodeException {

    public VergeException(VergeErrorCode error) {
        super(error);
    }

    public VergeException(VergeErrorCode error, String message) {
        super(error, message);
    }

    public VergeException(VergeErrorCode error, Exception exception) {
        super(error,exception);
    }
}
