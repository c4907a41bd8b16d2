/*
 * Gateway for storage snapshot management policies over the generated REST client. create takes a
 * domain request type that the mapper converts, while get, the listings and update work with
 * StorageSnapshotMgmtPolicy domain objects. Each method makes one call through the shared API
 * instance and maps the reply, and ApiException is rethrown as APIErrorException. Only update is
 * synchronized.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.domain.request.storage.StorageSnapshotMgmtPolicyRequest;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.StorageSnapshotMgmtPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageSnapshotMgmtPolicyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class StorageSnapshotMgmtPolicyController {

    /**
     * Built once when the class loads and shared by every caller on every thread.
     */
    private static final StorageSnapshotMgmtPolicyControllerApi API = new StorageSnapshotMgmtPolicyControllerApi();
    private static final StorageSnapshotMgmtPolicyMapper MAP = Mappers.getMapper(StorageSnapshotMgmtPolicyMapper.class);

    private StorageSnapshotMgmtPolicyController() {}

    public static StorageSnapshotMgmtPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getStorageSnapshotMgmtPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageSnapshotMgmtPolicy> list() {
        try {
            // This endpoint takes six filter slots, not the seven of the backup listings, and all
            // are null here.
            return MAP.toDomains(API.listStorageSnapshotMgmtPolicies(null,null,null,null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageSnapshotMgmtPolicy> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedStorageSnapshotMgmtPolicies());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageSnapshotMgmtPolicy create(StorageSnapshotMgmtPolicyRequest policy) {
        try {
            // The request is converted by the mapper before sending, and the created policy comes
            // back mapped from the reply.
            return MAP.toDomain(API.createStorageSnapshotMgmtPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Locked so that concurrent policy updates run one at a time.
     */
    public synchronized static StorageSnapshotMgmtPolicy update(StorageSnapshotMgmtPolicy policy) {
        try {
            // The GUID and the body both come from the passed policy, and the returned value is
            // the mapped reply rather than the input.
            return MAP.toDomain(API.updateStorageSnapshotMgmtPolicy(policy.getGuid(), MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            // Deletes by GUID and returns nothing, so success is the absence of an exception.
            API.deleteStorageSnapshotMgmtPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
