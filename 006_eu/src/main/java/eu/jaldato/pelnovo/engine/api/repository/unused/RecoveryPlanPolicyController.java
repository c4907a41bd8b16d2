package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.engine.api.mapper.policy.RecoveryPlanPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.RecoveryPlanPolicyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class RecoveryPlanPolicyController {

    private static final RecoveryPlanPolicyControllerApi API = new RecoveryPlanPolicyControllerApi();
    private static final RecoveryPlanPolicyMapper MAP = Mappers.getMapper(RecoveryPlanPolicyMapper.class);

    public static RecoveryPlanPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getRecoveryPlanPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<RecoveryPlanPolicy> listDetailed() {
        try {
            // The detailed listing endpoint takes no arguments, so this method has no filter of
            // any kind.
            return MAP.toDomainsDetailed(API.listDetailedRecoveryPlanPolicies());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static RecoveryPlanPolicy create(RecoveryPlanPolicy policy) {
        try {
            return MAP.toDomain(API.createRecoveryPlanPolicy(MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static RecoveryPlanPolicy update(RecoveryPlanPolicy policy) {
        try {
            // The policy's own guid selects the record to change, and the whole mapped policy is
            // sent as the request body. The method is synchronized on the class, so two updates
            // through this class never overlap, but get, create and delete can still run at the
            // same time.
            return MAP.toDomain(API.updateRecoveryPlanPolicy(policy.getGuid(), MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private RecoveryPlanPolicyController() {
    }

    /**
     * Returns nothing, so a failure shows up only as a thrown APIErrorException.
     */
    public static void delete(String guid) {
        try {
            API.deleteRecoveryPlanPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
