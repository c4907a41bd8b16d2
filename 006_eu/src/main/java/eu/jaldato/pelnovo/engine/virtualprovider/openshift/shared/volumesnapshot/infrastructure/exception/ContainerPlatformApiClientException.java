/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.exception;

public class ContainerPlatformApiClientException extends RuntimeException {
  public ContainerPlatformApiClientException(String message) {
    super(message);
  }
}
