/*
 * Exports every filesystem disk of a KVM machine in two phases. First each disk is prepared in
 * list order: its snapshot files are looked up, the disk format is set from the first of them,
 * transfers are queued on one shared transfer list, and the disk's export object produces a
 * KvmBackupFile. Only after every disk is prepared does downloadAll run the queued transfers. The
 * result pairs the backup files with the map taken from the command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.KvmSnapshotPath;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.LibvirtClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.QemuClient;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.extern.log4j.Log4j2;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Log4j2
public class KvmFilesystemDisksExporter {

    private final Task task;
    private final Hypervisor hypervisor;
    private final KvmPathCreator pathCreator;
    private final Map<KvmBackupFile, List<String>> bfToSnapFiles;
    private final QemuClient qemuClient;
    private final KvmRemoteConnector ssh;
    private final LibvirtClient libvirtClient;
    /**
     * Despite its name, this is used as a lookup: given a disk config, it returns the snapshot
     * manager that lists that disk's snapshot files.
     */
    private final KvmSnapshotManager snapshotManagerFactory;

    public KvmBackupFilesResult exportFilesystemDisks(List<KvmLibvirtDisk> diskList, String lastStoredSnapInternalId) {
        KvmLibvirtDisks disks = KvmLibvirtDisks.of(diskList);
        AbstractTransferList abstractTransferList = AbstractTransferList.of(hypervisor, ssh, task);

        List<KvmBackupFile> backupFiles = prepareBackupFilesAndTransferList(disks, lastStoredSnapInternalId, abstractTransferList);
        // This runs only after every disk has been prepared, so all transfers that prepareDisk
        // queued are downloaded together.
        abstractTransferList.downloadAll();

        return KvmBackupFilesResult.of(backupFiles, bfToSnapFiles);
    }

    private List<KvmBackupFile> prepareBackupFilesAndTransferList(KvmLibvirtDisks disks, String lastStoredSnapInternalId, AbstractTransferList abstractTransferList) {
        return disks.getDiskList()
                .stream()
                .map(disk -> prepareDisk(disk, lastStoredSnapInternalId, abstractTransferList))
                // stop preparing further disks once the task has been cancelled or has failed
                .peek(bf -> ExceptionUtil.wrap(TaskUtil::checkIfTaskCancelledOrFailed, task))
                .collect(Collectors.toList());
    }

    private KvmBackupFile prepareDisk(KvmLibvirtDisk disk, String lastStoredSnapInternalId, AbstractTransferList abstractTransferList) {
        KvmLibvirtDiskConfig libvirtDiskConfig = disk.getLibvirtDiskConfig();

        KvmLibvirtDiskConfigManager diskConfigManager = KvmLibvirtDiskConfigManager.of(qemuClient, libvirtDiskConfig, libvirtClient);

        KvmSnapshotPath snapshotPath = KvmSnapshotPath.of(libvirtDiskConfig);

        // The paths depend on the last stored snapshot id and the disk's snapshot path. The list
        // needs at least one entry, because get(0) throws on an empty list.
        List<String> snapFiles = snapshotManagerFactory.getSnapshotManager(libvirtDiskConfig).getSnapshotFilePaths(lastStoredSnapInternalId, snapshotPath.getPath());
        diskConfigManager.setDiskFileFormat(snapFiles.get(0));
        String outputFileName = pathCreator.prepareOutputFileName(libvirtDiskConfig);
        KvmExportDisk kvmExportFileSystemDisk = KvmExportFilesystemDiskFactory.create(disk.isDiskIsExcludedFromBackup(), bfToSnapFiles, diskConfigManager);
        abstractTransferList.addTransferFiles(libvirtDiskConfig, outputFileName, snapFiles);
        // The transfer list holds entries for every disk prepared so far, so filtering by source
        // keeps the destinations whose source is one of this disk's snapshot files.
        List<String> destinationPaths = abstractTransferList.getAbstractTransferList().stream()
                .filter(transfer -> snapFiles.contains(transfer.getSource()))
                .map(Transfer::getDestination)
                .collect(Collectors.toList());
        // The VM disk id, the output name and those destinations go to the export object, which
        // the factory picked by the disk's exclusion flag.
        return kvmExportFileSystemDisk.exportDisk(disk.getVirtualMachineDiskInternalId(), outputFileName, destinationPaths);
    }

    /**
     * Takes each collaborator and the snapshot map from the command; the snapshot manager lookup
     * is the only dependency passed in separately.
     */
    public static KvmFilesystemDisksExporter of(KvmExportFileSystemDisksCommand command, KvmSnapshotManager snapshotManagerFactory) {
        return KvmFilesystemDisksExporter.builder()
                .task(command.getTask()).ssh(command.getSsh())
                .hypervisor(command.getHypervisor())
                .bfToSnapFiles(command.getBfToSnapFiles())
                .qemuClient(command.getQemuClient())
                .libvirtClient(command.getLibvirtClient())
                .pathCreator(command.getPathCreator())
                .snapshotManagerFactory(snapshotManagerFactory)
                .build();
    }
}
