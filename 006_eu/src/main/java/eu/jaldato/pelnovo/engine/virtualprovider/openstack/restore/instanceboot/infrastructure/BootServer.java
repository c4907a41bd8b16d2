/*
 * Declares one operation that boots a server from an openstack4j ServerCreate spec together with
 * floating IPs and returns the resulting server response.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;

import org.openstack4j.model.compute.ServerCreate;

public interface BootServer {

    ServerResponse bootServer(FloatingIps floatingIps, ServerCreate serverCreate);
}
