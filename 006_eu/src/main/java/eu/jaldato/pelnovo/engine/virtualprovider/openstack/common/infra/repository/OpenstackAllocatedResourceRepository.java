/*
 * Contract for storing an allocated resource under a type string, and for deleting one by its
 * resource uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;

public interface OpenstackAllocatedResourceRepository {

    void createOrUpdate(String type, NameGuidAndType allocatedResource);

    void deleteOrThrowException(String resourceUuid);
}
