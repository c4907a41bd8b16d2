/*
 * Unchecked wrapper for file-system failures, optionally with a message that names the path
 * involved.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.file.exception;

public class KvmFileException extends RuntimeException {
  public KvmFileException(Throwable cause) {
    super(cause);
  }

  public KvmFileException(String message, Throwable cause) {
    super(message, cause);
  }
}
