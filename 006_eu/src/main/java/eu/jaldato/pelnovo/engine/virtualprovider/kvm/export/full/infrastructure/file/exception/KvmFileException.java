/*
 * Unchecked exception for file client failures, built from a message, a cause, or both, so callers
 * need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.file.exception;

public class KvmFileException extends RuntimeException {

    public KvmFileException(String message) {
        super(message);
    }

    public KvmFileException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public KvmFileException(Throwable throwable) {
        super(throwable);
    }
}
