/*
 * Provides static calls that fetch, list, create, update and delete VM snapshot management
 * policies through a generated REST client, mapping between client models and domain objects. Two
 * list forms exist: a plain list and a detailed list that uses its own endpoint and its own
 * mapping method. Updates are serialised on the class lock, while the other calls can run at the
 * same time. Each method rethrows ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.VmSnapshotMgmtPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmSnapshotMgmtPolicyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class VmSnapshotMgmtPolicyController {

	private static final VmSnapshotMgmtPolicyControllerApi API = new VmSnapshotMgmtPolicyControllerApi();
	private static final VmSnapshotMgmtPolicyMapper MAP = Mappers.getMapper(VmSnapshotMgmtPolicyMapper.class);

    private VmSnapshotMgmtPolicyController() {}

    public static VmSnapshotMgmtPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getVmSnapshotMgmtPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
	}

    public static List<VmSnapshotMgmtPolicy> list() {
        try {
            // This endpoint takes six arguments, all null here, so nothing is filtered.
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
            return MAP.toDomain(API.createVmSnapshotMgmtPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
	}

    /**
     * Being static and synchronized, this locks the class object, so two updates from this JVM
     * never overlap; create and delete take no lock and can still run alongside an update.
     */
    public synchronized static VmSnapshotMgmtPolicy update(VmSnapshotMgmtPolicy policy) {
        try {
            return MAP.toDomain(API.updateVmSnapshotMgmtPolicy(policy.getGuid(), MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
	}

    public static void delete(String guid) {
        try {
            // Nothing is returned, so success shows only as the absence of an exception.
            API.deleteVmSnapshotMgmtPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
	}

}
