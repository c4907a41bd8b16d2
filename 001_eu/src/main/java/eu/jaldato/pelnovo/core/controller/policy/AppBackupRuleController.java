/*
 * Create, read, update and delete for application backup rules over the generated REST client.
 * Rules are mapped into request form, one API call is made, replies are mapped back to domain
 * rules, and ApiException is rethrown as APIErrorException. No method here is synchronized, update
 * included.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.AppBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupRuleMapper;
import eu.jaldato.pelnovo.core.exception.APIErrorException;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppBackupRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class AppBackupRuleController {

    private static final AppBackupRuleControllerApi API = new AppBackupRuleControllerApi();
    private static final AppBackupRuleMapper MAP = Mappers.getMapper(AppBackupRuleMapper.class);

    private AppBackupRuleController() {}

    public static List<AppBackupRule> list(){
        try {
            // All seven filters are null, so no filtering is requested.
            return MAP.toDomains(API.listAppBackupRule(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AppBackupRule> listByPolicy(String policyGuid){
        try {
            // This is the same call as list with only the seventh filter set to the policy GUID,
            // so a null GUID makes it identical to list.
            return MAP.toDomains(API.listAppBackupRule(null, null, null, null, null, null, policyGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppBackupRule get(String guid){
        try {
            return MAP.toDomain(API.getAppBackupRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppBackupRule create(AppBackupRule rule){
        try {
            // The rule is converted to request form before sending, and the created rule is
            // rebuilt from the reply.
            return MAP.toDomain(API.createAppBackupRule(MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static AppBackupRule update(AppBackupRule rule){
        try {
            // The GUID is read from the rule itself, so the object passed in decides both which
            // record is changed and its new contents; a null rule throws NullPointerException.
            return MAP.toDomain(API.updateAppBackupRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid){
        try {
            // No value comes back; success is simply the absence of an exception.
            API.deleteAppBackupRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
