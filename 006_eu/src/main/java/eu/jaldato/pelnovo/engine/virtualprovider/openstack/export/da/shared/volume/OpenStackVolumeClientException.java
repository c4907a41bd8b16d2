/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume;

public class OpenStackVolumeClientException extends RuntimeException {
  public OpenStackVolumeClientException(String message) {
    super(message);
  }
}
