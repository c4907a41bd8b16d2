/*
 * Unchecked exception that carries only a message string and no wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class KvmDiskSnapshotCreationException extends RuntimeException {
  public KvmDiskSnapshotCreationException(String message) {
    super(message);
  }
}
