/*
 * Unchecked exception for failures to create local files or directories; the three constructors
 * take a message, a message and cause, or a cause alone.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.exception;

public class KvmFileException extends RuntimeException {

    public KvmFileException(String message) {
        super(message);
    }

    public KvmFileException(String message, Throwable cause) {
        super(message, cause);
    }

    public KvmFileException(Throwable cause) {
        super(cause);
    }
}
