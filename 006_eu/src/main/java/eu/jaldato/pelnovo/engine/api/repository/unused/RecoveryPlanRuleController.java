/*
 * Wraps the generated recovery plan rule client as static methods that share one client and one
 * MapStruct mapper, both created when the class loads. Each call maps domain to request, invokes
 * the client, maps the result back and rethrows any ApiException as APIErrorException. None of the
 * methods, update included, takes a lock.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanRule;
import eu.jaldato.pelnovo.engine.api.mapper.policy.RecoveryPlanRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.RecoveryPlanRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class RecoveryPlanRuleController {

    private static final RecoveryPlanRuleControllerApi API = new RecoveryPlanRuleControllerApi();
    private static final RecoveryPlanRuleMapper MAP = Mappers.getMapper(RecoveryPlanRuleMapper.class);

    public static List<RecoveryPlanRule> list() {
        try {
            // Both list and listByPolicy call listRecoveryPlanRuleDetails with seven arguments.
            // Here all seven are null, while listByPolicy fills only the seventh, with the policy
            // guid.
            return MAP.toDomains(API.listRecoveryPlanRuleDetails(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<RecoveryPlanRule> listByPolicy(String policyGuid) {
        try {
            return MAP.toDomains(API.listRecoveryPlanRuleDetails(null, null, null, null, null, null, policyGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static RecoveryPlanRule get(String guid) {
        try {
            return MAP.toDomain(API.getRecoveryPlanRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static RecoveryPlanRule create(RecoveryPlanRule rule) {
        try {
            return MAP.toDomain(API.createRecoveryPlanRule(MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static RecoveryPlanRule update(RecoveryPlanRule rule) {
        try {
            return MAP.toDomain(API.updateRecoveryPlanRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteRecoveryPlanRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private RecoveryPlanRuleController() {
    }
}
