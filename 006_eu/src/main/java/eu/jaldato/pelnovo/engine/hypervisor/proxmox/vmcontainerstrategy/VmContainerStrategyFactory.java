/*
 * Chooses the Proxmox strategy for a backup file, an existing VirtualMachine, or a raw ID. Each
 * new strategy shares the factory's hypervisor and task.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.util.stream.Stream;

public class VmContainerStrategyFactory {
    private final Hypervisor hypervisor;
    private final Task task;

    public VmContainerStrategyFactory(Hypervisor hypervisor, Task task) {
        this.hypervisor = hypervisor;
        this.task = task;
    }

    public AbstractVmContainerStrategy createFromArchiveName(BackupFile backupFile) {
        // Only the three VMA formats map to VmStrategy, and every other format, including null,
        // yields ContainerStrategy.
        boolean isVm = Stream.of(BackupFileFormat.VMA, BackupFileFormat.VMA_GZIP, BackupFileFormat.VMA_LZO)
                .anyMatch(format -> format.equals(backupFile.getFormat()));
        return isVm ? new VmStrategy(hypervisor, task) : new ContainerStrategy(hypervisor, task);
    }

    public AbstractVmContainerStrategy createFromExistingVm(VirtualMachine vm) {
        // Both strategies are built and their parsers given the VM before probing, so whichever
        // one is returned is already bound to it.
        AbstractVmContainerStrategy vmStrategy = new VmStrategy(hypervisor, task);
        vmStrategy.getParser().setVm(vm);
        AbstractVmContainerStrategy containerStrategy = new ContainerStrategy(hypervisor, task);
        containerStrategy.getParser().setVm(vm);
        // The VM probe runs first, so an ID that both probes report as present resolves to
        // VmStrategy. If neither finds it, IllegalArgumentException is thrown.
        if (vmStrategy.checkIfExists(vm)) {
            return vmStrategy;
        } else if (containerStrategy.checkIfExists(vm)) {
            return containerStrategy;
        }
        throw new IllegalArgumentException(String.format("No VM/Container with ID '%s' has been found", vm.getUuid()));
    }

    /**
     * Same probe order as createFromExistingVm, but no VM is set on either parser.
     */
    public AbstractVmContainerStrategy createFromId(String id) {
        VmStrategy vmStrategy = new VmStrategy(hypervisor, task);
        ContainerStrategy containerStrategy = new ContainerStrategy(hypervisor, task);
        if (vmStrategy.checkIfExists(id)) {
            return vmStrategy;
        } else if (containerStrategy.checkIfExists(id)) {
            return containerStrategy;
        }
        throw new IllegalArgumentException(String.format("No VM/Container with ID '%s' has been found", id));
    }
}
