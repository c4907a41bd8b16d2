/*
 * Unchecked exception for KVM import failures, created from either a cause or a message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core.exception;

public class KvmImportException extends RuntimeException {

    public KvmImportException(Throwable cause) {
        super(cause);
    }

    public KvmImportException(String message) {
        super(message);
    }

}
