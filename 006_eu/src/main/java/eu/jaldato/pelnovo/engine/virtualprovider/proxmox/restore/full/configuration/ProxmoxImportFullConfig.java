/*
 * Holds, as final fields with Lombok-generated getters, the task, the SSH and QEMU NBD services,
 * the Proxmox helpers and settings, and the use cases for a full Proxmox VM restore, grouped into
 * one immutable object. The use cases cover config preparation, VM restore, disk restore,
 * transition storage and disk options. The constructor takes every collaborator in declaration
 * order and stores each one unchanged. The class has no setters, so after construction the set of
 * dependencies cannot be swapped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.service.QemuNbdSshService;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.usecase.ProxmoxVmConfigPrepareUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.options.usecase.ProxmoxDiskOptionsRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.usecase.ProxmoxDiskRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.usecase.TransitionStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.vm.usecase.ProxmoxVMRestoreUseCase;

import lombok.Getter;

@Getter
public class ProxmoxImportFullConfig {
    /**
     * Restore task whose data the use cases share.
     */
    private final Task task;
    /**
     * SSH connection to the Proxmox host, stored as given.
     */
    private final SshConnector ssh;
    private final QemuNbdSshService qemuNbdSshService;
    private final ProxmoxConfigHandler proxmoxConfigHandler;
    private final ProxmoxSshUtil proxmoxSshUtil;
    private final ProxmoxSettings proxmoxSettings;
    private final ProxmoxVmConfigPrepareUseCase proxmoxVmConfigPrepareUseCase;
    private final ProxmoxVMRestoreUseCase proxmoxVMRestoreUseCase;
    private final ProxmoxDiskRestoreUseCase proxmoxDiskRestoreUseCase;
    private final TransitionStorageUseCase transitionStorageUseCase;
    /**
     * Field and getter are named diskOptionsRestoreUseCase, without the Proxmox prefix that the
     * other use-case fields carry.
     */
    private final ProxmoxDiskOptionsRestoreUseCase diskOptionsRestoreUseCase;

    /**
     * Assigns each argument to the field of the same name with no null checks, so a null argument
     * is stored as null and only fails when a caller uses its getter.
     */
    public ProxmoxImportFullConfig(Task task, SshConnector ssh, QemuNbdSshService qemuNbdSshService, ProxmoxConfigHandler proxmoxConfigHandler, ProxmoxSshUtil proxmoxSshUtil, ProxmoxSettings proxmoxSettings, ProxmoxVmConfigPrepareUseCase proxmoxVmConfigPrepareUseCase, ProxmoxVMRestoreUseCase proxmoxVMRestoreUseCase, ProxmoxDiskRestoreUseCase proxmoxDiskRestoreUseCase, TransitionStorageUseCase transitionStorageUseCase, ProxmoxDiskOptionsRestoreUseCase diskOptionsRestoreUseCase) {
        this.task = task;
        this.ssh = ssh;
        this.qemuNbdSshService = qemuNbdSshService;
        this.proxmoxConfigHandler = proxmoxConfigHandler;
        this.proxmoxSshUtil = proxmoxSshUtil;
        this.proxmoxSettings = proxmoxSettings;
        this.proxmoxVmConfigPrepareUseCase = proxmoxVmConfigPrepareUseCase;
        this.proxmoxVMRestoreUseCase = proxmoxVMRestoreUseCase;
        this.proxmoxDiskRestoreUseCase = proxmoxDiskRestoreUseCase;
        this.transitionStorageUseCase = transitionStorageUseCase;
        this.diskOptionsRestoreUseCase = diskOptionsRestoreUseCase;
    }

}
