/*
 * Offers static create, read, list, update and delete operations for VM snapshot management rules
 * over a generated REST client. Outgoing rules are mapped to client requests and replies are
 * mapped back to domain objects by a MapStruct mapper held as a shared constant. Listing can be
 * unfiltered or limited to one policy. Each method converts a checked ApiException into an
 * APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.VmSnapshotMgmtRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmSnapshotMgmtRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class VmSnapshotMgmtRuleController {

    private static final VmSnapshotMgmtRuleControllerApi API = new VmSnapshotMgmtRuleControllerApi();
    private static final VmSnapshotMgmtRuleMapper MAP = Mappers.getMapper(VmSnapshotMgmtRuleMapper.class);

    private VmSnapshotMgmtRuleController() {}

    public static List<VmSnapshotMgmtRule> list() {
        try {
            // With all seven arguments null, every rule is requested.
            return MAP.toDomains(API.listVmSnapshotMgmtRule(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VmSnapshotMgmtRule> listByPolicy(String policyGuid) {
        try {
            // Only the last argument is set, to the policy guid, to restrict the rules returned.
            return MAP.toDomains(API.listVmSnapshotMgmtRule(null, null, null, null, null, null, policyGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VmSnapshotMgmtRule get(String guid) {
        try {
            return MAP.toDomain(API.getVmSnapshotMgmtRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VmSnapshotMgmtRule create(VmSnapshotMgmtRule rule) {
        try {
            return MAP.toDomain(API.createVmSnapshotMgmtRule(MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VmSnapshotMgmtRule update(VmSnapshotMgmtRule rule) {
        try {
            // The guid on the rule chooses the record to update, so it must be set before this
            // call.
            return MAP.toDomain(API.updateVmSnapshotMgmtRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            // No result is returned; failures surface only as APIErrorException.
            API.deleteVmSnapshotMgmtRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
