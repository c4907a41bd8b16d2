/*
 * Error type for merge failures, carrying a NutanixMergeErrorCode that supplies the error code and
 * the default message. The constructors only forward the code, with an optional message or cause,
 * to ErrorCodeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;
import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

public class NutanixMergeException extends ErrorCodeException {

    public NutanixMergeException(NutanixMergeErrorCode error) {
        super(error);
    }

    public NutanixMergeException(NutanixMergeErrorCode error, String message) {
        super(error, message);
    }

    public NutanixMergeException(NutanixMergeErrorCode error, Exception exception) {
        super(error, exception);
    }

    public NutanixMergeException(NutanixMergeErrorCode error, Throwable throwable) {
        super(error, throwable);
    }

    /**
     * MERGE_FAILED is the only code. getErrorCode returns the constant's name, so renaming the
     * constant changes the reported code.
     */
    public enum NutanixMergeErrorCode implements ErrorCodeWithMessage {
        MERGE_FAILED("Merge failed");

        private final String defaultMessage;

        @Override
        public String getErrorCode() {
            return this.name();
        }

        NutanixMergeErrorCode(String defaultMessage) {
            this.defaultMessage = defaultMessage;
        }

        @Override
        public String getDefaultMessage() {
            return this.defaultMessage;
        }
    }
}
