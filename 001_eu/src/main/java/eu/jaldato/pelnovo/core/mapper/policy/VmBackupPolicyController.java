/*
 * Static entry points for VM backup policies and their schedules. Each method makes one call on
 * the generated client, converts the reply with a MapStruct mapper, and rethrows the checked
 * ApiException as APIErrorException. The client and mapper instances are built once in static
 * fields and shared by every caller. Only the two update methods are synchronized, so they run one
 * at a time on the class lock, while the other calls are not serialized.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.Schedule;
import eu.jaldato.pelnovo.core.domain.protectedentities.VmBackupPolicy;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ScheduleMapper;
import eu.jaldato.pelnovo.core.mapper.VirtualMachineMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ScheduleControllerApi;
import io.swagger.client.api.VirtualMachineControllerApi;
import io.swagger.client.api.VmBackupPolicyControllerApi;
import io.swagger.client.model.CloneDTO;
import io.swagger.client.model.VmBackupPolicyRequest;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class VmBackupPolicyController {

    /**
     * The constructor is private because every member is static.
     */
    private VmBackupPolicyController(){}

    private static final VmBackupPolicyControllerApi API = new VmBackupPolicyControllerApi();
    private static final VmBackupPolicyMapper MAP = Mappers.getMapper(VmBackupPolicyMapper.class);

    private static final VirtualMachineControllerApi VM_API = new VirtualMachineControllerApi();
    private static final VirtualMachineMapper VM_MAP = Mappers.getMapper(VirtualMachineMapper.class);

    private static final ScheduleControllerApi SCH_API = new ScheduleControllerApi();
    private static final ScheduleMapper SCH_MAP = Mappers.getMapper(ScheduleMapper.class);

    public static VmBackupPolicy get(String guid) {
        try {
            return MAP.toDomain(API.getVmBackupPolicy(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VmBackupPolicy> list() {
        try {
            return MAP.toDomains(API.listVmBackupPolicies(null,null,null,null,null,null,null,null,null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VmBackupPolicy> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedVmBackupPolicies(null,null,null,null,null,null,null,null,null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VmBackupPolicy create(VmBackupPolicyRequest request) {
        try {
            // The second argument to createVmBackupPolicy is passed as null.
            return MAP.toDomain(API.createVmBackupPolicy(request, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The policy's own guid picks the target, and toRequest turns the domain object into the
     * request body. Both update overloads lock on the class, so one cannot overlap the other.
     */
    public static synchronized VmBackupPolicy update(VmBackupPolicy policy) {
        try {
            return MAP.toDomain(API.updateVmBackupPolicy(policy.getGuid(), MAP.toRequest(policy)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized VmBackupPolicy update(String vmBackupPolicyGuid, VmBackupPolicyRequest vmBackupPolicyRequest) {
        try {
            return MAP.toDomain(API.updateVmBackupPolicy(vmBackupPolicyGuid, vmBackupPolicyRequest));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            // The call returns nothing, so a failure shows up only as APIErrorException.
            API.deleteVmBackupPolicy(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Schedule> listSchedules(String protectedEntityGuid) {
        try {
            // The arguments are positional: the protected entity guid goes in the ninth slot and
            // every other filter is null. Changing the order would send the guid as a different
            // filter.
            return SCH_MAP.toDomains(SCH_API.listSchedules(null,null,null, null,null,null,null,null, protectedEntityGuid, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Schedule> listSchedules(List<String> rules) {
        try {
            // Here the rules list fills the seventh slot and the entity guid slot stays null,
            // which is the only difference from the other overload.
            return SCH_MAP.toDomains(SCH_API.listSchedules(null,null,null, null,null,null, rules,null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VmBackupPolicy clone(String guid, CloneDTO body) {
        try {
            return MAP.toDomain(API.cloneVmBackupPolicy(guid, body));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
