/*
 * Unchecked exception for line reading failures, built from either a message or a wrapped cause.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader.exception;

public class LineReaderException extends RuntimeException{

    public LineReaderException(String message) {
        super(message);
    }

    public LineReaderException(Throwable cause) {
        super(cause);
    }
}
