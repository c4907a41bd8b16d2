/*
 * Runs the filesystem-disk export for one virtual machine over the command's SSH connector. It
 * converts the legacy disk list, derives the snapshot kinds those disks need, and builds a
 * snapshot manager factory for just those kinds. It then passes the disks and the last stored
 * snapshot's UUID to KvmFilesystemDisksExporter and repackages the exporter's backup files and
 * snapshot files into the use-case result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.DefaultSshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.usecase.KvmExportFilesystemDisks;

import java.util.List;
import java.util.Set;

public class NewKvmExportFileSystemDisks implements KvmExportFilesystemDisks {
    private final KvmExportFileSystemDisksCommand command;

    @Override
    public KvmExportFileSystemDiskResult exportFilesystemDisks(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, List<LibvirtDisk> diskList) {
        KvmLibvirtDisks kvmLibvirtDisks = KvmLibvirtDisks.ofLegacy(diskList);
        List<KvmLibvirtDisk> disks = kvmLibvirtDisks.getDiskList();
        Set<KvmLibvirtSnapshotDiskType> snapshotDiskTypes = kvmLibvirtDisks.getSnapshotDiskTypes();
        // The cast requires command.getSsh() to return a DefaultSshConnector; any other connector
        // fails here with ClassCastException.
        KvmSnapshotManagerFactory snapshotManagerFactory = KvmSnapshotManagerFactory.of(snapshotDiskTypes, (DefaultSshConnector) command.getSsh(), vm.getName());
        // With no previous snapshot the id is null, and it is passed on as is.
        String lastStoredSnapshotInternalId = (lastStoredSnapshot != null) ? lastStoredSnapshot.getUuid(): null;
        KvmBackupFilesResult result = KvmFilesystemDisksExporter.of(command, snapshotManagerFactory).exportFilesystemDisks(disks, lastStoredSnapshotInternalId);
        return KvmExportFileSystemDiskResult.of(result.getBackupFiles(), result.getBackupFileSnapFiles());
    }

    public static NewKvmExportFileSystemDisks of(KvmExportFileSystemDisksCommand command) {
        return new NewKvmExportFileSystemDisks(command);
    }

    private NewKvmExportFileSystemDisks(KvmExportFileSystemDisksCommand command) {
        this.command = command;
    }

}
