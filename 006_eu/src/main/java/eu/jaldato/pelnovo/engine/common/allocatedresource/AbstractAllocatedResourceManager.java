/*
 * Shared bookkeeping for allocated resources, where each subclass turns a provider-specific disk
 * object into a resource string and releases the remote side. Creation and deletion by resource go
 * through mapToAllocatedResource and the allocated-resource repository from Registry. Cleanup
 * calls the subclass hook first and only then removes the record by its GUID.
 */
package eu.jaldato.pelnovo.engine.common.allocatedresource;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractAllocatedResourceManager<T> {

    private static final Logger log = LogManager.getLogger(AbstractAllocatedResourceManager.class);

    /**
     * The entity is read here only for logging; the stored key is the string from
     * mapToAllocatedResource.
     */
    public AllocatedResource createAllocatedResource(T remoteResource,
                                                     ProtectedEntity entity) {
        String resource = mapToAllocatedResource(remoteResource);
        log.debug("Creating Allocated Resource {} for {} {} ({})",
                resource,
                entity.getType().getName(),
                entity.getName(),
                entity.getGuid());
        return Registry.repo()
                .allocatedResource()
                .createOrUpdate(resource, entity);
    }

    protected abstract String mapToAllocatedResource(T remoteResource);

    /**
     * If cleanupRemoteResource throws, the record is kept and the error is only logged, never
     * rethrown; a failed delete is logged the same way.
     */
    public void cleanupAndDeleteAllocatedResource(AllocatedResource allocatedResource) {
        try {
            cleanupRemoteResource(allocatedResource);
            deleteAllocatedResource(allocatedResource);
        } catch (Exception e) {
            log.warn("Error during removing allocated resource {}", allocatedResource.getResource(), e);
        }
    }

    protected abstract void cleanupRemoteResource(AllocatedResource allocatedResource);

    /**
     * Looks the record up by its mapped resource string, unlike deleteAllocatedResource, which
     * deletes by the record's GUID.
     */
    public void deleteResource(T remoteResource) {
        String resource = mapToAllocatedResource(remoteResource);
        log.debug("Deleting Allocated Resource {}", resource);
        Registry.repo()
                .allocatedResource()
                .deleteOrThrowException(resource);
    }

    public void deleteAllocatedResource(AllocatedResource allocatedResource) {
        log.debug("Deleting Allocated Resource {} ({})", allocatedResource.getResource(), allocatedResource.getGuid());
        Registry.repo()
                .allocatedResource()
                .delete(allocatedResource.getGuid());
    }

}
