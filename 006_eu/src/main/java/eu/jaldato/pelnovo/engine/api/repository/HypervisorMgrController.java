/*
 * Reads and changes hypervisor manager records through the generated REST client, converting
 * between client models and domain objects with MapStruct mappers. It also lists the virtual
 * machines and hypervisors filtered by a manager GUID. Every method is static and rethrows a
 * checked ApiException as APIErrorException, which must be unchecked because no method declares
 * it. The two lookup methods first check the manager held in the current workflow execution's
 * cached context, found through the GUID stored in Log4j's ThreadContext, and call the server only
 * on a miss. The four methods that change manager data or credentials are synchronized on the
 * class, so they run one at a time in this JVM.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextVariable;
import eu.jaldato.pelnovo.engine.api.mapper.HypervisorManagerMapper;
import eu.jaldato.pelnovo.engine.api.mapper.HypervisorMapper;
import eu.jaldato.pelnovo.engine.api.mapper.VirtualMachineMapper;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorControllerApi;
import io.swagger.client.api.HypervisorManagerControllerApi;
import io.swagger.client.api.VirtualMachineControllerApi;
import io.swagger.client.model.HypervisorManagerRequest;
import io.swagger.client.model.StringDTO;

import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.mapstruct.factory.Mappers;

/**
 * @deprecated Extend {@link HypervisorMgrRepository} instead
 */
@Deprecated
public class HypervisorMgrController {

    /**
     * Used only to record a cache miss at debug level.
     */
    private static final Logger log = LogManager.getLogger(HypervisorMgrController.class);

    /**
     * Client and mapper instances are created once at class load and shared by every thread that
     * calls these static methods.
     */
    private static final HypervisorManagerControllerApi API = new HypervisorManagerControllerApi();
    private static final HypervisorManagerMapper MAP = Mappers.getMapper(HypervisorManagerMapper.class);
    private static final VirtualMachineControllerApi VM_API = new VirtualMachineControllerApi();
    private static final VirtualMachineMapper VM_MAP = Mappers.getMapper(VirtualMachineMapper.class);
    private static final HypervisorControllerApi HV_API = new HypervisorControllerApi();
    private static final HypervisorMapper HV_MAP = Mappers.getMapper(HypervisorMapper.class);

    /**
     * Private, so the class is used only through its static methods.
     */
    private HypervisorMgrController() {
    }

    public static HypervisorManager get(String guid) {
        // A cache hit needs the cached manager's GUID to equal the argument; Objects.equals also
        // makes a null argument match a cached manager whose GUID is null.
        HypervisorManager hypervisorManager = getCachedHypervisorManager();
        if (hypervisorManager != null && Objects.equals(hypervisorManager.getGuid(), guid)) {
            return hypervisorManager;
        }
        try {
            // On a miss the manager is fetched from the server on every call, and the result is
            // not written back into the workflow cache.
            return MAP.toDomain(API.getHypervisorManager(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The task must be non-null; only its manager's GUID is read, for both the cache check and the
     * server call.
     */
    public static HypervisorManager getFromTask(Task task) {
        // A task without a manager yields null rather than an exception.
        if (task.getHypervisorManager() == null) {
            return null;
        }
        HypervisorManager hypervisorManager = getCachedHypervisorManager();
        if (hypervisorManager != null && Objects.equals(hypervisorManager.getGuid(), task.getHypervisorManager().getGuid())) {
            return hypervisorManager;
        }
        try {
            return MAP.toDomain(API.getHypervisorManager(task.getHypervisorManager().getGuid()));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static String getPassword(String guid) {
        try {
            // Returns only the value field of the string wrapper that the server sends back.
            return API.getPasswordHypervisorManager(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<HypervisorManager> list() {
        try {
            // The nine nulls leave every query parameter of the list call unset, so this client
            // applies no filter.
            return MAP.toDomains(API.listHypervisorManagers(null,null,null, null,null,null,null,null,null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static HypervisorManager create(HypervisorManager hypervisor) {
        try {
            HypervisorManagerRequest request = MAP.toCreateRequest(hypervisor);
            // Any password the mapper copied from the domain object is replaced by a single space
            // before the request is sent, so this call never transmits the caller's password.
            request.setPassword( " ");
            return MAP.toDomain(API.createHypervisorManager(request));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Locks on the class object, a lock shared with changePassword, changeAccessKey and
     * changeSecretKey but not taken by get, create or delete.
     */
    public static synchronized HypervisorManager update(HypervisorManager hypervisor) {
        try {
            // The path GUID comes from the domain object, so it must be set; the mapper builds the
            // request body separately.
            return MAP.toDomain(API.updateHypervisorManager(hypervisor.getGuid(), MAP.toUpdateRequest(hypervisor)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static synchronized void changePassword(String guid, String password) {
        try {
            // Each credential change wraps the raw value in a StringDTO body before sending it.
            StringDTO passwordMessage = new StringDTO();
            passwordMessage.setValue(password);
            API.changePasswordHypervisorManager(guid, passwordMessage);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized void changeAccessKey(String guid, String key) {
        try {
            StringDTO passwordMessage = new StringDTO();
            passwordMessage.setValue(key);
            API.updateAccessKey(guid, passwordMessage);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static synchronized void changeSecretKey(String guid, String key) {
        try {
            StringDTO passwordMessage = new StringDTO();
            passwordMessage.setValue(key);
            API.updateSecretKey(guid, passwordMessage);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteHypervisorManager(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<VirtualMachine> listVMs(String guid) {
        try {
            // The client takes 27 positional filters and only the eighth carries the GUID;
            // arguments are matched by position alone, so a shifted null would filter on a
            // different field.
            return VM_MAP.toDomains(VM_API.listVirtualMachines(null,null,null,null,null,null,null,
                    guid,null,null,null,null,null,
                    null,null,null,null,null,null,
                    null,null,null,null,null,
                    null,null,null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Hypervisor> listHypervisors(String guid) {
        try {
            // Uses the same positional scheme, with the GUID as the eighth of eleven arguments;
            // the detailed mapper matches the detailed endpoint being called.
            return HV_MAP.toDomainsDetailed(HV_API.listDetailedHypervisors(null,null,null,null,null,null,null,
                    guid,null,null,null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static AmazonKeys getKeys(String guid) {
        try {
            return MAP.toAmazonKeys(API.getKeys(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getAccessKey(String guid) {
        try {
            // Returns the raw string from the client without any mapping.
            return API.getHypervisorManagerAccessKey(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static String getHvmAzureClientSecret(String hvmGuid) {
        try {
            return API.getAzureHvmClientSecret(hvmGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private static HypervisorManager getCachedHypervisorManager() {
        // ThreadContext is per thread, so only a thread that has set the workflow execution GUID
        // key can get a cache hit; on any other thread the lookup key is null.
        WorkflowExecution workflowExecution = WorkflowContextCache.getContext(ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
        if (workflowExecution == null) {
            log.debug("Hypervisor Manager for workflow execution {} was not found in the cache", ThreadContext.get(ThreadContextVariable.WORKFLOW_EXECUTION_GUID.getKey()));
            return null;
        }
        // A found execution is expected to have a virtual environment context; the manager inside
        // it may still be null, which both callers treat as a miss.
        return workflowExecution.getVirtualEnvironmentContext().getHypervisorManager();
    }

}
