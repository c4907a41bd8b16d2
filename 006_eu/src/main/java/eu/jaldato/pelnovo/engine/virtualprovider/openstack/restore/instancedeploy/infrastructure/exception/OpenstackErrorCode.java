/*
 * Error codes for OpenStack client failures, each with a fixed default message and a code string
 * taken from its constant name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.exception;

import eu.jaldato.pelnovo.engine.exception.errorcode.ErrorCodeWithMessage;

public enum OpenstackErrorCode implements ErrorCodeWithMessage {
  CANNOT_CREATE_FLAVOR("Openstack can not create requested vm flavor");

  private final String defaultMessage;

  @Override
  public String getErrorCode() {
    // The code is the constant's own name, e.g. CANNOT_CREATE_FLAVOR, so renaming a constant
    // changes the code callers receive.
    return name();
  }

  OpenstackErrorCode(String defaultMessage) {
    this.defaultMessage = defaultMessage;
  }

  @Override
  public String getDefaultMessage() {
    return this.defaultMessage;
  }
}
