/*
 * Create, read, update and delete for recovery plan rules through the generated REST client. Each
 * method maps domain rules to request form where needed, makes one call through the shared API
 * instance, maps the reply back, and rethrows ApiException as APIErrorException. Both listings use
 * the details endpoint and differ only in the policy filter. No method is synchronized, update
 * included.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.RecoveryPlanRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.RecoveryPlanRuleControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class RecoveryPlanRuleController {

    private static final RecoveryPlanRuleControllerApi API = new RecoveryPlanRuleControllerApi();
    private static final RecoveryPlanRuleMapper MAP = Mappers.getMapper(RecoveryPlanRuleMapper.class);

    public static List<RecoveryPlanRule> list(){
        try {
            // Uses the details listing with all seven filters null, so no filtering is requested.
            return MAP.toDomains(API.listRecoveryPlanRuleDetails(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<RecoveryPlanRule> listByPolicy(String policyGuid){
        try {
            // Only the seventh filter carries the policy GUID, so passing null produces exactly
            // the list call.
            return MAP.toDomains(API.listRecoveryPlanRuleDetails(null, null, null, null, null, null, policyGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static RecoveryPlanRule get(String guid){
        try {
            return MAP.toDomain(API.getRecoveryPlanRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static RecoveryPlanRule create(RecoveryPlanRule rule){
        try {
            // The rule is converted to request form, and the created rule is rebuilt from the
            // reply.
            return MAP.toDomain(API.createRecoveryPlanRule(MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static RecoveryPlanRule update(RecoveryPlanRule rule){
        try {
            // The target GUID is taken from the rule being sent; a null rule throws
            // NullPointerException before the request.
            return MAP.toDomain(API.updateRecoveryPlanRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid){
        try {
            // Deletes by GUID and returns nothing.
            API.deleteRecoveryPlanRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
