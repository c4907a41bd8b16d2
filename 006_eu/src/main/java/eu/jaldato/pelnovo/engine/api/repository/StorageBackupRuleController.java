/*
 * Wraps the generated StorageBackupRuleControllerApi client. Each static method makes one API
 * call, converts the response to StorageBackupRule domain objects with the MapStruct mapper, and
 * rethrows any ApiException as APIErrorException built from it. The client and the mapper are
 * single static instances that every caller shares. The private constructor keeps the class from
 * being instantiated.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.policy.StorageBackupRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageBackupRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
     class StorageBackupRuleController {
    /**
     * One client for the whole class, so every call below goes through the same object.
     */
    private static final StorageBackupRuleControllerApi API = new StorageBackupRuleControllerApi();
    private static final StorageBackupRuleMapper MAP = Mappers.getMapper(StorageBackupRuleMapper.class);

    public static List<StorageBackupRule> list() {
        try {
            // All seven filter arguments of listStorageBackupRules are null, so this call applies
            // no filter.
            return MAP.toDomains(API.listStorageBackupRules(null, null, null, null, null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<StorageBackupRule> listByPolicy(String policyGuid) {
        try {
            // Same call as list(), with only the seventh and last argument set to the policy GUID.
            return MAP.toDomains(API.listStorageBackupRules(null, null, null, null, null, null, policyGuid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static StorageBackupRule get(String guid) {
        try {
            return MAP.toDomain(API.getStorageBackupRule(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static StorageBackupRule create(StorageBackupRule storageBackupRule) {
        try {
            return MAP.toDomain(API.createStorageBackupRule(MAP.toRequest(storageBackupRule)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static StorageBackupRule update(StorageBackupRule storageBackupRule) {
        try {
            // The rule's own GUID names the record to update, so it must be set before the call.
            // The request body is the whole rule mapped to a request.
            return MAP.toDomain(API.updateStorageBackupRule(storageBackupRule.getGuid(), MAP.toRequest(storageBackupRule)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteStorageBackupRule(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    private StorageBackupRuleController() {
    }

}
