/*
 * Unchecked exception that carries only a message, so callers need not declare or catch it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure.exception;

public class ContainerPlatformApiClientException extends RuntimeException {
  public ContainerPlatformApiClientException(String message) {
    super(message);
  }
}
