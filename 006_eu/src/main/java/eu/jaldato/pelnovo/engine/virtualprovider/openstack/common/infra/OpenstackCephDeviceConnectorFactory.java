/*
 * Creates a Ceph device connector from a monitor IP, a client id, key and config files, and a
 * read-only flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import java.io.File;

public interface OpenstackCephDeviceConnectorFactory {
    OpenstackCephDeviceConnector create(String monitorIp,
                                        String clientId,
                                        File keyFile,
                                        File configFile,
                                        boolean readOnly);
}
