package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.mapper.policy.StorageSnapshotMgmtRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageSnapshotMgmtRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class StorageSnapshotMgmtRuleController {

    private static final StorageSnapshotMgmtRuleControllerApi API = new StorageSnapshotMgmtRuleControllerApi();
    private static final StorageSnapshotMgmtRuleMapper MAP = Mappers.getMapper(StorageSnapshotMgmtRuleMapper.class);

    private StorageSnapshotMgmtRuleController() {
    }

    public static List<StorageSnapshotMgmtRule> list() {
        try {
            // Sends all seven arguments as null; listByPolicy sends the same request except for
            // its guid in the seventh position.
            return MAP.toDomains(API.listStorageSnapshotMgmtRule(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageSnapshotMgmtRule> listByPolicy(String policyGuid) {
        try {
            // With policyGuid null, this call is identical to list().
            return MAP.toDomains(API.listStorageSnapshotMgmtRule(null, null, null, null, null, null, policyGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageSnapshotMgmtRule get(String guid) {
        try {
            return MAP.toDomain(API.getStorageSnapshotMgmtRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageSnapshotMgmtRule create(StorageSnapshotMgmtRule rule) {
        try {
            return MAP.toDomain(API.createStorageSnapshotMgmtRule(MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageSnapshotMgmtRule update(StorageSnapshotMgmtRule rule) {
        try {
            // The guid is read from the rule itself and the full rule is mapped into the body, so
            // the rule passed in must already carry the guid of the record to change.
            return MAP.toDomain(API.updateStorageSnapshotMgmtRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteStorageSnapshotMgmtRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
