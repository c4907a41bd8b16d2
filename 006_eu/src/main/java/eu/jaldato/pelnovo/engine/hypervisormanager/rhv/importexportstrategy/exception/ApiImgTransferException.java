/*
 * Unchecked exception carrying a message, and optionally a cause, for failed image transfers.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.exception;

public class ApiImgTransferException extends RuntimeException {

    public ApiImgTransferException(String s) {
        super(s);
    }
    public ApiImgTransferException(String s, Throwable cause) {
        super(s, cause);
    }

    
}
