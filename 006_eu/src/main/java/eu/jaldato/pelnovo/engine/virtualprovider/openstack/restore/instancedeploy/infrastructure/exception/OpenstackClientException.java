/*
 * Exception that carries one OpenstackErrorCode and hands it to the shared ErrorCodeException
 * base.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.exception;

import eu.jaldato.pelnovo.engine.exception.ErrorCodeException;

public class OpenstackClientException extends ErrorCodeException {
  public OpenstackClientException(OpenstackErrorCode error) {
    super(error);
  }
}
