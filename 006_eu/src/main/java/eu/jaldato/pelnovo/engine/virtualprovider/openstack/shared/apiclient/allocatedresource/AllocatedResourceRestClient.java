/*
 * Implements the allocated-resource contract by passing both arguments unchanged to the repository
 * the registry returns, looked up afresh on every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.allocatedresource;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class AllocatedResourceRestClient implements AllocatedResourceClient {

    @Override
    public void createOrUpdate(String diskExternalId, NameGuidAndType protectedEntity) {
        Registry.repo().allocatedResource().createOrUpdate(diskExternalId, protectedEntity);
    }

}
