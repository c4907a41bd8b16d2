/*
 * Gateway for recovery plan policies. Domain objects are mapped to requests, sent through one
 * shared generated client, and replies are mapped back, with ApiException rethrown as the
 * unchecked APIErrorException. Listing is offered only through the detailed endpoint. update alone
 * is synchronized on the class, so concurrent updates run one after another.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.policy.RecoveryPlanPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.RecoveryPlanPolicyControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class RecoveryPlanPolicyController {

    private static final RecoveryPlanPolicyControllerApi API = new RecoveryPlanPolicyControllerApi();
    private static final RecoveryPlanPolicyMapper MAP = Mappers.getMapper(RecoveryPlanPolicyMapper.class);

    public static RecoveryPlanPolicy get(String guid){
        try {
            return MAP.toDomain(API.getRecoveryPlanPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<RecoveryPlanPolicy> listDetailed(){
        try {
            return MAP.toDomainsDetailed(API.listDetailedRecoveryPlanPolicies());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static RecoveryPlanPolicy create(RecoveryPlanPolicy policy){
        try {
            // Input and output are both domain objects, and the mapper converts the input to
            // request form before sending.
            return MAP.toDomain(API.createRecoveryPlanPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static RecoveryPlanPolicy update(RecoveryPlanPolicy policy){
        try {
            // The path GUID and the body come from the same object, and the returned policy
            // reflects the server's reply.
            return MAP.toDomain(API.updateRecoveryPlanPolicy(policy.getGuid(), MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid){
        try {
            // No value is returned; failure surfaces only as APIErrorException.
            API.deleteRecoveryPlanPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
