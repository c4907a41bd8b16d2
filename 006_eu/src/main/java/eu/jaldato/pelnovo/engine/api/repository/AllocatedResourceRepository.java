/*
 * Puts the allocated-resource operations behind an interface so callers need not use the static
 * controller directly. internalServer returns Production, which forwards each method unchanged to
 * AllocatedResourceController. Its null returns and exceptions are therefore exactly the
 * controller's.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;

import java.util.List;

public interface AllocatedResourceRepository {

    AllocatedResource get(String guid);

    /**
     * In Production, returns the first entry that matches the resource string. If nothing matches,
     * it throws IndexOutOfBoundsException.
     */
    AllocatedResource getByResource(String resource);

    List<AllocatedResource> getAllByProtectedEntityGuid(String protectedEntityGuid);

    /**
     * Production adds this process's node guid, read through NodeUtil, as a filter. If reading the
     * guid fails, the error surfaces as APIErrorException.
     */
    List<AllocatedResource> getAllByProtectedEntityGuidForThisNode(String protectedEntityGuid);

    AllocatedResource getByResourceAndProtectedEntity(String resource, String protectedEntityGuid);

    /**
     * Production sends a list request with no filters.
     */
    List<AllocatedResource> listDetailed();

    AllocatedResource createOrUpdate(final String resource, final NameGuidAndType taskProtectedEntity);

    /**
     * Production returns null without sending a request when the task has no protected entity.
     */
    AllocatedResource createOrUpdate(final String resource, final Task task);

    AllocatedResource createOrUpdate(final String resource, final ProtectedEntity protectedEntity);

    /**
     * Production first resolves the protected entity and returns null if it cannot. Otherwise it
     * puts the task's node into the request.
     */
    AllocatedResource createOrUpdateForNode(final String resource, final Task task);

    /**
     * Behaves like the two-argument form with a null node guid.
     */
    void delete(String guid);

    void delete(String guid, String nodeGuid);

    void deleteIfNecessary(String guid, String nodeGuid, int maxRemovalAttempts);

    /**
     * Production looks the entry up by resource string and then deletes it by the found guid, so
     * it makes two calls.
     */
    void deleteOrThrowException(String resource);

    /**
     * Production throws MissingResourceException when the found entry is null.
     */
    AllocatedResource getOrThrowException(String resource);

    AllocatedResource update(AllocatedResource resource);

    /**
     * Each call creates a new Production, which holds no state.
     */
    static AllocatedResourceRepository internalServer() {
        return new AllocatedResourceRepository.Production();
    }

    class Production implements AllocatedResourceRepository {

        @Override
        public AllocatedResource get(String guid) {
            return AllocatedResourceController.get(guid);
        }

        @Override
        public AllocatedResource getByResource(String resource) {
            return AllocatedResourceController.getByResource(resource);
        }

        @Override
        public List<AllocatedResource> getAllByProtectedEntityGuid(String protectedEntityGuid) {
            return AllocatedResourceController.getAllByProtectedEntityGuid(protectedEntityGuid);
        }

        @Override
        public List<AllocatedResource> getAllByProtectedEntityGuidForThisNode(String protectedEntityGuid) {
            return AllocatedResourceController.getAllByProtectedEntityGuidForThisNode(protectedEntityGuid);
        }

        @Override
        public AllocatedResource getByResourceAndProtectedEntity(String resource, String protectedEntityGuid) {
            return AllocatedResourceController.getByResourceAndProtectedEntity(resource, protectedEntityGuid);
        }

        @Override
        public List<AllocatedResource> listDetailed() {
            return AllocatedResourceController.listDetailed();
        }

        @Override
        public AllocatedResource createOrUpdate(String resource, NameGuidAndType taskProtectedEntity) {
            return AllocatedResourceController.createOrUpdate(resource, taskProtectedEntity);
        }

        @Override
        public AllocatedResource createOrUpdate(String resource, Task task) {
            return AllocatedResourceController.createOrUpdate(resource, task);
        }

        @Override
        public AllocatedResource createOrUpdate(String resource, ProtectedEntity protectedEntity) {
            return AllocatedResourceController.createOrUpdate(resource, protectedEntity);
        }

        @Override
        public AllocatedResource createOrUpdateForNode(String resource, Task task) {
            return AllocatedResourceController.createOrUpdateForNode(resource, task);
        }

        @Override
        public void delete(String guid) {
            AllocatedResourceController.delete(guid);
        }

        @Override
        public void delete(String guid, String nodeGuid) {
            AllocatedResourceController.delete(guid, nodeGuid);
        }

        @Override
        public void deleteIfNecessary(String guid, String nodeGuid, int maxRemovalAttempts) {
            AllocatedResourceController.deleteIfNecessary(guid, nodeGuid, maxRemovalAttempts);
        }

        @Override
        public void deleteOrThrowException(String resource) {
            AllocatedResourceController.deleteOrThrowException(resource);
        }

        @Override
        public AllocatedResource getOrThrowException(String resource) {
            return AllocatedResourceController.getOrThrowException(resource);
        }

        @Override
        public AllocatedResource update(AllocatedResource resource) {
            return AllocatedResourceController.update(resource);
        }

    }

}
