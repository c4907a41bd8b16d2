/*
 * Immutable holder for the inputs of a disk sync: the virtual machine, its container strategy, the
 * task and a nested disk map. All four values are set once in the constructor and are only read
 * through getters, with no null checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy.AbstractVmContainerStrategy;

import java.util.Map;

public class ProxmoxSyncDisksCommand {

    private final VirtualMachine vm;
    private final AbstractVmContainerStrategy strategy;
    private final Task task;
    /**
     * Has the same shape as the map that syncDisks returns; the reference is stored as given, so
     * changes made through it are seen by every holder of the command.
     */
    private final Map<String, Map<String, VirtualMachineDisk>> vmDiskMap;

    public VirtualMachine getVm() {
        return vm;
    }

    public AbstractVmContainerStrategy getStrategy() {
        return strategy;
    }

    public Task getTask() {
        return task;
    }

    public Map<String, Map<String, VirtualMachineDisk>> getVmDiskMap() {
        return vmDiskMap;
    }

    public ProxmoxSyncDisksCommand(VirtualMachine vm, AbstractVmContainerStrategy strategy, Task task, Map<String, Map<String, VirtualMachineDisk>> vmDiskMap) {
        this.vm = vm;
        this.strategy = strategy;
        this.task = task;
        this.vmDiskMap = vmDiskMap;
    }
}
