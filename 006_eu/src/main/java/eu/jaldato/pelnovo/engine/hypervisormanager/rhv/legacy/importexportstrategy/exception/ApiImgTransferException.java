/*
 * Unchecked exception for image transfer failures, built from a message alone or from a message
 * with its cause.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.exception;

public class ApiImgTransferException extends RuntimeException {
    public ApiImgTransferException(String message) {
        super(message);
    }

    public ApiImgTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
