/*
 * Unchecked exception for temporary string storage failures, carrying either a message or the
 * underlying cause.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist;

public class TempStringContainerException extends RuntimeException {
    public TempStringContainerException(String message) {
        super(message);
    }

    public TempStringContainerException(Throwable cause) {
        super(cause);
    }
}
