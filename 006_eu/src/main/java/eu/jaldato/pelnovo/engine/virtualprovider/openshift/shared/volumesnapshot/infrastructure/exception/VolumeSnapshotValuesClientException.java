/*
 * Unchecked exception that keeps both a message and the underlying cause, so the cause's stack
 * trace stays available.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.exception;

public class VolumeSnapshotValuesClientException extends RuntimeException {

  public VolumeSnapshotValuesClientException(String message, Throwable cause) {
    super(message, cause);
  }
}
