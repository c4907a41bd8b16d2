/*
 * Wraps the REST client for application backup rules in static calls. Each method sends one
 * request, maps the reply with the MapStruct mapper and wraps ApiException in APIErrorException.
 * Both list methods hit the same endpoint and differ only in the policy filter. Here, unlike in
 * the policy controller, update is not synchronized.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.policy.AppBackupRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppBackupRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class AppBackupRuleController {

    private static final AppBackupRuleControllerApi API = new AppBackupRuleControllerApi();
    private static final AppBackupRuleMapper MAP = Mappers.getMapper(AppBackupRuleMapper.class);

    private AppBackupRuleController() {}

    public static List<AppBackupRule> list() {
        try {
            // All seven arguments are null, so this is the policy-filtered query with no policy
            // given.
            return MAP.toDomains(API.listAppBackupRule(null, null, null,
                null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppBackupRule> listByPolicy(String policyGuid) {
        try {
            // Only the seventh argument, the policy guid, is set; the six before it stay null.
            return MAP.toDomains(API.listAppBackupRule(null, null, null,
                null, null, null, policyGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppBackupRule get(String guid) {
        try {
            return MAP.toDomain(API.getAppBackupRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppBackupRule create(AppBackupRule rule) {
        try {
            return MAP.toDomain(API.createAppBackupRule(MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppBackupRule update(AppBackupRule rule) {
        try {
            // The rule's guid selects the record and the whole rule is mapped into the body, so
            // rule must be non-null.
            return MAP.toDomain(API.updateAppBackupRule(rule.getGuid(),
                MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteAppBackupRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
