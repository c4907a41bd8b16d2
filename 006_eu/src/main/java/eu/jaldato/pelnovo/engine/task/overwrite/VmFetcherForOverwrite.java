/*
 * Finds the virtual machines to delete before a restore overwrites an existing VM, choosing the
 * lookup by the kind of VM source. An OpenStack source yields every listed VM matching the name
 * and, if set, the project. A VMware source asks the hypervisor directly by name. Any other source
 * yields at most the first name and project match from the full listing.
 */
package eu.jaldato.pelnovo.engine.task.overwrite;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareHypervisor;
import eu.jaldato.pelnovo.engine.integration.openstack.hypervisormanager.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class VmFetcherForOverwrite {

    private final IVmSource vmSource;

    public VmFetcherForOverwrite(IVmSource vmSource) {
        this.vmSource = vmSource;
    }

    public List<VirtualMachine> fetchVmsForDeleteInOverwrite(FindVmForOverwriteQuery filter) {
        if (vmSource instanceof OpenStackHypervisorManager) return findVmsByFilter(filter);
        else if (vmSource instanceof VmwareHypervisor) return findOneVmInVmware(filter);
        else return findOneVm(filter);
    }

    private List<VirtualMachine> findOneVmInVmware(FindVmForOverwriteQuery filter) {
        Optional<VirtualMachine> vm = ((VmwareHypervisor) vmSource).fetchVmForOverwrite(filter.getVirtualMachineName());
        // An absent VM becomes an empty, unmodifiable list rather than null.
        return vm.map(List::of).orElse(Collections.emptyList());
    }

    private List<VirtualMachine> findOneVm(FindVmForOverwriteQuery filter) {
        return findVmsByFilter(filter).stream().findFirst().map(List::of).orElse(Collections.emptyList());
    }

    private List<VirtualMachine> findVmsByFilter(FindVmForOverwriteQuery filter) {
        // Name matching uses String.equals, so it is exact and case-sensitive, and the whole VM
        // listing is fetched on every call.
        Stream<VirtualMachine> virtualMachineStream = listVm().stream().filter(vm -> byVmName(filter.getVirtualMachineName(), vm));
        // With a null project name, no project filter is applied, e.g. two VMs named db in
        // different projects are both returned.
        if (filter.getProjectName() != null) {
            virtualMachineStream = virtualMachineStream.filter(vm -> byProjectName(filter.getProjectName(), vm));
        }
        return virtualMachineStream.toList();
    }

    private boolean byProjectName(String projectName, VirtualMachine vm) {
        // Runs only when a project name was given; each listed VM must then have a non-null
        // project.
        return vm.getProject().getName().equals(projectName);
    }

    private boolean byVmName(String virtualMachineName, VirtualMachine vm) {
        return vm.getName().equals(virtualMachineName);
    }

    private List<VirtualMachine> listVm() {
        return vmSource.listVMs();
    }

}
