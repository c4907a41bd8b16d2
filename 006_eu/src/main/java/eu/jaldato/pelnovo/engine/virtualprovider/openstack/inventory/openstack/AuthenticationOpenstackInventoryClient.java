/*
 * Exchanges OpenStack credentials for a client through which the inventory listing calls are made.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.OpenstackCredentials;

public interface AuthenticationOpenstackInventoryClient {
    OpenstackInventoryClient authenticate(OpenstackCredentials credentials);
}
