/*
 * Wraps the generated VM backup policy and schedule REST clients in static methods. Each method
 * maps a domain object to a request model where needed, makes one client call, and maps the
 * response back to domain objects. A checked ApiException from the client is rethrown as
 * APIErrorException with the original as its cause; because no method declares it,
 * APIErrorException must be unchecked. The clients and mappers live in static fields shared by all
 * callers, and the private constructor means the class is never instantiated.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.api.mapper.ScheduleMapper;
import eu.jaldato.pelnovo.engine.api.mapper.policy.VmBackupPolicyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ScheduleControllerApi;
import io.swagger.client.api.VmBackupPolicyControllerApi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
public class VmBackupPolicyController {

	/**
	 * Built once when the class loads and shared by every caller on every thread, as are the three
	 * fields below it.
	 */
	private static final VmBackupPolicyControllerApi API = new VmBackupPolicyControllerApi();
    private static final VmBackupPolicyMapper MAP = Mappers.getMapper(VmBackupPolicyMapper.class);
    private static final ScheduleControllerApi SCH_API = new ScheduleControllerApi();
    private static final ScheduleMapper SCH_MAP = Mappers.getMapper(ScheduleMapper.class);

	private VmBackupPolicyController() {
	}
	
	public static VmBackupPolicy get(String guid) {
		try {
			return MAP.toDomain(API.getVmBackupPolicy(guid));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}

	public static List<VmBackupPolicy> list() {
		try {
			// Every filter argument is null except the ninth, which is passed as false.
			return MAP.toDomains(API.listVmBackupPolicies(null, null, null, null, null, null, null, null, false, null));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}
	
	public static List<VmBackupPolicy> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedVmBackupPolicies(null, null, null, null, null, null,
                    null, null, false, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
	
	public static VmBackupPolicy create(VmBackupPolicy policy) {
		try {
			// The mapped policy is the request body, and the second client argument is null.
			return MAP.toDomain(API.createVmBackupPolicy(MAP.toRequest(policy), null));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}
	
	/**
	 * Static synchronized locks the class object, so two updates in this JVM never overlap; no
	 * other method here takes that lock. A null policy throws NullPointerException at getGuid()
	 * before any request is sent, and the catch does not wrap it.
	 */
	public static synchronized VmBackupPolicy update(VmBackupPolicy policy) {
		try {
			return MAP.toDomain(API.updateVmBackupPolicy(policy.getGuid(), MAP.toRequest(policy)));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}
	
	public static void delete(String guid) {
        try {
            API.deleteVmBackupPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

	public static List<Schedule> listSchedules(String protectedEntityGuid) {
		try {
			// protectedEntityGuid goes in the ninth of eleven positions, and every other position
			// is null.
			return SCH_MAP.toDomains(SCH_API.listSchedules(null, null, null, null, null, null, null, null,
					protectedEntityGuid, null, null));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}

	public static List<Schedule> listSchedules(List<String> rules) {
		try {
			// rules is copied into a new ArrayList in the seventh position. A null list makes that
			// constructor throw NullPointerException, which escapes unwrapped.
			return SCH_MAP.toDomains(SCH_API.listSchedules(null, null, null, null, null, null, new ArrayList<>(rules),
					null, null, null, null));
		} catch (ApiException e) {
			throw new APIErrorException(e);
		}
	}
	
}
