/*
 * Static facade over the hypervisor-manager endpoints of the generated client, plus two lookups
 * into the virtual-machine and hypervisor endpoints filtered by a manager guid. Each method makes
 * one request on a shared client, maps the response with a MapStruct mapper and turns ApiException
 * into the unchecked APIErrorException. The writes that change the record or its credentials
 * (update, password, access key and secret key) are static synchronized. They therefore share the
 * lock on this class and run one at a time within the JVM, while reads, create and delete run
 * unlocked.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.VirtualMachineMapper;
import eu.jaldato.pelnovo.core.mapper.policy.HypervisorManagerMapper;
import eu.jaldato.pelnovo.core.mapper.policy.HypervisorMapper;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import io.swagger.client.ApiException;
import io.swagger.client.api.HypervisorControllerApi;
import io.swagger.client.api.HypervisorManagerControllerApi;
import io.swagger.client.api.VirtualMachineControllerApi;
import io.swagger.client.model.HypervisorManagerRequest;
import io.swagger.client.model.StringDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class HypervisorManagerController {

    private static final HypervisorManagerControllerApi API = new HypervisorManagerControllerApi();
    private static final HypervisorManagerMapper MAP = Mappers.getMapper(HypervisorManagerMapper.class);
    private static final VirtualMachineControllerApi VM_API = new VirtualMachineControllerApi();
    private static final VirtualMachineMapper VM_MAP = Mappers.getMapper(VirtualMachineMapper.class);
    /**
     * This hypervisor client and mapper are separate instances from those held by
     * HypervisorController; only listHypervisors uses them.
     */
    private static final HypervisorControllerApi HV_API = new HypervisorControllerApi();
    private static final HypervisorMapper HV_MAP = Mappers.getMapper(HypervisorMapper.class);

    private HypervisorManagerController() {
    }

    public static HypervisorManager get(String guid) {
        try {
            return MAP.toDomain(API.getHypervisorManager(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Returns just the string value from the response, not a manager object.
     */
    public static String getPassword(String guid) {
        try {
            return API.getPasswordHypervisorManager(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * All nine filters are null, so the request carries no filtering.
     */
    public static List<HypervisorManager> list() {
        try {
            return MAP.toDomains(API.listHypervisorManagers(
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
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static HypervisorManager create(HypervisorManagerRequest hypervisorManagerRequest) {
        try {
            return MAP.toDomain(API.createHypervisorManager(hypervisorManagerRequest));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * The passed object's guid selects the record and its update-request form is the body; the
     * returned object is the server's answer mapped anew, not the argument.
     */
    public static synchronized HypervisorManager update(HypervisorManager hypervisor) {
        try {
            return MAP.toDomain(API.updateHypervisorManager(hypervisor.getGuid(),
                    MAP.toUpdateRequest(hypervisor)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Builds the StringDTO by hand, where HypervisorController uses its mapper for the same step.
     */
    public static synchronized void changePassword(String guid, String password) {
        try {
            StringDTO passwordMessage = new StringDTO();
            passwordMessage.setValue(password);
            API.changePasswordHypervisorManager(guid, passwordMessage);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * The key is wrapped in a StringDTO the same way as the password and sent to the access-key
     * endpoint; the call shares the class lock with the other writes.
     */
    public static synchronized void changeAccessKey(String guid, String key) {
        try {
            StringDTO passwordMessage = new StringDTO();
            passwordMessage.setValue(key);
            API.updateAccessKey(guid, passwordMessage);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Same shape as changeAccessKey but sends the value to the secret-key endpoint.
     */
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

    /**
     * The result is mapped with the plain list mapping of the virtual-machine mapper.
     */
    public static List<VirtualMachine> listVMs(String guid) {
        try {
            // The manager guid is the hvmGuid filter, the eighth of 27 positions.
            return VM_MAP.toDomains(VM_API.listVirtualMachines(
                    null,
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
                    null
            ));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Builds the same request as HypervisorController.list(HypervisorManager), with the manager
     * guid in the eighth of eleven filters, but takes the guid as a string so no manager object is
     * needed.
     */
    public static List<Hypervisor> listHypervisors(String guid) {
        try {
            return HV_MAP.toDomainsDetailed(HV_API.listDetailedHypervisors(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    guid,
                    null,
                    null,
                    null
            ));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }
}
