/*
 * Reads, lists, creates and updates virtual machines through the Swagger client's VM API, mapping
 * client models to the domain VirtualMachine. The list methods take single optional values and
 * place them in the client's long positional argument list, wrapping some in one-element lists.
 * The existence check turns one specific not-found error into false. Both update methods are
 * static synchronized on the class, so they never run at the same time within one JVM, while reads
 * and creation are not locked. Other client failures become APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.VirtualMachineMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.VirtualMachineControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class VirtualMachineController {

    private static final VirtualMachineControllerApi API = new VirtualMachineControllerApi();
    private static final VirtualMachineMapper MAP = Mappers.getMapper(VirtualMachineMapper.class);

    /**
     * The private constructor keeps the class static-only.
     */
    private VirtualMachineController() {}

    public static VirtualMachine get(String guid) {
        try {
            return MAP.toDomain(API.getVirtualMachine(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static boolean isVirtualMachineExist(String guid) {
        try {
            // The mapped result is discarded; reaching the next line means the lookup succeeded.
            MAP.toDomain(API.getVirtualMachine(guid));
            return true;
        } catch (ApiException e) {
            // Only a failure whose message contains DB_ENTITY_NOT_FOUND yields false. Any other
            // client failure is rethrown as APIErrorException.
            if (e.getMessage().contains("DB_ENTITY_NOT_FOUND"))
                return false;
            else
                throw new APIErrorException(e);
        }
    }

    public static void deleteAllNonPresentAndWithoutBackup(String projectUuid) {
        try {
            // Only the project uuid is sent and nothing is returned; a failure surfaces as
            // APIErrorException.
            API.deleteAllVmsNonPresentAndWithoutBackup(projectUuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);

        }
    }

    public static List<VirtualMachine> list(String nameLike, String hvGuid, String hvmGuid, String hvClusterGuid,
                                            String datacenterGuid, String vmPolicyGuid,
                                            String snapshotPolicyGuid, String filter, List<String> hypervisorManagerTypeList,
                                            String project, String uuid, String nodeGuid) {
        try {
            // When non-null, vmPolicyGuid and project are each wrapped in a one-element list,
            // since the client takes lists at those positions. hypervisorManagerTypeList is passed
            // through as given. Every position not tied to a parameter is null and must keep the
            // client's order.
            return MAP.toDomains(API.listVirtualMachines(null, null, nameLike, filter, null, null, hvGuid, hvmGuid, null, hvClusterGuid,
                    datacenterGuid, vmPolicyGuid == null ? null : List.of(vmPolicyGuid),
                    snapshotPolicyGuid, null, hypervisorManagerTypeList,
                    null, project == null ? null : List.of(project), null, uuid, null, nodeGuid, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachine> list() {
        // Passes null for all twelve filters.
        return list(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static List<VirtualMachine> listDetailed() {
        // Uses the detailed listing call with all eleven filters null; results go through the
        // detailed mapping.
        return listDetailed(null, null, null, null, null, null, null, null, null, null, null);
    }

    public static List<VirtualMachine> listDetailedByHvm(String hvmGuid) {
        // Only the hypervisor manager filter is set.
        return listDetailed(null, hvmGuid, null, null, null, null, null, null, null, null, null);
    }

    public static List<VirtualMachine> listDetailed(String hvGuid, String hvmGuid, String hvClusterGuid,
                                                    String datacenterGuid, String vmPolicyGuid,
                                                    String snapshotPolicyGuid, String filter,
                                                    String hypervisorManagerType, String hypervisorType,
                                                    String project, String uuid) {
        try {
            // Here hypervisorManagerType and hypervisorType arrive as single strings and are
            // wrapped in one-element lists when non-null. This path has no name or node filter.
            return MAP.toDomainsDetailed(API.listDetailedVirtualMachines(null, null, null, filter, null, null,
                    hvGuid, hvmGuid, null, hvClusterGuid, datacenterGuid, vmPolicyGuid == null ? null : List.of(vmPolicyGuid),
                    snapshotPolicyGuid, null,
                    hypervisorManagerType == null ? null : List.of(hypervisorManagerType),
                    hypervisorType == null ? null : List.of(hypervisorType), project == null ? null : List.of(project),
                    null, uuid, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachine> listDetailed(String vmPolicyGuid, String snapshotPolicyGuid) {
        // Filters by VM policy and snapshot policy only. The delegate wraps vmPolicyGuid in a
        // list.
        return listDetailed(null, null, null, null, vmPolicyGuid, snapshotPolicyGuid, null, null, null, null, null);
    }

    public static VirtualMachine create(VirtualMachine virtualMachine) {
        try {
            // Maps the domain VM to a create request and returns the created VM mapped back.
            return MAP.toDomain(API.createVirtualMachine(MAP.toCreateRequest(virtualMachine)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Static synchronized locks the VirtualMachineController class object, the same lock
     * updateSettings uses, so the two cannot interleave.
     */
    synchronized public static VirtualMachine update(VirtualMachine virtualMachine) {
        try {
            // The VM's guid selects the target, so virtualMachine must not be null.
            return MAP.toDomain(API.updateVirtualMachine(virtualMachine.getGuid(), MAP.toUpdateRequest(virtualMachine)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    synchronized public static VirtualMachine updateSettings(VirtualMachine virtualMachine) {
        try {
            // Sends the settings-specific mapping of the VM, keyed by the same guid.
            return MAP.toDomain(API.updateVirtualMachineSettings(virtualMachine.getGuid(), MAP.toUpdateSettingsRequest(virtualMachine)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
