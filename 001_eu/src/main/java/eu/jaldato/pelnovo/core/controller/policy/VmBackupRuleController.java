/*
 * Wraps the generated REST client for VM backup rules in static methods that convert client models
 * to domain objects with a MapStruct mapper. Unlike the other rule controllers, creation takes a
 * ready-made client request, and update comes in two forms: one taking a client request directly
 * and one taking a domain rule that is mapped first. Every method turns a checked ApiException
 * into an APIErrorException. One client and one mapper instance serve all calls.
 */
package eu.jaldato.pelnovo.core.controller.policy;

import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRuleMapper;
import eu.jaldato.pelnovo.core.exception.APIErrorException;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmBackupRuleControllerApi;
import io.swagger.client.model.VmBackupRuleRequest;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class VmBackupRuleController {

    private static final VmBackupRuleControllerApi API = new VmBackupRuleControllerApi();
    private static final VmBackupRuleMapper MAP = Mappers.getMapper(VmBackupRuleMapper.class);

    private VmBackupRuleController() {}

    public static List<VmBackupRule> list() {
        try {
            // Seven null arguments request the list with no filter set.
            return MAP.toDomains(API.listVmBackupRules(null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VmBackupRule> listByPolicy(String policyGuid) {
        try {
            // Same call as list, with only the last argument set to the policy guid.
            return MAP.toDomains(API.listVmBackupRules(null, null, null, null, null, null, policyGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VmBackupRule get(String guid) {
        try {
            return MAP.toDomain(API.getVmBackupRule(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The request is sent as given, so only the response passes through the mapper.
     */
    public static VmBackupRule create(VmBackupRuleRequest rule) {
        try {
            return MAP.toDomain(API.createVmBackupRule(rule));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The guid read from the request picks the record to change, and the same request is sent as
     * the new content.
     */
    public static VmBackupRule update(VmBackupRuleRequest rule) {
        try {
            return MAP.toDomain(API.updateVmBackupRule(rule.getGuid(), rule));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Overload for callers holding a domain rule; it is mapped to a request and then sent like the
     * request overload.
     */
    public static VmBackupRule update(VmBackupRule rule) {
        try {
            return MAP.toDomain(API.updateVmBackupRule(rule.getGuid(), MAP.toRequest(rule)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteVmBackupRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
