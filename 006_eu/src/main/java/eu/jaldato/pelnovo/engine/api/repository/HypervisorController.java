/*
 * Reads and writes hypervisor records through the Swagger hypervisor client and lists a
 * hypervisor's virtual machines through the virtual-machine client. MapStruct mappers convert the
 * wire models to domain objects. Lookups by guid first check the hypervisor held in the current
 * workflow execution's context, found through the workflow-execution guid in the calling thread's
 * log4j ThreadContext. The server is called only when that check fails. create also asks
 * HypervisorMgrController for the manager so it can copy the manager's node onto the new
 * hypervisor. Every ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.HypervisorMapper;
import eu.jaldato.pelnovo.engine.api.mapper.HypervisorStorageMapper;
import eu.jaldato.pelnovo.engine.api.mapper.VirtualMachineMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorControllerApi;
import io.swagger.client.api.VirtualMachineControllerApi;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

@Deprecated
class HypervisorController {

    private static final Logger log = LogManager.getLogger(HypervisorController.class);

    private static final HypervisorControllerApi API = new HypervisorControllerApi();
    private static final HypervisorMapper MAP = Mappers.getMapper(HypervisorMapper.class);

    /**
     * The VM client and mapper are used only by listVMs.
     */
    private static final VirtualMachineControllerApi VM_API = new VirtualMachineControllerApi();
    private static final VirtualMachineMapper VM_MAP = Mappers.getMapper(VirtualMachineMapper.class);

    /**
     * Used only by getStorages.
     */
    private static final HypervisorStorageMapper STORAGE_MAPPER = Mappers.getMapper(HypervisorStorageMapper.class);

    private HypervisorController() {
    }

    /**
     * A cache hit needs a cached hypervisor whose guid equals the argument. Example: the thread's
     * workflow context holds hypervisor G1, so get("G1") returns that cached object without a
     * request, while get("G2") fetches G2 from the server.
     */
    public static Hypervisor get(String guid) {
        Hypervisor hypervisor = getCachedHypervisor();
        if (hypervisor != null && hypervisor.getGuid().equals(guid)) {
            return hypervisor;
        } else {
            try {
                return MAP.toDomain(API.getHypervisor(guid));
            } catch (ApiException e) {
                throw new APIErrorException(e);
            }
        }
    }

    /**
     * Fills only the host and manager-guid filter slots and keeps the first match. An empty
     * listing gives Optional.empty, and when several hypervisors match, the server's order decides
     * which one is returned.
     */
    public static Optional<Hypervisor> get(String host, String hypervisorManagerGuid) {
        try {
            return API.listDetailedHypervisors(
                            null, null, host, null, null, null, null, hypervisorManagerGuid, null,
                            null, null)
                    .stream()
                    .findFirst()
                    .map(MAP::toDomain);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns null when the task carries no hypervisor reference. Otherwise it does the same
     * cache-then-server lookup as get(String), keyed on the guid of the task's hypervisor.
     */
    public static Hypervisor getFromTask(Task task) {
        if (task.getHypervisor() == null)
            return null;
        Hypervisor hypervisor = getCachedHypervisor();
        if (hypervisor != null && hypervisor.getGuid().equals(task.getHypervisor().getGuid()))
            return hypervisor;
        else {
            try {
                return MAP.toDomain(API.getHypervisor(task.getHypervisor().getGuid()));
            } catch (ApiException e) {
                throw new APIErrorException(e);
            }
        }
    }

    /**
     * Only the value field of the password response is returned.
     */
    public static String getPassword(String guid) {
        try {
            return API.getPasswordHypervisor(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<HypervisorStorage> getStorages(String guid) {
        try {
            return STORAGE_MAPPER.toDomains(API.getHypervisorStorages(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Hypervisor> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedHypervisors(null, null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same listing, narrowed by the eighth argument, the manager-guid slot that get(host, manager)
     * and list(HypervisorManager) also fill.
     */
    public static List<Hypervisor> list(String hvmInternalId) {
        try {
            return MAP.toDomainsDetailed(API.listDetailedHypervisors(null, null, null, null, null, null, null, hvmInternalId, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * hvm must not be null, because its guid is read directly to fill the manager-guid slot.
     */
    public static List<Hypervisor> list(HypervisorManager hvm) {
        try {
            return MAP.toDomainsDetailed(API.listDetailedHypervisors(null, null, null, null, null, null, null, hvm.getGuid(), null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The argument is changed in place: license coverage is forced to true, and when a manager
     * guid is present that manager is fetched and its node copied onto the hypervisor before
     * mapping. Without a manager guid the node is left as the caller set it.
     */
    public static Hypervisor create(Hypervisor hypervisor) {
        try {
            NameAndGuid hvmNameGuid = hypervisor.getHvManager();
            hypervisor.setLicenseCovered(true);
            if (hvmNameGuid != null && hvmNameGuid.getGuid() != null) {
                HypervisorManager hvm = HypervisorMgrController.get(hvmNameGuid.getGuid());
                hypervisor.setNode(hvm.getNode());
            }
            return MAP.toDomain(API.createHypervisor(MAP.toCreateRequest(hypervisor)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Synchronized on the class, so concurrent calls to update run one at a time within this JVM.
     * It does not serialize create or delete.
     */
    public static synchronized Hypervisor update(Hypervisor hypervisor) {
        try {
            return MAP.toDomain(API.updateHypervisor(hypervisor.getGuid(), MAP.toUpdateRequest(hypervisor)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteHypervisor(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }


    /**
     * Puts the given guid in the seventh filter slot of the virtual-machine listing and leaves all
     * other filters null.
     */
    public static List<VirtualMachine> listVMs(String guid) {
        try {
            return VM_MAP.toDomains(
                    VM_API.listVirtualMachines(
                            null, null, null, null, null, null, guid, null,
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Reads the workflow-execution guid stored under WORKFLOW_EXECUTION_GUID in this thread's
     * ThreadContext and looks it up in WorkflowContextCache.
     */
    private static Hypervisor getCachedHypervisor() {
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(
                ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        // No execution for that key means no cached hypervisor, so callers fall back to the
        // server.
        if (workflowExecution == null) {
            log.debug("Hypervisor for workflow execution {} was not found in the cache", ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
            return null;
        } else {
            // The execution's virtual-environment context is dereferenced without a check, so a
            // cached execution must have one. The context's hypervisor itself may still be null,
            // which callers treat as a miss.
            return workflowExecution.getVirtualEnvironmentContext().getHypervisor();
        }
    }
}
