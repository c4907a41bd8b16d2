/*
 * Unchecked exception that carries only a message, named for failures while uploading a backup to
 * an environment.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.core.exception;

public class UploadBackupToEnvironmentException extends RuntimeException {

  public UploadBackupToEnvironmentException(String message) {
    super(message);
  }
}
