/*
 * Provides static list, get, create, update and delete calls for VM backup rules over the
 * generated client. Domain rules are mapped to request models, responses are mapped back, and any
 * ApiException is wrapped in APIErrorException. The class is package-private with a private
 * constructor, so only code in this package can reach it.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.engine.api.mapper.policy.VmBackupRuleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VmBackupRuleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class VmBackupRuleController {

	private static final VmBackupRuleControllerApi API = new VmBackupRuleControllerApi();
    private static final VmBackupRuleMapper MAP = Mappers.getMapper(VmBackupRuleMapper.class);

	private VmBackupRuleController() {
	}

	public static List<VmBackupRule> list() {
		try {
			return MAP.toDomains(API.listVmBackupRules(null, null, null, null, null, null, null));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}

	public static List<VmBackupRule> listByPolicy(String policyGuid) {
		try {
			// Calls the same client operation as list(); the only difference is that the seventh
			// argument holds policyGuid instead of null.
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

	public static VmBackupRule create(VmBackupRule rule) {
		try {
			return MAP.toDomain(API.createVmBackupRule(MAP.toRequest(rule)));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}
	
	public static VmBackupRule update(VmBackupRule rule) {
		try {
			// The rule's guid is read before mapping, so a null rule throws NullPointerException.
			// Unlike the policy controllers, this update takes no lock.
			return MAP.toDomain(API.updateVmBackupRule(rule.getGuid(), MAP.toRequest(rule)));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}

    public static void delete(String guid) {
        try {
            // Returns nothing; success is simply the absence of APIErrorException.
            API.deleteVmBackupRule(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
	
}
