/*
 * Unchecked exception that carries only a message, with no cause or extra state.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core;

public class CreateOpenstackApiClientException extends RuntimeException {

  public CreateOpenstackApiClientException(String message) {
    super(message);
  }
}
