/*
 * Contract with a single method that looks up an OpenStack network record by its uuid string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackNetwork;

public interface OpenstackNetworkRepository {

    OpenstackNetwork get(String uuid);
}
