/*
 * Create, read, update and delete for storage backup rules over the generated REST client. Each
 * method maps domain rules to request form where needed, makes one call through the shared API
 * instance, maps the reply to domain rules, and rethrows ApiException as APIErrorException. The
 * two listings share one endpoint and differ only in the policy filter. No method is synchronized.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.StorageBackupRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageBackupRuleControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StorageBackupRuleController {

    private static final StorageBackupRuleControllerApi API = new StorageBackupRuleControllerApi();
    private static final StorageBackupRuleMapper MAP = Mappers.getMapper(StorageBackupRuleMapper.class);

    public static List<StorageBackupRule> list(){
        try {
            // All seven filters are null, so no filtering is requested.
            return MAP.toDomains(API.listStorageBackupRules(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<StorageBackupRule> listByPolicy(String policyGuid){
        try {
            // The policy GUID goes in the seventh filter, so a null GUID makes this the same call
            // as list.
            return MAP.toDomains(API.listStorageBackupRules(null, null, null, null, null, null, policyGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageBackupRule get(String guid){
        try {
            return MAP.toDomain(API.getStorageBackupRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageBackupRule create(StorageBackupRule rule){
        try {
            // The rule is converted to request form, and the created rule is rebuilt from the
            // reply rather than returned as passed in.
            return MAP.toDomain(API.createStorageBackupRule(MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static StorageBackupRule update(StorageBackupRule rule){
        try {
            // The GUID addressed comes from the rule itself, and the whole rule becomes the body;
            // a null rule throws NullPointerException.
            return MAP.toDomain(API.updateStorageBackupRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid){
        try {
            // No value is returned; failure surfaces only as APIErrorException.
            API.deleteStorageBackupRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
