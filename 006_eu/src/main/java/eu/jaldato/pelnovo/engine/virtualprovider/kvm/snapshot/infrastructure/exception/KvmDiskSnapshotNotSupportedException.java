/*
 * Unchecked exception built from a message alone, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class KvmDiskSnapshotNotSupportedException extends RuntimeException {
  public KvmDiskSnapshotNotSupportedException(String message) {
    super(message);
  }
}
