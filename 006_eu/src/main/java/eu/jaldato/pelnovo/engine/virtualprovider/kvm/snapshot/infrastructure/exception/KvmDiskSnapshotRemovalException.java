/*
 * Unchecked exception holding just a message, with no underlying cause attached.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class KvmDiskSnapshotRemovalException extends RuntimeException {
  public KvmDiskSnapshotRemovalException(String message) {
    super(message);
  }
}
