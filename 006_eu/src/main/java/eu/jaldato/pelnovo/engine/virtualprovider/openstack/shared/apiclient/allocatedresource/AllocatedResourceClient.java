/*
 * Contract for creating or updating the record that ties a disk external id to a protected entity.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.allocatedresource;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;

public interface AllocatedResourceClient {

    void createOrUpdate(String diskExternalId, NameGuidAndType protectedEntity);

}
