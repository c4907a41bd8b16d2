/*
 * Static facade over the generated VM snapshot management policy client. Each method maps a domain
 * policy to a request model where needed, makes one client call, maps the response back, and
 * rethrows ApiException as APIErrorException. The client and mapper are created when the class
 * loads and are shared by every caller. Update is the only method that holds the class lock.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.engine.api.mapper.policy.VmSnapshotMgmtPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmSnapshotMgmtPolicyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class VmSnapshotMgmtPolicyController {

    private static final VmSnapshotMgmtPolicyControllerApi API = new VmSnapshotMgmtPolicyControllerApi();
    private static final VmSnapshotMgmtPolicyMapper MAP = Mappers.getMapper(VmSnapshotMgmtPolicyMapper.class);

    private VmSnapshotMgmtPolicyController() {
    }

    public static VmSnapshotMgmtPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getVmSnapshotMgmtPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VmSnapshotMgmtPolicy> list() {
        try {
            // Passes six null filters, while the detailed list below calls its client operation
            // with no arguments at all.
            return MAP.toDomains(API.listVmSnapshotMgmtPolicies(null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VmSnapshotMgmtPolicy> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedVmSnapshotMgmtPolicies());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VmSnapshotMgmtPolicy create(VmSnapshotMgmtPolicy policy) {
        try {
            // Unlike the backup policy create, this client call takes only the request body.
            return MAP.toDomain(API.createVmSnapshotMgmtPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
    
    /**
     * Serialized within this JVM through the class lock. The guid is read from the policy, so a
     * null policy throws NullPointerException before any request, and that exception is not
     * wrapped.
     */
    public static synchronized VmSnapshotMgmtPolicy update(VmSnapshotMgmtPolicy policy) {
        try {
            return MAP.toDomain(API.updateVmSnapshotMgmtPolicy(policy.getGuid(), MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
    
    public static void delete(String guid) {
        try {
            // A successful delete returns normally, and a client failure surfaces only as
            // APIErrorException.
            API.deleteVmSnapshotMgmtPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
    
}
