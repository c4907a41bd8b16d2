/*
 * Wraps the generated StorageSnapshotMgmtPolicyControllerApi client in static methods that convert
 * between client models and domain StorageSnapshotMgmtPolicy objects through a MapStruct mapper.
 * Each call maps a domain input to a request where there is one, calls the API, and maps the
 * response back. A checked ApiException is turned into an unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.engine.api.mapper.policy.StorageSnapshotMgmtPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageSnapshotMgmtPolicyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class StorageSnapshotMgmtPolicyController {

    /**
     * One client and one mapper are built at class load and are shared by all calls and threads.
     */
    private static final StorageSnapshotMgmtPolicyControllerApi API = new StorageSnapshotMgmtPolicyControllerApi();
    private static final StorageSnapshotMgmtPolicyMapper MAP = Mappers.getMapper(StorageSnapshotMgmtPolicyMapper.class);

    private StorageSnapshotMgmtPolicyController() {
    }

    public static StorageSnapshotMgmtPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getStorageSnapshotMgmtPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageSnapshotMgmtPolicy> list() {
        try {
            // Passes null for all six arguments of listStorageSnapshotMgmtPolicies, so no
            // parameter values are supplied from here.
            return MAP.toDomains(API.listStorageSnapshotMgmtPolicies(null, null, null, null, null, null));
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

    public static StorageSnapshotMgmtPolicy create(StorageSnapshotMgmtPolicy policy) {
        try {
            return MAP.toDomain(API.createStorageSnapshotMgmtPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Synchronized on the class, so concurrent update calls in this JVM run one at a time. get,
     * list, create and delete are not synchronized and may overlap with an update.
     */
    public static synchronized StorageSnapshotMgmtPolicy update(StorageSnapshotMgmtPolicy policy) {
        try {
            // policy.getGuid() is evaluated before any request is made. A null policy therefore
            // raises NullPointerException, which is not an ApiException and escapes unwrapped.
            return MAP.toDomain(API.updateStorageSnapshotMgmtPolicy(policy.getGuid(), MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteStorageSnapshotMgmtPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
