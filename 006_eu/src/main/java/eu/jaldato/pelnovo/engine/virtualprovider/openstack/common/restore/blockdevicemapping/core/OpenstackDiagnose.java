/*
 * A diagnostic sink taking a message with one or several objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core;

public interface OpenstackDiagnose {

  void log(String message, Object objectToMap);

  void log(String message, Object... objectToMap);
}
