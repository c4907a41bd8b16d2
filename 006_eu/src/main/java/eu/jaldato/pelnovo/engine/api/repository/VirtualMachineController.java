/*
 * Wraps the generated virtual-machine REST client in static calls that map client models to domain
 * objects and mostly turn ApiException into APIErrorException. Most listing helpers funnel into
 * two wide methods, list and listDetailed. These place their filters into fixed positions of the
 * long generated parameter lists and leave every other position null. The incremental-backup check
 * skips the generated method and posts directly through the ApiClient, adding query parameters
 * only when they are given. update, updateSettings and updateLocation are synchronized on the
 * class lock, so those writes run one at a time within this JVM.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.VirtualMachineAndIssues;
import eu.jaldato.pelnovo.engine.api.mapper.VirtualMachineMapper;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.Pair;
import io.swagger.client.api.VirtualMachineControllerApi;
import io.swagger.client.model.VirtualMachineAndIssuesDetails;
import io.swagger.client.model.VirtualMachineIdentifierListRecord;
import io.swagger.client.model.VirtualMachineUuidAndOriginalName;

import jakarta.ws.rs.core.GenericType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.mapstruct.factory.Mappers;

@Deprecated
class VirtualMachineController {

    private static final VirtualMachineControllerApi API = new VirtualMachineControllerApi();
    private static final VirtualMachineMapper MAP = Mappers.getMapper(VirtualMachineMapper.class);

    private VirtualMachineController() {
    }

    public static VirtualMachine get(String guid) {
        try {
            return MAP.toDomain(API.getVirtualMachine(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Arguments are matched to the generated signature by position only. Moving one into a slot of
     * the same type would still compile but would filter on the wrong field.
     */
    public static List<VirtualMachine> list(String nameLike,
                                            String hvGuid,
                                            String hvmGuid,
                                            String hvClusterGuid,
                                            String dataCenterGuid,
                                            List<String> vmPolicyGuids,
                                            String snapshotPolicyGuid,
                                            String filter,
                                            List<String> hypervisorManagerTypes,
                                            List<String> hypervisorTypes,
                                            String uuid,
                                            String nodeConfigGuid) {
        try {
            return MAP.toDomains(API.listVirtualMachines(null, null, nameLike, filter, null, null, hvGuid, hvmGuid, null, hvClusterGuid, dataCenterGuid, vmPolicyGuids, snapshotPolicyGuid, null, hypervisorManagerTypes, hypervisorTypes, null, null, uuid, null, nodeConfigGuid, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachine> list() {
        // Every filter is null, so all virtual machines are requested.
        return list(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public static List<VirtualMachine> listForBackupCleanup(String backupDestinationGuid) {
        try {
            // Page and size are left unset; the three-argument overload passes them through.
            return MAP.toDomains(API.listVirtualMachinesForBackupCleanup(backupDestinationGuid, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachine> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
        try {
            return MAP.toDomains(API.listVirtualMachinesForBackupCleanup(backupDestinationGuid, page, size));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachine> listByHypervisorManager(String hvmGuid) {
        // Sets only hvmGuid, in the third position of list.
        return list(null, null, hvmGuid, null, null, null, null, null, null, null, null, null);
    }

    public static List<VirtualMachine> listDetailed() {
        // isPresent is passed as false because the primitive boolean cannot be left unset the way
        // the other filters are.
        return listDetailed(null, null, null, null, null, null, null, null, null, null, null, null, null, null, false);
    }

    /**
     * Unlike the other filters, isPresent is a primitive and so is always sent to the server. The
     * null positions in the call are filters this method never exposes.
     */
    public static List<VirtualMachine> listDetailed(String hvGuid,
                                                    String hvmGuid,
                                                    String hvClusterGuid,
                                                    String dataCenterGuid,
                                                    List<String> vmPolicyGuids,
                                                    String snapshotPolicyGuid,
                                                    String filter,
                                                    List<String> hypervisorManagerType,
                                                    List<String> hypervisorType,
                                                    List<String> project,
                                                    String uuid,
                                                    List<String> backupUpToDateStatuses,
                                                    String nodeGuid,
                                                    String authenticationDomain,
                                                    boolean isPresent) {
        try {
            return MAP.toDomainsDetailed(API.listDetailedVirtualMachines(null, null, null, filter, null, null, hvGuid, hvmGuid, null,
                    hvClusterGuid, dataCenterGuid, vmPolicyGuids, snapshotPolicyGuid, null, hypervisorManagerType, hypervisorType, project, null,
                    uuid, backupUpToDateStatuses, nodeGuid, isPresent, null, null, null, authenticationDomain, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachineIdentifierListRecord> listVirtualMachineIdentifiers(String hvGuid,
                                                                                         String hvmGuid,
                                                                                         String authenticationDomain) {
        try {
            // Only the hypervisor, hypervisor-manager and authentication-domain filters are set.
            // The client records are returned without mapping.
            return API.listVirtualMachineIdentifiers(null, null, null, null, null, null, hvGuid, hvmGuid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, authenticationDomain, null);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<VirtualMachine> listDetailed(List<String> vmPolicyGuids, String snapshotPolicyGuid) {
        // Filters only by VM policy guids and snapshot policy guid, with isPresent false.
        return listDetailed(null, null, null, null, vmPolicyGuids, snapshotPolicyGuid, null, null, null, null, null, null, null, null, false);
    }

    public static VirtualMachine create(VirtualMachine virtualMachine) {
        try {
            return MAP.toDomain(API.createVirtualMachine(MAP.toCreateRequest(virtualMachine)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Shares the class lock with updateSettings and updateLocation.
     */
    public static synchronized VirtualMachine update(VirtualMachine virtualMachine) {
        try {
            return MAP.toDomain(
                    API.updateVirtualMachine(virtualMachine.getGuid(), MAP.toUpdateRequest(virtualMachine)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized VirtualMachine updateSettings(VirtualMachine virtualMachine) {
        try {
            return MAP.toDomain(
                    API.updateVirtualMachineSettings(virtualMachine.getGuid(), MAP.toUpdateSettingsRequest(virtualMachine)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized VirtualMachine updateLocation(String virtualMachineGuid, String hvGuid) {
        try {
            // The hypervisor guid is wrapped into a StringDTO by the mapper to form the request
            // body.
            return MAP.toDomain(API.updateVirtualMachineLocation(virtualMachineGuid, MAP.toStringDTO(hvGuid)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VirtualMachineAndIssues checkIfVmIsAbleToIncremental(VirtualMachine virtualMachine) {
        // Runs the check with no backup guid and no parent backup guid.
        return checkIfVmIsAbleToIncremental(virtualMachine, null, null);
    }

    /**
     * Sends a one-element list. If the server returns any entry, the first one is the result;
     * otherwise the given VM is wrapped alone in a new VirtualMachineAndIssues.
     */
    public static VirtualMachineAndIssues checkIfVmIsAbleToIncremental(VirtualMachine virtualMachine, String backupGuid, String parentBackupGuid) {
        List<VirtualMachineAndIssues> vms = getAllNotAbleToIncremental(API.getApiClient(), List.of(virtualMachine), backupGuid, parentBackupGuid);
        if (CollectionUtils.isNotEmpty(vms)) {
            return vms.get(0);
        }
        return new VirtualMachineAndIssues(virtualMachine);
    }

    public static List<VirtualMachineAndIssues> getAllNotAbleToIncremental(List<VirtualMachine> virtualMachines) {
        // Uses the client of the shared API instance and sends no backup guids.
        return getAllNotAbleToIncremental(API.getApiClient(), virtualMachines, null, null);
    }

    static List<VirtualMachineAndIssues> getAllNotAbleToIncremental(ApiClient client,
                                                                    List<VirtualMachine> virtualMachines,
                                                                    String backupGuid,
                                                                    String parentBackupGuid) {
        try {
            // Query parameters are added only for non-null guids. For example, backupGuid "b1"
            // with a null parentBackupGuid gives only backupGuid=b1.
            ArrayList<Pair> query = new ArrayList<>();
            if (backupGuid != null) query.add(new Pair("backupGuid", backupGuid));
            if (parentBackupGuid != null) query.add(new Pair("parentBackupGuid", parentBackupGuid));

            // The call POSTs the mapped VM list as the JSON body with empty parameter maps and an
            // empty string array. The anonymous GenericType subclass keeps the
            // List<VirtualMachineAndIssuesDetails> element type, which erasure would otherwise
            // lose, so the JSON can be deserialized.
            List<VirtualMachineAndIssuesDetails> result = client.invokeAPI(
                    "/virtual-machines/incremental-not-possible",
                    "POST",
                    query,
                    MAP.toVirtualMachineList(virtualMachines),
                    new HashMap<>(),
                    new HashMap<>(),
                    "application/json",
                    "application/json",
                    new String[]{},
                    new GenericType<List<VirtualMachineAndIssuesDetails>>() {
                    });
            return MAP.toDomainsAndIssues(result);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Filters by uuid and hypervisor manager types with isPresent false. orElseThrow throws
     * NoSuchElementException when nothing matches; otherwise the first match in server order is
     * returned.
     */
    public static VirtualMachine getByUuidAndHvmType(String uuid, List<String> hvmTypes) {
        return listDetailed(null, null, null, null, null, null, null, hvmTypes, null, null, uuid, null, null, null, false)
                .stream()
                .findFirst()
                .orElseThrow();
    }

    /**
     * Unlike getByUuidAndHvmType, this filters by a single manager guid and sends isPresent true.
     */
    public static VirtualMachine getByUuidAndHvmGuid(String uuid, String hvmGuid) {
        return listDetailed(null, hvmGuid, null, null, null, null, null, null, null, null, uuid, null, null, null, true)
                .stream()
                .findFirst()
                .orElseThrow();
    }

    public static List<VirtualMachine> list(String hvmInternalId, String authenticationDomainGuid, boolean isPresent) {
        // hvmInternalId goes into the hvmGuid position of listDetailed, and
        // authenticationDomainGuid into the authenticationDomain position.
        return listDetailed(null, hvmInternalId, null, null, null, null, null, null, null, null, null, null, null, authenticationDomainGuid, isPresent);
    }

    public static Optional<NameAndGuid> getAnyDiskForVm(String guid, String diskUuid) {
        try {
            var result = API.getAnyDiskForVm(guid, diskUuid);
            // A null response from the client becomes an empty Optional instead of an error.
            if (result == null) return Optional.empty();
            // NameAndGuid is built with the guid first and the name second.
            return Optional.of(new NameAndGuid(result.getGuid(), result.getName()));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static VirtualMachineUuidAndOriginalName getUuidAndOriginalName(String guid) {
        try {
            return API.getUuidAndOriginalName(guid);
        } catch (ApiException e) {
            // Here an ApiException is wrapped in a plain RuntimeException, not APIErrorException,
            // so callers catching only APIErrorException won't catch it.
            throw new RuntimeException(e);
        }
    }
}
