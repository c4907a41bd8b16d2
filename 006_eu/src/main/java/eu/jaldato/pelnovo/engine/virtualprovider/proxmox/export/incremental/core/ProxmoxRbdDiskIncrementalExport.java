/*
 * Exports one Proxmox RBD disk incrementally between two snapshots through Ceph. exportRbdDisk
 * validates its arguments, resolves and materializes the disk's keyring and config files, builds a
 * CephApi from them, and hands the VM disks to the Ceph incremental export. The temporary files
 * are removed in a finally block whatever the outcome. Instances come only from the two static of
 * factories, one wiring its own collaborators from an SSH connector and one taking a config
 * handler and disk provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxRbdDiskImageOption;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.core.exception.ProxmoxCephIncrementalExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.infrastructure.VmDisksProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.export.incremental.usecase.ProxmoxVmCephDiskExportIncrementalUseCase;

import featuretoggle.FeatureToggleDefinitions;

import java.nio.file.Path;
import java.util.List;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.StringUtils;

@Log4j2
public class ProxmoxRbdDiskIncrementalExport implements ProxmoxVmCephDiskExportIncrementalUseCase {
    private final ProxmoxConfigHandler configHandler;
    private final VirtualMachine vm;
    private final Task task;
    private final CephApiProvider cephApiProvider;
    private final VmDisksProvider vmDisksProvider;

    @Override
    public List<BackupFile> exportRbdDisk(final ProxmoxDiskImageOption imageDisk, final ProtectedEntitySnapshot newSnapshot, final ProtectedEntitySnapshot lastStoredSnapshot) {
        validateArguments(imageDisk, newSnapshot, lastStoredSnapshot);
        log.debug("Starting incremental export of vm disk {}", imageDisk.getBaseName());
        // The cast throws ClassCastException for a disk option that is not an RBD option;
        // validation does not check this.
        ProxmoxRbdDiskImageOption rbdDisk = (ProxmoxRbdDiskImageOption) imageDisk;
        // The snapshot is addressed as pool/image@uuid, for example pool "rbd", image
        // "vm-100-disk-0" and uuid "abc" give "rbd/vm-100-disk-0@abc".
        final String fullSnapshotName = rbdDisk.getVolumePool() + "/" + rbdDisk.getVmDiskName() + "@" + newSnapshot.getUuid();
        log.debug("Prepared full name of snapshot: {}", fullSnapshotName);
        // Materialized outside the try, so a failure here reaches no cleanup, while every later
        // failure still removes the files.
        List<Path> tmpFiles = findAndMaterializeConfigs(rbdDisk);
        try {
            CephApi cephApi = cephApiProvider.prepareCephApi(rbdDisk, task);
            List<VirtualMachineDisk> vmDisks = vmDisksProvider.getVmDisksWithDevicePath(vm);
            // The last stored snapshot's uuid is the base of the diff and the new snapshot's full
            // name its end.
            final List<BackupFile> backupFiles = cephApi.exportCephDiskIncrementally(
                    vm,
                    lastStoredSnapshot.getUuid(),
                    fullSnapshotName,
                    rbdDisk.getHddInterface(),
                    vmDisks,
                    task,
                    false);

            if (Registry.featureToggleClient().get(FeatureToggleDefinitions.PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT).isEnabled()) {
                // With the toggle on, each backup file records the disk's HDD interface as its
                // original disk id.
                backupFiles.forEach(ebf -> ebf.setOriginalDiskId(imageDisk.getHddInterface()));
            }
            return backupFiles;
        } finally {
            configHandler.removeTemporaryConfigs(tmpFiles);
        }
    }

    /**
     * The keyring and config paths are set on the disk before materializing because
     * materializeConfigs works from that disk object.
     */
    private List<Path> findAndMaterializeConfigs(ProxmoxRbdDiskImageOption rbdDisk) {
        rbdDisk.setKeyringPath(configHandler.findPathToKeyring(rbdDisk.getPath(), rbdDisk.getRbdStorageName()));
        rbdDisk.setConfigPath(configHandler.findPathToConfigFile(rbdDisk.getRbdStorageName()));
        return configHandler.materializeConfigs(rbdDisk);
    }

    /**
     * Checks run in order and the first failing one throws, so both snapshot uuids are known to be
     * non-blank once this returns.
     */
    private void validateArguments(ProxmoxDiskImageOption imageDisk, final ProtectedEntitySnapshot newSnapshot, final ProtectedEntitySnapshot lastStoredSnapshot) {
        if (imageDisk == null) {
            throw new ProxmoxCephIncrementalExportException("Invalid argument for incremental export, provided image disk is null");
        }

        if (newSnapshot == null) {
            throw new ProxmoxCephIncrementalExportException("Invalid argument for incremental export, new snapshot object is null");
        }

        if (lastStoredSnapshot == null) {
            throw new ProxmoxCephIncrementalExportException("Invalid argument for incremental export, last stored snapshot object is null");
        }

        if (StringUtils.isBlank(newSnapshot.getUuid())) {
            throw new ProxmoxCephIncrementalExportException(String.format("Invalid argument for incremental export, uuid value of new snapshot: %s is blank", newSnapshot));
        }

        if (StringUtils.isBlank(lastStoredSnapshot.getUuid())) {
            throw new ProxmoxCephIncrementalExportException(String.format("Invalid argument for incremental export, uuid value of old snapshot: %s is blank", lastStoredSnapshot));
        }
    }

    /**
     * Creates its own config handler over the given SSH connector and a new disk provider.
     */
    public static ProxmoxRbdDiskIncrementalExport of(final SshConnector ssh, final Task task, final VirtualMachine vm) {
        return new ProxmoxRbdDiskIncrementalExport(
                new ProxmoxConfigHandler(ssh),
                vm,
                task,
                new CephApiProvider(),
                new VmDisksProvider()
        );
    }

    /**
     * Accepts an existing config handler and disk provider, while the Ceph provider is still
     * created here.
     */
    public static ProxmoxRbdDiskIncrementalExport of(final ProxmoxConfigHandler configHandler,
                                                     final Task task,
                                                     final VirtualMachine vm,
                                                     final VmDisksProvider vmDisksProvider) {
        return new ProxmoxRbdDiskIncrementalExport(
                configHandler,
                vm,
                task,
                new CephApiProvider(),
                vmDisksProvider);
    }

    private ProxmoxRbdDiskIncrementalExport(final ProxmoxConfigHandler configHandler,
                                            final VirtualMachine vm,
                                            final Task task,
                                            final CephApiProvider cephApiProvider,
                                            final VmDisksProvider vmDisksProvider) {
        this.configHandler = configHandler;
        this.vm = vm;
        this.task = task;
        this.cephApiProvider = cephApiProvider;
        this.vmDisksProvider = vmDisksProvider;
    }
}
