/*
 * Wraps the REST client for allocated resources, each of which pairs a resource string with a
 * protected entity's name, guid and type. The reads all query one list endpoint with different
 * combinations of resource, protected-entity guid and node guid, then map the results to domain
 * objects. The writes build an AllocatedResource, map it to a request and map the server's reply
 * back. Each ApiException, plus the node-lookup exceptions in one method, becomes
 * APIErrorException. Some methods chain others: for example, deleteOrThrowException looks an entry
 * up by resource string and then deletes it by guid.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.mapper.AllocatedResourceMapper;
import eu.jaldato.pelnovo.engine.util.NodeUtil;

import io.swagger.client.ApiException;
import io.swagger.client.api.AllocatedResourceControllerApi;
import io.swagger.client.model.AllocatedResourceRequest;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Objects;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.factory.Mappers;

@Deprecated
class AllocatedResourceController {

    private static final Logger log = LogManager.getLogger(AllocatedResourceController.class);

    private AllocatedResourceController() {
    }

    private static final AllocatedResourceControllerApi API = new AllocatedResourceControllerApi();

    private static final AllocatedResourceMapper MAP = Mappers.getMapper(AllocatedResourceMapper.class);

    public static AllocatedResource get(String guid) {
        try {
            return MAP.toDomain(API.getAllocatedResource(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AllocatedResource getByResource(String resource) {
        try {
            // Returns the first element of the mapped list. When nothing matches, get(0) throws
            // IndexOutOfBoundsException, which is not wrapped in APIErrorException.
            return MAP.toDomains(API.listAllocatedResource(resource, null, null)).get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AllocatedResource> getAllByProtectedEntityGuid(String protectedEntityGuid) {
        try {
            return MAP.toDomains(API.listAllocatedResource(null, protectedEntityGuid, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AllocatedResource> getAllByProtectedEntityGuidForThisNode(String protectedEntityGuid) {
        try {
            // NodeUtil.getNodeGuid can throw ConfigurationException or GeneralSecurityException.
            // These are wrapped like API failures, so callers see only APIErrorException.
            return MAP.toDomains(API.listAllocatedResource(null, protectedEntityGuid, NodeUtil.getNodeGuid()));
        } catch (ApiException | ConfigurationException | GeneralSecurityException e) {
            throw new APIErrorException(e);
        }
    }

    public static AllocatedResource getByResourceAndProtectedEntity(String resource, String protectedEntityGuid) {
        try {
            // Works like getByResource but also filters by protected entity. It returns the first
            // match, and an empty result throws IndexOutOfBoundsException.
            return MAP.toDomains(API.listAllocatedResource(resource, protectedEntityGuid, null)).get(0);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AllocatedResource> listDetailed() {
        try {
            return MAP.toDomains(API.listAllocatedResource(null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * task must be non-null, because the log line reads it before the check below.
     */
    public static AllocatedResource createOrUpdate(String resource, Task task) {
        log.trace("Creating or updating allocated resource for resource {} and protected entity{}", resource, task.getProtectedEntity());
        // With no protected entity there is nothing to allocate, so the method returns null and
        // sends no request.
        if(task.getProtectedEntity() == null) {
            return null;
        }
        return createOrUpdate(resource, task.getProtectedEntity());
    }

    public static AllocatedResource createOrUpdate(String resource, ProtectedEntity protectedEntity) {
        // protectedEntity must be non-null. Only its name, guid and type reach the request.
        return createOrUpdate(resource, protectedEntity.getNameGuidAndType());
    }

    public static AllocatedResource createOrUpdate(String resource, NameGuidAndType nameGuidAndType) {
        AllocatedResource allocatedResource = new AllocatedResource(resource, nameGuidAndType);
        try {
            // The method maps and returns the server's reply, not the local object, so any fields
            // the server fills in appear in the result.
            return MAP.toDomain(API.createOrUpdateAllocatedResource(MAP.toCreateRequest(allocatedResource)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AllocatedResource createOrUpdateForNode(String resource, Task task) {
        // Resolves the task's protected entity through ProtectedEntityController. A null result
        // returns null before any allocation request is sent.
        ProtectedEntity protectedEntity = ProtectedEntityController.get(task.getProtectedEntity());
        if(protectedEntity == null) {
            return null;
        }
        AllocatedResource allocatedResource = new AllocatedResource(resource, protectedEntity.getNameGuidAndType());
        AllocatedResourceRequest request = MAP.toCreateRequest(allocatedResource);
        // This differs from createOrUpdate in two ways: it maps the task's node into the request's
        // new-node field, and it calls the node-specific endpoint.
        request.setNewNode(MAP.mapNameAndGuidToAPIsNameAndGuid(task.getNode()));
        try {
            return MAP.toDomain(API.createOrUpdateAllocatedResourceForNode(request));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        // Passes a null node guid to the two-argument delete.
        AllocatedResourceController.delete(guid, null);
    }

    public static void delete(String guid, String nodeGuid) {
        try {
            API.deleteAllocatedResource(guid, nodeGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void deleteIfNecessary(String guid, String nodeGuid, int maxRemovalAttempts) {
        try {
            // Forwards maxRemovalAttempts unchanged. The server call decides whether the entry is
            // removed.
            API.deleteAllocatedResourceIfNecessary(guid, nodeGuid, maxRemovalAttempts);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void deleteOrThrowException(String resource) {
        log.trace("Sending request for deleting resource {}", resource);
        // Makes two requests: a lookup by resource string, then a delete by the entry's guid. If
        // the lookup throws, nothing is deleted.
        AllocatedResource entry = getOrThrowException(resource);
        AllocatedResourceController.delete(entry.getGuid());
    }

    public static AllocatedResource getOrThrowException(String resource) {
        AllocatedResource entry = getByResource(resource);
        // Only reached when the mapped first element is null. The exception carries the class name
        // and the resource string as its key.
        if (Objects.isNull(entry)) {
            throw new MissingResourceException("Couldn't find resource entry in database",
                AllocatedResource.class.getName(), resource);
        }
        return entry;
    }

    public static AllocatedResource update(AllocatedResource resource) {
        try {
            // The entry's guid selects the record, and the whole entry is mapped into the update
            // request.
            return MAP.toDomain(API.updateAllocatedResource(resource.getGuid(), MAP.toUpdateRequest(resource)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
