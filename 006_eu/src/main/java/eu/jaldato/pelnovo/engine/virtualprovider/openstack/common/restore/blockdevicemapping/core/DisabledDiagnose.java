/*
 * Implements both overloads as no-ops, discarding every message and object without serializing
 * them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core;

class DisabledDiagnose implements OpenstackDiagnose {

  @Override
  public void log(String message, Object objectToMap) {

  }

  @Override
  public void log(String message, Object... objectsToMap) {

  }
}
