/*
 * Runs a full KVM virtual machine backup: exportFull writes the VM metadata first, then
 * exportDisks exports the disks and post-processes the resulting disk chains. When at least one
 * disk is not on CEPH the filesystem export use case runs, and disks carrying a network disk
 * snapshot go through the network disk exporter, each yielding BackupFile records. The
 * bfToSnapFiles map is shared state: the filesystem export fills it with the snapshot files behind
 * each backup file, and afterwards each entry not under /dev/ gets its backing files fixed and its
 * chain merged. The task's cancel or failure status is checked between the major steps so a
 * stopped task halts the export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.core;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtUtil;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core.KvmExportFileSystemDiskResult;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core.KvmExportFileSystemDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core.KvmPathCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core.NewKvmExportFileSystemDisks;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.KvmLibvirtClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.KvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase.KvmNetworkDiskExportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.core.KvmMetadataExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmBackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.KvmBackingFilesFixer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.KvmDiskChainMerger;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmFixBackingFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmMergeDiskChainCommand;
import lombok.SneakyThrows;
import lombok.extern.log4j.Log4j2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@Log4j2
public class KvmFullExporter {
    private Task task;
    private List<LibvirtDisk> diskList;
    /**
     * Receives the filesystem export's snapshot files and is never cleared, so a second
     * exportDisks call on the same instance also revisits entries from earlier calls.
     */
    private Map<BackupFile, List<String>> bfToSnapFiles;
    private VirshExecutor virshExecutor;
    private SshConnector ssh;
    private Hypervisor hypervisor;

    /**
     * Returns the metadata file first, followed by the disk backup files; APIErrorException and
     * IOException are wrapped in ExternalAPIException.
     */
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup) {
        LinkedList<BackupFile> files = new LinkedList<>();
        try {
            log.info("Exporting VM configuration...");
            files.add(exportMetadata(vm, backup));
            checkTaskStatus();
            // A null snapshot makes this a full export, so the path creator is told there is no
            // earlier snapshot.
            files.addAll(exportDisks(vm, null));
            return files;
        } catch (APIErrorException | IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Any exception raised while exporting or merging is logged and rethrown wrapped in
     * ExternalAPIException; an empty disk list returns an empty list and skips the chain
     * processing.
     */
    public List<BackupFile> exportDisks(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnap) {
        try {
            List<LibvirtDisk> disks = removeSnapSuffixFromConfigPath(vm, diskList);
            if (disks.isEmpty()) {
                log.warn("No supported VM disk have been found");
                return Collections.emptyList();
            }
            log.info("Disks to export: {}", disks);

            List<BackupFile> filesystemBackupFiles = exportFilesystemDisks(vm, lastStoredSnap, disks);
            List<BackupFile> networkBackupFiles = exportNetworkDisks(vm, disks);

            List<BackupFile> backupFiles = Stream.concat(filesystemBackupFiles.stream(), networkBackupFiles.stream()).collect(Collectors.toList());
            // Runs after both exports so the map holds every snapshot file the filesystem export
            // produced before any chain is merged.
            fixBackingFilesAndMergeDiskChains(bfToSnapFiles);
            return backupFiles;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        }
    }

    /**
     * When the VM is stopped, each non-null config path is stripped of its snapshot suffix in
     * place, changing the same LibvirtDisk objects held in the diskList field; a running VM keeps
     * its paths. The same list is returned.
     */
    private List<LibvirtDisk> removeSnapSuffixFromConfigPath(VirtualMachine vm, List<LibvirtDisk> diskList) {
        if (!virshExecutor.isVmRunning(vm.getUuid())) {
            diskList.stream()
                    .filter(disk -> disk.getConfig().getPath() != null)
                    .forEach(disk -> disk.getConfig().setPath(LibvirtUtil.removeSnapSuffix(disk.getConfig().getPath())));
        }
        return diskList;
    }

    public List<BackupFile> exportNetworkDisks(VirtualMachine vm, List<LibvirtDisk> diskList) {
        // One progress monitor covers all disks, including filesystem ones, and is shared by every
        // network disk export.
        ProgressMonitor progressMonitor = new ProgressMonitor(mapToVmDiskList(diskList), task, new DataWriterPerformanceMonitor());
        return diskList.stream()
                .filter(disk -> disk.getNetworkDiskSnapshot() != null)
                .map(disk -> exportFullNetworkDisk(vm, disk, progressMonitor))
                .collect(Collectors.toList());
    }

    private List<VirtualMachineDisk> mapToVmDiskList(List<LibvirtDisk> diskList) {
        return diskList.stream()
                .map(LibvirtDisk::getVmDisk)
                .collect(Collectors.toList());
    }

    /**
     * Each network disk gets a fresh exporter and command; the export result is converted to a
     * BackupFile.
     */
    private BackupFile exportFullNetworkDisk(VirtualMachine vm, LibvirtDisk disk, ProgressMonitor progressMonitor) {
        KvmNetworkDiskExportFullCommand networkDiskExportFullCommand= KvmNetworkDiskExportFullCommand.of(task, vm, progressMonitor, disk);
        KvmNetworkDiskFullExporter networkDiskFullExporter = KvmNetworkDiskFullExporter.of();
        return networkDiskFullExporter.exportNetworkDiskFull(networkDiskExportFullCommand).mapToBackupFile();
    }

    private List<BackupFile> exportFilesystemDisks(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, List<LibvirtDisk> diskList) {
        // CEPH disks only decide whether any filesystem disk exists; with none left no command is
        // built and an empty list is returned.
        List<LibvirtDisk> filesystemDisks = diskList.stream().filter(d -> d.getConfig().getStorageType() != UnderlyingStorageType.CEPH).collect(Collectors.toList());
        if (filesystemDisks.isEmpty()) {
            return Collections.emptyList();
        }

        KvmExportFileSystemDisksCommand command = getCommand(lastStoredSnapshot, vm);

        KvmExportFileSystemDiskResult result = NewKvmExportFileSystemDisks.of(command).exportFilesystemDisks(vm, lastStoredSnapshot, diskList);
        // Copies the result's snapshot files into the shared map that
        // fixBackingFilesAndMergeDiskChains walks next.
        this.bfToSnapFiles.putAll(result.getBfToSnapFiles());
        return result.getBackupFileList();
    }

    private KvmExportFileSystemDisksCommand getCommand(ProtectedEntitySnapshot lastStoredSnapshot, VirtualMachine vm) {
        // The staging path is derived from the task and VM, and KvmPathCreator receives true only
        // when an earlier snapshot exists, false on the exportFull path.
        LegacyExportStagingPath pathCreator = new LegacyExportStagingPath(task, vm);

        KvmExportFileSystemDisksCommand command = KvmExportFileSystemDisksCommand.builder()
                .libvirtClient(KvmLibvirtClient.of(ssh))
                .pathCreator(KvmPathCreator.of(lastStoredSnapshot != null, pathCreator))
                .ssh(ssh)
                .qemuClient(KvmQemuClient.of(ssh))
                .task(task)
                .hypervisor(hypervisor)
                .build();

        // The command also gets this exporter's bfToSnapFiles map, so the use case sees the same
        // map this class later reads.
        return KvmExportFileSystemDisksCommand.of(command, this.bfToSnapFiles);
    }

    @SneakyThrows
    private void fixBackingFilesAndMergeDiskChains(Map<BackupFile, List<String>> bfToSnapFiles) {
        for (Map.Entry<BackupFile, List<String>> entry : bfToSnapFiles.entrySet()) {
            // Backup files under /dev/ are block devices, so they have no file chain to fix or
            // merge.
            if (entry.getKey().getPath().startsWith("/dev/"))
                continue;

            checkTaskStatus();

            // The flag is true for every backup format except RAW, for example QCOW2 gives true
            // and RAW gives false.
            KvmFixBackingFilesCommand fixBackingFilesCommand = KvmFixBackingFilesCommand.of(entry.getValue(), entry.getKey().getFormat() != BackupFileFormat.RAW);
            KvmBackingFilesFixer.of().fixBackingFiles(fixBackingFilesCommand);

            checkTaskStatus();

            KvmMergeDiskChainCommand mergeDiskChainCommand = KvmMergeDiskChainCommand.of(entry.getValue());
            KvmDiskChainMerger.of().mergeDiskChain(mergeDiskChainCommand);
        }
    }

    @SneakyThrows
    private void checkTaskStatus() {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    private BackupFile exportMetadata(VirtualMachine vm, Backup backup) throws IOException {
        // Both IDs are null when the task has no backup rule or no backup destination.
        String internalBackupRuleId = task.getBackupRule().map(BackupRule::getGuid).orElse(null);
        String internalBackupDestinationId = task.getBackupDestination() == null ? null : task.getBackupDestination().getGuid();

        KvmMetadataExportCommand command = KvmMetadataExportCommand.of(vm.getGuid(), vm.getUuid(), vm.getName(),
                vm.getOriginalName(), internalBackupRuleId, internalBackupDestinationId, KvmBackupType.getByName(backup.getType().name()));
        KvmMetadataExporter metadataExportUseCase = KvmMetadataExporter.of(ssh);
        return metadataExportUseCase.exportMetadata(command).mapToBackupFile();
    }

    /**
     * The exporter holds the same list and map objects as the config, so changes made during
     * export are visible through the config.
     */
    public static KvmFullExporter of(KvmExportFullConfig config) {
        return new KvmFullExporter(config.getTask(), config.getDiskList(), config.getBfToSnapFiles(), config.getVirshExecutor(), config.getSsh(), config.getHypervisor());
    }

    public KvmFullExporter(Task task, List<LibvirtDisk> diskList, Map<BackupFile, List<String>> bfToSnapFiles, VirshExecutor virshExecutor, SshConnector ssh, Hypervisor hypervisor) {
        this.task = task;
        this.diskList = diskList;
        this.bfToSnapFiles = bfToSnapFiles;
        this.virshExecutor = virshExecutor;
        this.ssh = ssh;
        this.hypervisor = hypervisor;
    }
}
