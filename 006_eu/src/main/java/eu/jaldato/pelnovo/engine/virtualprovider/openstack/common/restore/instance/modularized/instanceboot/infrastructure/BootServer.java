/*
 * Declares one operation that boots a server from a ServerCreate request, given its floating IPs,
 * and returns the resulting ServerResponse.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;

import org.openstack4j.model.compute.ServerCreate;

public interface BootServer {
    ServerResponse bootServer(FloatingIps floatingIps, ServerCreate server);
}
