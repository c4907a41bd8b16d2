/*
 * Base for Proxmox guest strategies. The constructor binds one hypervisor and task to an SSH
 * connector, a CLI output parser, and a config handler built on that same connector. Subclasses
 * implement listing, import, disk, network, snapshot, removal and start operations through these
 * objects. createVMRecord turns a parsed ProxmoxVM into the domain VirtualMachine record.
 * changeName and extract supply defaults that a subclass may keep or override.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxCliOutputHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxVM;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnectorFactory;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractVmContainerStrategy {
    protected static final Logger LOGGER = LogManager.getLogger();

    /**
     * Created for each strategy instance from the hypervisor and task, and every subclass command
     * runs through it.
     */
    protected final SshConnector ssh;
    protected final Task task;

    /**
     * Exposed through a getter so the factory can call setVm on it before probing whether a guest
     * exists.
     */
    @Getter
    protected final ProxmoxCliOutputHandler parser;
    protected final ProxmoxConfigHandler configHandler;

    protected Hypervisor hypervisor;

    AbstractVmContainerStrategy(Hypervisor hypervisor, Task task) {
        this.hypervisor = hypervisor;
        this.task = task;
        // Built before the config handler, because that handler is given this same connector.
        this.ssh = SshConnectorFactory.createSshConnector(hypervisor, task);
        this.parser = new ProxmoxCliOutputHandler(task);
        this.configHandler = new ProxmoxConfigHandler(ssh);
    }

    public abstract List<VirtualMachine> listEntities();

    /**
     * Copies the name and the Proxmox ID (stored as the UUID) from the parsed entry, then tags the
     * record with the hypervisor's name-and-GUID and the PROXMOX type. Only these four setters are
     * called here.
     */
    VirtualMachine createVMRecord(ProxmoxVM vm) {
        VirtualMachine virtualMachine = new VirtualMachine();
        virtualMachine.setName(vm.getName());
        virtualMachine.setHypervisor(hypervisor.getNameAndGuid());
        virtualMachine.setHvType(HypervisorType.PROXMOX);
        virtualMachine.setUuid(vm.getId());
        LOGGER.debug("ID: {}", vm.getId());
        LOGGER.debug("NAME: {}", vm.getName());

        return virtualMachine;
    }

    public abstract void importFull(String archivePath, int newID, String storageId);

    /**
     * Does nothing by default, so a restored guest keeps its name unless a subclass overrides
     * this.
     */
    public void changeName(int vmID, String restoredPeName){
    }

    public abstract Map<String, VirtualMachineDisk> getVmDisks(VirtualMachine vm);

    public abstract List<NetworkInterfaceCardInventoryRequest> getNetworkInterfaces(String vmUuid, List<Network> networks);

    public abstract boolean checkIfExists(VirtualMachine vm);

    public abstract boolean checkIfExists(String id);

    public abstract void applyDiskExclusion(VirtualMachine vm, VirtualMachineDisk disk);

    public abstract String createSnapshot(VirtualMachine vm, String snapName);

    public abstract void removeSnapshot(VirtualMachine vm, ProtectedEntitySnapshot snapshot);

    public abstract boolean remove(VirtualMachine vm);

    public abstract boolean checkIfSnapshotExists(VirtualMachine vm, ProtectedEntitySnapshot snapshot);

    public abstract void revertSnapshot(VirtualMachine vm, ProtectedEntitySnapshot snapshot);

    public abstract boolean isBackupMountable();

    /**
     * The default treats the restored file as already usable. It returns a one-element list
     * holding restoredVma and ignores format and restoredFilesDir.
     */
    public List<String> extract(String restoredVma, BackupFileFormat format, String restoredFilesDir) throws IOException {
        return Collections.singletonList(restoredVma);
    }

    public abstract void startById(int id);

    public abstract boolean isRunning(int id);
}
