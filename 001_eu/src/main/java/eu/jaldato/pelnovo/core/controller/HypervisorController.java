/*
 * Wraps the generated REST client for hypervisors in static calls that return domain objects. Each
 * method calls one endpoint on a shared HypervisorControllerApi or VirtualMachineControllerApi and
 * passes the response through a MapStruct mapper. Any ApiException is rethrown as
 * APIErrorException, and since no method declares a checked exception, callers see transport and
 * server errors as unchecked failures. Update and password change take the class lock; reads,
 * creation and deletion do not.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.VirtualMachineMapper;
import eu.jaldato.pelnovo.core.mapper.policy.HypervisorMapper;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorControllerApi;
import io.swagger.client.api.VirtualMachineControllerApi;
import io.swagger.client.model.HypervisorRequest;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class HypervisorController {

    /**
     * Created once when the class loads and shared by every call and thread; the mappers below are
     * obtained the same way through MapStruct's Mappers factory.
     */
    private static final HypervisorControllerApi API = new HypervisorControllerApi();
    private static final HypervisorMapper MAP = Mappers.getMapper(HypervisorMapper.class);
    private static final VirtualMachineControllerApi VM_API = new VirtualMachineControllerApi();
    private static final VirtualMachineMapper VM_MAP = Mappers.getMapper(VirtualMachineMapper.class);

    private HypervisorController() {
    }

    public static Hypervisor get(String guid) {
        try {
            return MAP.toDomain(API.getHypervisor(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Reads the guid from the task's hypervisor reference and fetches the full record again. A
     * null task, or a task without a hypervisor, throws NullPointerException, which is not wrapped
     * because only ApiException is caught.
     */
    public static Hypervisor getFromTask(Task task) {
        try {
            return MAP.toDomain(API.getHypervisor(task.getHypervisor().getGuid()));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns only the value field of the password response, not a Hypervisor.
     */
    public static String getPassword(String guid) {
        try {
            return API.getPasswordHypervisor(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * All eleven filters are null, so no filter is sent and every hypervisor the service returns
     * comes back through the detailed mapping.
     */
    public static List<Hypervisor> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedHypervisors(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same request as listDetailed, with only the eighth filter set to the manager's guid; a null
     * hvm fails with NullPointerException before any request is made.
     */
    public static List<Hypervisor> list(HypervisorManager hvm) {
        try {
            return MAP.toDomainsDetailed(API.listDetailedHypervisors(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    hvm.getGuid(),
                    null,
                    null,
                    null
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Hypervisor create(HypervisorRequest hypervisor) {
        try {
            return MAP.toDomain(API.createHypervisor(hypervisor));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Sends the passed object's guid as the target and its update-request form as the body, then
     * returns the server's response mapped afresh, so the argument itself is left unchanged. The
     * static synchronized modifier locks HypervisorController.class, so only updates and password
     * changes from this class are serialized with each other.
     */
    public static synchronized Hypervisor update(Hypervisor hypervisor) {
        try {
            return MAP.toDomain(API.updateHypervisor(hypervisor.getGuid(), MAP.toUpdateRequest(hypervisor)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The mapper wraps the password into a StringDTO before sending; nothing is returned, so
     * success shows only as the absence of APIErrorException.
     */
    public static synchronized void changePassword(String guid, String password) {
        try {
            API.changePasswordHypervisor(guid, MAP.toStringDTO(password));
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
     * The hypervisor guid goes in the seventh positional filter, while
     * HypervisorManagerController.listVMs puts its guid one slot later; moving it would filter by
     * a different field.
     */
    public static List<VirtualMachine> listVMs(String guid) {
        try {
            return VM_MAP.toDomains(VM_API.listVirtualMachines(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    guid,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            ));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
