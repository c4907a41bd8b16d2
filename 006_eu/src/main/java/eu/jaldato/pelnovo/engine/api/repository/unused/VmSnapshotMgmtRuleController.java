package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.mapper.policy.VmSnapshotMgmtRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmSnapshotMgmtRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class VmSnapshotMgmtRuleController {

    private static final VmSnapshotMgmtRuleControllerApi API = new VmSnapshotMgmtRuleControllerApi();
    private static final VmSnapshotMgmtRuleMapper MAP = Mappers.getMapper(VmSnapshotMgmtRuleMapper.class);

    private VmSnapshotMgmtRuleController() {
    }

    public static List<VmSnapshotMgmtRule> list() {
        try {
            // listVmSnapshotMgmtRule takes seven arguments: list leaves them all null, while
            // listByPolicy sets only the last one, to its policy guid.
            return MAP.toDomains(API.listVmSnapshotMgmtRule(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VmSnapshotMgmtRule> listByPolicy(String policyGuid) {
        try {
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
            // The rule's own guid selects the record to change and the mapped rule is sent as the
            // body, so the argument must already carry the guid of an existing rule.
            return MAP.toDomain(API.updateVmSnapshotMgmtRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteVmSnapshotMgmtRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
