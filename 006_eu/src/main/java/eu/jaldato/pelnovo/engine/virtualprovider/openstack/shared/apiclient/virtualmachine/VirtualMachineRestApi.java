/*
 * Implements the VM client with two back ends. Plain lookups go to the virtual machine repository
 * taken from the registry. The incremental eligibility check goes through a generated REST API
 * client, and a MapStruct mapper converts between domain and transport types. The single-VM check
 * reuses the static batch method and falls back to an issue-free result when the API reports
 * nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.virtualmachine;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.VirtualMachineAndIssues;
import eu.jaldato.pelnovo.engine.api.mapper.VirtualMachineMapper;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;
import io.swagger.client.api.VirtualMachineControllerApi;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.mapstruct.factory.Mappers;

@SuppressWarnings({"UnstableApiUsage", "UnnecessaryLocalVariable"})
public class VirtualMachineRestApi implements VirtualMachineClient {

    private static final VirtualMachineControllerApi API = new VirtualMachineControllerApi();
    private static final VirtualMachineMapper MAP = Mappers.getMapper(VirtualMachineMapper.class);

    private final VirtualMachineRepository virtualMachineRepository = Registry.repo().virtualMachine();

    @Override
    public VirtualMachineAndIssues checkIfVmIsAbleToIncremental(VirtualMachine vm) {

        List<VirtualMachineAndIssues> vms = getAllNotAbleToIncremental(List.of(vm));

        // An empty or null answer means the API listed no blocking reason, so the VM is wrapped
        // without issues; only the first entry is read because a single VM was sent.
        return CollectionUtils.isNotEmpty(vms) ? vms.get(0) : new VirtualMachineAndIssues(vm);
    }

    @Override
    public VirtualMachine get(String guid) {
        return virtualMachineRepository.get(guid);
    }

    @Override
    public VirtualMachine getByVmExternalIdAndHvm(String externalId, String hvmInternalId) {

        // Filters by hypervisor internal id and external VM id only; every other criterion is
        // passed as null.
        List<VirtualMachine> vms = virtualMachineRepository.list(null, null, hvmInternalId,  null, null, null, null, null, null, null, externalId, null);

        // Succeeds only with exactly one match; zero or several matches reach the exception, e.g.
        // two matches give "Expected 1 VM, but got 2".
        if (!CollectionUtils.isEmpty(vms) && vms.size() <= 1) {
            return vms.get(0);
        }
        throw new IllegalStateException("Expected 1 VM, but got " + vms.size());
    }

    // Maps the domain VMs to the API list, asks the API which of them cannot run incrementally,
    // and maps the answer back; a checked ApiException is rethrown as the unchecked
    // APIErrorException.
    public static List<VirtualMachineAndIssues> getAllNotAbleToIncremental(List<VirtualMachine> vms) {
        try {
            return MAP.toDomainsAndIssues(API.getAllNotAbleToIncrementalWithReasons(MAP.toVirtualMachineList(vms)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
