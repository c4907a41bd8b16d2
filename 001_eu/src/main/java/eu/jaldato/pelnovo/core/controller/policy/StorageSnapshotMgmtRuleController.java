/*
 * Exposes create, read, list, update and delete calls for storage snapshot management rules as
 * static methods over a generated REST client. Each call that sends a rule first turns the domain
 * object into a client request with the MapStruct mapper, and each response is turned back into
 * domain objects the same way. Every method rethrows the client's checked ApiException as the
 * unchecked APIErrorException, so callers need no try blocks. The client and mapper are single
 * shared instances, and the private constructor keeps the class from being instantiated.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.mapper.policy.StorageSnapshotMgmtRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageSnapshotMgmtRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class StorageSnapshotMgmtRuleController {

    /**
     * Built once when the class loads and reused by every call in this class.
     */
    private static final StorageSnapshotMgmtRuleControllerApi API = new StorageSnapshotMgmtRuleControllerApi();
    private static final StorageSnapshotMgmtRuleMapper MAP = Mappers.getMapper(StorageSnapshotMgmtRuleMapper.class);

    private StorageSnapshotMgmtRuleController() {}

    public static List<StorageSnapshotMgmtRule> list() {
        try {
            // All seven list arguments are null, so no filter is applied; listByPolicy differs
            // only by putting the policy guid in the last position.
            return MAP.toDomains(API.listStorageSnapshotMgmtRule(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageSnapshotMgmtRule> listByPolicy(String policyGuid) {
        try {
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
            // The rule is converted to a request before sending, and the server's reply, not the
            // argument, is what gets returned.
            return MAP.toDomain(API.createStorageSnapshotMgmtRule(MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageSnapshotMgmtRule update(StorageSnapshotMgmtRule rule) {
        try {
            // The target is identified by the guid held on the rule itself, so the rule must
            // already carry the guid of an existing record.
            return MAP.toDomain(API.updateStorageSnapshotMgmtRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            // Returns nothing, so a failed delete is reported only through the thrown
            // APIErrorException.
            API.deleteStorageSnapshotMgmtRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
