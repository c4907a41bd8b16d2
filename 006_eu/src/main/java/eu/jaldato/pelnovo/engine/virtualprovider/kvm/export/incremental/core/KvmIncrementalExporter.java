/*
 * Runs one incremental backup export of a KVM virtual machine by driving a set of injected
 * collaborators from the single public method exportIncremental. The steps run in a fixed order:
 * optional pre-snapshot command, hypervisor snapshot, optional post-snapshot command, recording
 * the snapshot with the server, metadata export, output directory creation, disk path clean-up,
 * filesystem disk export, network (CEPH) disk export, and finally backing-file repair and chain
 * merge for the exported filesystem files. Results of snapshot creation, metadata export and disk
 * exports are checked for null or blank key fields, and a failed check throws
 * KvmExportIncrementalException, which stops the remaining steps. The class holds only final
 * collaborator references, and data moves through the command, the snapshot object and the growing
 * result list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core.exception.KvmExportIncrementalException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.executor.DefaultPrePostSnapshotCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.executor.ExecutePostSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.executor.ExecutePreSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.executor.PrePostSnapshotCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.DefaultKvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.CreateOutputDirectoryCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.DefaultExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.ExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.server.DefaultKvmServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.server.KvmServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.DefaultKvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.KvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmFsDiskExportIncrementalBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmFsDiskExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmFsDiskExportIncrementalUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.core.KvmMetadataExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmBackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmBackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.KvmBackingFilesFixer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.KvmDiskChainMerger;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmFixBackingFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmFixBackingFilesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmMergeDiskChainCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmMergeDiskChainUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.KvmSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmCreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmVmSnapshot;

import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Instances come only from the two of factories, because the constructor is private.
 */
public class KvmIncrementalExporter implements KvmExportIncrementalUseCase {

    /**
     * Creates the hypervisor snapshot, and its result must carry a non-blank external id.
     */
    private final KvmCreateSnapshotUseCase createSnapshotUseCase;
    private final KvmMetadataExportUseCase metadataExportUseCase;
    private final KvmFsDiskExportIncrementalUseCase fsDiskExportIncrementalUseCase;
    private final KvmNetworkDiskExportIncrementalUseCase networkDiskExportIncrementalUseCase;
    /**
     * Runs the VM's configured commands around the snapshot, but only when the VM enables each of
     * them.
     */
    private final PrePostSnapshotCommandExecutor prePostSnapshotCommandExecutor;
    private final ExportPathGenerator exportPathGenerator;
    /**
     * Used only to ask whether the VM is running before disk paths are rewritten.
     */
    private final KvmVmClient vmClient;
    private final KvmFixBackingFilesUseCase fixBackingFilesUseCase;
    private final KvmMergeDiskChainUseCase mergeDiskChainUseCase;
    /**
     * Server-side access: creating snapshot records, status updates, snapshot warnings, and the
     * task status checks made between disk operations.
     */
    private final KvmServerClient serverClient;

    /**
     * Returns the metadata file plus every exported filesystem and network disk file. If a step
     * throws, the later steps do not run, and nothing in this method undoes earlier steps such as
     * the snapshot or files already written.
     */
    @Override
    public KvmExportIncrementalBackupFileList exportIncremental(final KvmExportIncrementalCommand command) {
        // A null command is rejected before anything touches the hypervisor or the server; other
        // fields of the command are not checked here.
        validateCommand(command);
        // The result starts empty and is filled in step order: metadata, then filesystem disks,
        // then network disks.
        final KvmExportIncrementalBackupFileList backupFileList = KvmExportIncrementalBackupFileList.empty();


        // Hypervisor connection details taken from the command; only the filesystem disk export
        // uses them (internal id, name, user, netcat flag).
        final KvmHypervisor hypervisor = KvmHypervisor.of(command);

        //1. cmds before
        //2. snapshot
        //3. cmds after
        final KvmVmSnapshot vmSnapshot = createSnapshot(command);

        //4. export metadata
        backupFileList.addMetadata(exportMetadata(command));

        //5. create dirs
        createParentDirectory(command);

        // This must run before the disk exports, because they read the disk path. A path is
        // rewritten only when the VM is not running. Everything from the first "-pelnoVo-" onward
        // is cut, so "/images/disk1.qcow2-pelnoVo-1234" becomes "/images/disk1.qcow2". A null
        // path is left as it is.
        removeSnapshotSuffixFromDiskPaths(command.getVirtualMachine().getUuid(), vmSnapshot);

        // This check comes after the directory is created and the paths are cleaned. A VM with no
        // disk snapshots still gets its metadata exported and its output directory made, and the
        // result then holds only the metadata file.
        if (vmSnapshot.getDiskSnapshotList().isEmpty()) {
            return backupFileList;
        }

        //6. export fs disks
        final List<KvmFsDiskExportIncrementalBackupFile> fsDiskBackupFiles = exportFilesystemDisks(vmSnapshot, hypervisor,
                command.getTask(), command.getVirtualMachine(), command.getExternalLastStoredSnapshotId());
        // The filesystem list is kept in a local variable because step 8 repairs and merges
        // exactly these files; network disk files are never passed there.
        backupFileList.addFsDisks(fsDiskBackupFiles);

        //7. export network disks
        backupFileList.addNetworkDisks(exportNetworkDisks(command.getTask(), command.getVirtualMachine(), vmSnapshot, command.getStorageProviderId(),
                command.getExternalLastStoredSnapshotId()));

        //8. fix backing and merge disk chain
        fixBackingFilesAndMergeDiskChains(command.getTask().getGuid(), fsDiskBackupFiles);

        return backupFileList;
    }

    /**
     * Only the command reference itself is checked.
     */
    private void validateCommand(final KvmExportIncrementalCommand command) {
        if (command == null) {
            throw new KvmExportIncrementalException("Command cannot be null");
        }
    }

    /**
     * Takes or creates the server-side snapshot record and makes the hypervisor snapshot. It then
     * copies the snapshot's external id into the record as its uuid and marks the record PRESENT,
     * or creates it. The record is saved only after the hypervisor snapshot succeeded, so if
     * snapshot creation throws, an existing record is left in CREATING status by this method.
     */
    private KvmVmSnapshot createSnapshot(KvmExportIncrementalCommand command) {
        final ProtectedEntitySnapshot internalSnapshot = getInternalSnapshot(command.getTask());
        final KvmVmSnapshot vmSnapshot = createSnapshot(command, internalSnapshot);
        internalSnapshot.setUuid(vmSnapshot.getSnapshotExternalId());
        createOrUpdateSnapshotInDatabase(command.getTask(), command.getVirtualMachine(), internalSnapshot);
        return vmSnapshot;
    }

    /**
     * If the task already has a snapshot, its status is switched to CREATING on the server and the
     * object the server returns is used. Otherwise a blank object is built locally and is created
     * on the server later, in createOrUpdateSnapshotInDatabase.
     */
    private ProtectedEntitySnapshot getInternalSnapshot(final Task task) {
        if (task.getProtectedEntitySnapshot() != null) {
            return serverClient.updateSnapshotStatus(task.getProtectedEntitySnapshot().getGuid(), SnapshotStatus.CREATING);
        }
        return new ProtectedEntitySnapshot();
    }

    /**
     * Wraps the snapshot with the VM's optional pre and post commands. The post command sits in
     * finally, so it runs whenever post commands are enabled, even when the pre command, the
     * snapshot call or the checks below throw. If the post command throws, that exception replaces
     * any earlier one. Both commands receive the record before its uuid is set, because that
     * happens only after this method returns.
     */
    private KvmVmSnapshot createSnapshot(KvmExportIncrementalCommand exportIncrementalCommand,
                                         ProtectedEntitySnapshot snapshot) {
        final Task task = exportIncrementalCommand.getTask();
        final VirtualMachine virtualMachine = exportIncrementalCommand.getVirtualMachine();
        try {

            if (virtualMachine.isPreSnapCmdExecEnabled()) {
                final ExecutePreSnapshotCommand executePreSnapshotCommand = ExecutePreSnapshotCommand.of(task, virtualMachine, snapshot);
                prePostSnapshotCommandExecutor.executePreSnapshot(executePreSnapshotCommand);
            }

            final KvmCreateSnapshotCommand command = KvmCreateSnapshotCommand.of(exportIncrementalCommand);
            KvmVmSnapshot vmSnapshot = createSnapshotUseCase.createSnapshot(command);

            if (vmSnapshot == null) {
                throw new KvmExportIncrementalException("Created snapshot is null");
            }
            // A blank external id is rejected because the caller stores it as the record uuid.
            // Both checks sit inside try, so a failed check still triggers the post command.
            if (StringUtils.isBlank(vmSnapshot.getSnapshotExternalId())) {
                throw new KvmExportIncrementalException("Created snapshot id is empty");
            }
            return vmSnapshot;
        } finally {
            if (virtualMachine.isPostSnapCmdExecEnabled()) {
                final ExecutePostSnapshotCommand executePostSnapshotCommand = ExecutePostSnapshotCommand.of(task, virtualMachine, snapshot);
                prePostSnapshotCommandExecutor.executePostSnapshot(executePostSnapshotCommand);
            }
        }
    }

    /**
     * The branch is chosen by the task, not by the record: a task that already had a snapshot only
     * gets a status update to PRESENT by guid. A new record is filled with the current time, the
     * VM reference, PRESENT status and standAlone false before it is created.
     */
    private void createOrUpdateSnapshotInDatabase(final Task task, final VirtualMachine virtualMachine, ProtectedEntitySnapshot snapshot) {
        if (task.getProtectedEntitySnapshot() != null) {
            serverClient.updateSnapshotStatus(snapshot.getGuid(), SnapshotStatus.PRESENT);
        } else {
            snapshot.setSnapshotTime(OffsetDateTime.now());
            snapshot.setProtectedEntity(virtualMachine.getNameGuidAndType());
            snapshot.setStatus(SnapshotStatus.PRESENT);
            snapshot.setStandAlone(false);

            // The record the server returns replaces the local one, so its guid and warnings are
            // the ones used next. Any warnings on it are then sent with a separate call.
            snapshot = serverClient.createSnapshot(snapshot);
            if (CollectionUtils.isNotEmpty(snapshot.getWarnings())) {
                serverClient.addSnapshotWarnings(snapshot.getGuid(), snapshot.getWarnings());
            }
        }
    }

    /**
     * Builds the metadata command from the VM identity fields, the guids of the task's backup rule
     * and destination (null when either is absent), and the backup type. The backup type is found
     * in KvmBackupType by the same constant name as on the command's enum.
     */
    private KvmMetadataExportBackupFile exportMetadata(KvmExportIncrementalCommand exportIncrementalCommand) {
        final Task task = exportIncrementalCommand.getTask();
        final VirtualMachine vm = exportIncrementalCommand.getVirtualMachine();
        final String internalBackupRuleId = task.getBackupRule().map(BackupRule::getGuid).orElse(null);
        final String internalBackupDestinationId = task.getBackupDestination() == null ? null : task.getBackupDestination().getGuid();

        final KvmMetadataExportCommand command = KvmMetadataExportCommand.of(vm.getGuid(), vm.getUuid(), vm.getName(), vm.getOriginalName(),
                internalBackupRuleId, internalBackupDestinationId, KvmBackupType.getByName(exportIncrementalCommand.getBackupType().name()));
        final KvmMetadataExportBackupFile backupFile = metadataExportUseCase.exportMetadata(command);

        if (backupFile == null) {
            throw new KvmExportIncrementalException("Metadata backup file is null");
        }
        if (StringUtils.isBlank(backupFile.getPath())) {
            throw new KvmExportIncrementalException("Metadata backup file path is empty");
        }
        // Only the two libvirt metadata formats are accepted; any other format fails the export.
        if (!List.of(KvmBackupFileFormat.VM_META_LIBVIRT, KvmBackupFileFormat.VM_META_LIBVIRT_INC).contains(backupFile.getFormat())) {
            throw new KvmExportIncrementalException("Metadata backup file format is not proper");
        }

        return backupFile;
    }

    /**
     * Where the directory goes is decided by CreateOutputDirectoryCommand, which is built from the
     * whole export command.
     */
    private void createParentDirectory(KvmExportIncrementalCommand exportIncrementalCommand) {
        final CreateOutputDirectoryCommand command = CreateOutputDirectoryCommand.of(exportIncrementalCommand);
        exportPathGenerator.createOutputDirectory(command);
    }

    /**
     * Paths are rewritten in place on the snapshot's disk objects, so later steps see the trimmed
     * paths. A running VM keeps its paths unchanged.
     */
    private void removeSnapshotSuffixFromDiskPaths(final String externalVmId, final KvmVmSnapshot vmSnapshot) {
        if (!vmClient.isRunning(externalVmId)) {
            vmSnapshot.getDiskSnapshotList().listAll().stream()
                      .filter(diskSnapshot -> diskSnapshot.getDiskPath() != null)
                      .forEach(diskSnapshot -> diskSnapshot.setDiskPath(diskSnapshot.getDiskPath().replaceAll("-pelnoVo-.*", "")));
        }
    }

    /**
     * Selects the disks for local export: a disk needs a path and a VM disk, and its storage type
     * must not be CEPH, so a null storage type counts as filesystem. Example: disk A (file, path
     * set), disk B (CEPH) and disk C (non-CEPH, null path) give a list holding only A's file; B
     * goes to exportNetworkDisks and C to neither. The stream is sequential, so each disk is
     * exported and then the task status is checked before the next disk starts.
     */
    private List<KvmFsDiskExportIncrementalBackupFile> exportFilesystemDisks(final KvmVmSnapshot vmSnapshot,
                                                                             final KvmHypervisor hypervisor,
                                                                             final Task task,
                                                                             final VirtualMachine virtualMachine,
                                                                             final String externalLastStoredSnapshotId) {
        return vmSnapshot.getDiskSnapshotList().listAll().stream()
                         .filter(diskSnapshot -> diskSnapshot.getDiskPath() != null)
                         .filter(diskSnapshot -> diskSnapshot.getVmDisk() != null)
                         .filter(diskSnapshot -> diskSnapshot.getStorageType() != UnderlyingStorageType.CEPH)
                         .map(diskSnapshot -> exportFilesystemDisk(diskSnapshot, hypervisor, task, virtualMachine, externalLastStoredSnapshotId))
                         .peek(backupFile -> serverClient.checkTaskStatus(task.getGuid()))
                         .collect(Collectors.toList());
    }

    /**
     * Builds one per-disk command from the hypervisor details, task, VM and last stored snapshot
     * id. It then rejects a result with a blank path, internal disk id or disk name; the non-blank
     * path is what lets step 8 call startsWith on it.
     */
    private KvmFsDiskExportIncrementalBackupFile exportFilesystemDisk(final KvmDiskSnapshot diskSnapshot,
                                                                      final KvmHypervisor hypervisor,
                                                                      final Task task,
                                                                      final VirtualMachine virtualMachine,
                                                                      final String externalLastStoredSnapshotId) {
        final KvmFsDiskExportIncrementalCommand command = KvmFsDiskExportIncrementalCommand.of(diskSnapshot, task,
                virtualMachine, externalLastStoredSnapshotId, hypervisor.getInternalId(), hypervisor.getName(), hypervisor.getUser(), hypervisor.isUseNetcat());

        final KvmFsDiskExportIncrementalBackupFile backupFile = fsDiskExportIncrementalUseCase.exportFilesystemDiskIncremental(command);
        if (backupFile == null) {
            throw new KvmExportIncrementalException("Filesystem disk backup file is null");
        }
        if (StringUtils.isBlank(backupFile.getPath())) {
            throw new KvmExportIncrementalException("Filesystem disk backup file path is empty");
        }
        if (StringUtils.isBlank(backupFile.getInternalDiskId())) {
            throw new KvmExportIncrementalException("Filesystem disk backup file internal disk ID is empty");
        }
        if (StringUtils.isBlank(backupFile.getDiskName())) {
            throw new KvmExportIncrementalException("Filesystem disk backup file disk name is empty");
        }

        return backupFile;
    }

    /**
     * Every CEPH disk is exported whatever its path or VM disk, and each one may yield several
     * files, which flatMap joins into one list in disk order. No task status check runs between
     * network disks.
     */
    private List<KvmNetworkDiskExportIncrementalBackupFile> exportNetworkDisks(final Task task,
                                                                               final VirtualMachine virtualMachine,
                                                                               final KvmVmSnapshot vmSnapshot,
                                                                               final String storageProviderId,
                                                                               final String externalLastStoredSnapshotId) {
        return vmSnapshot.getDiskSnapshotList().listAll().stream()
                         .filter(diskSnapshot -> diskSnapshot.getStorageType() == UnderlyingStorageType.CEPH)
                         .map(diskSnapshot -> exportNetworkDisk(task, virtualMachine, diskSnapshot, storageProviderId, externalLastStoredSnapshotId))
                         .flatMap(Collection::stream)
                         .collect(Collectors.toList());
    }

    /**
     * Every file in the returned list must have a non-blank internal disk id and disk name. The
     * first file that fails either check throws, and the whole list is dropped; paths are not
     * checked here.
     */
    private List<KvmNetworkDiskExportIncrementalBackupFile> exportNetworkDisk(final Task task,
                                                                              final VirtualMachine virtualMachine,
                                                                              final KvmDiskSnapshot diskSnapshot,
                                                                              final String storageProviderId,
                                                                              final String externalLastStoredSnapshotId) {
        final KvmNetworkDiskExportIncrementalCommand command = KvmNetworkDiskExportIncrementalCommand.of(task, virtualMachine, diskSnapshot, storageProviderId, externalLastStoredSnapshotId);
        final KvmNetworkDiskExportIncrementalBackupFileList backupFileList = networkDiskExportIncrementalUseCase.exportNetworkDiskIncremental(command);

        if (backupFileList == null) {
            throw new KvmExportIncrementalException("Network disk backup file list is null");
        }
        backupFileList.listAll().forEach(backupFile -> {
            if (StringUtils.isBlank(backupFile.getInternalDiskId())) {
                throw new KvmExportIncrementalException("Network disk backup file internal disk ID is empty");
            }
            if (StringUtils.isBlank(backupFile.getDiskName())) {
                throw new KvmExportIncrementalException("Network disk backup file disk name is empty");
            }
        });

        return backupFileList.listAll();
    }

    /**
     * Works through the filesystem files in export order and skips any whose path starts with
     * /dev/. For example, /dev/vg0/disk1 is left alone, while /backup/vm1/disk1.qcow2 goes through
     * both steps. For each kept file, the task status is checked, backing files are fixed, the
     * status is checked again, and then the chain is merged, so the status is consulted before
     * each of the two steps.
     */
    private void fixBackingFilesAndMergeDiskChains(final String taskId, final List<KvmFsDiskExportIncrementalBackupFile> backupFiles) {
        backupFiles.forEach(backupFile -> {
            if (backupFile.getPath().startsWith("/dev/")) {
                return;
            }
            serverClient.checkTaskStatus(taskId);
            fixBackingFilesByPaths(backupFile);
            serverClient.checkTaskStatus(taskId);
            mergeDiskChainByPaths(backupFile);
        });
    }

    /**
     * The flag passed with the transferred paths is true for every format except RAW. The enum is
     * written with its full name because the simple name KvmBackupFileFormat is already imported
     * from the metadata package. This RAW belongs to the incremental usecase package, which is the
     * type getFormat returns, since the != comparison compiles only against it.
     */
    private void fixBackingFilesByPaths(final KvmFsDiskExportIncrementalBackupFile backupFile) {
        final KvmFixBackingFilesCommand command = KvmFixBackingFilesCommand.of(backupFile.getTransferredFilePaths(),
                backupFile.getFormat() != eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmBackupFileFormat.RAW);
        fixBackingFilesUseCase.fixBackingFiles(command);
    }

    /**
     * Merges using the same transferred path list that was just passed to the backing-file fix.
     */
    private void mergeDiskChainByPaths(final KvmFsDiskExportIncrementalBackupFile backupFile) {
        final KvmMergeDiskChainCommand command = KvmMergeDiskChainCommand.of(backupFile.getTransferredFilePaths());
        mergeDiskChainUseCase.mergeDiskChain(command);
    }

    /**
     * Wires the default SSH-backed collaborators from one connector. The file client is made only
     * for the path generator, and the storage provider id goes to the network disk exporter. The
     * command executor, fixer, merger and server client are built without the connector.
     */
    public static KvmIncrementalExporter of(final SshConnector connector, final String storageProviderId) {
        final DefaultKvmFileClient fileClient = DefaultKvmFileClient.of(connector);

        return new KvmIncrementalExporter(KvmSnapshotCreator.of(connector), KvmMetadataExporter.of(connector),
                KvmFsDiskIncrementalExporter.of(connector), KvmNetworkDiskIncrementalExporter.of(connector, storageProviderId),
                DefaultPrePostSnapshotCommandExecutor.of(), DefaultExportPathGenerator.of(fileClient),
                DefaultKvmVmClient.of(connector), KvmBackingFilesFixer.of(), KvmDiskChainMerger.of(), DefaultKvmServerClient.of()
        );
    }

    /**
     * Lets the caller supply every collaborator; the values are stored as given, with no null
     * checks.
     */
    public static KvmIncrementalExporter of(final KvmCreateSnapshotUseCase createSnapshotUseCase,
                                            final KvmMetadataExportUseCase metadataExportUseCase,
                                            final KvmFsDiskExportIncrementalUseCase fsDiskExportIncrementalUseCase,
                                            final KvmNetworkDiskExportIncrementalUseCase networkDiskExportIncrementalUseCase,
                                            final PrePostSnapshotCommandExecutor prePostSnapshotCommandExecutor,
                                            final ExportPathGenerator exportPathGenerator,
                                            final KvmVmClient vmClient,
                                            final KvmFixBackingFilesUseCase fixBackingFilesUseCase,
                                            final KvmMergeDiskChainUseCase mergeDiskChainUseCase,
                                            final KvmServerClient serverClient) {
        return new KvmIncrementalExporter(createSnapshotUseCase, metadataExportUseCase, fsDiskExportIncrementalUseCase,
                networkDiskExportIncrementalUseCase, prePostSnapshotCommandExecutor, exportPathGenerator, vmClient,
                fixBackingFilesUseCase, mergeDiskChainUseCase, serverClient);
    }

    /**
     * Assigns each collaborator once; all fields are final, so an instance never changes its
     * wiring.
     */
    private KvmIncrementalExporter(final KvmCreateSnapshotUseCase createSnapshotUseCase,
                                   final KvmMetadataExportUseCase metadataExportUseCase,
                                   final KvmFsDiskExportIncrementalUseCase fsDiskExportIncrementalUseCase,
                                   final KvmNetworkDiskExportIncrementalUseCase networkDiskExportIncrementalUseCase,
                                   final PrePostSnapshotCommandExecutor prePostSnapshotCommandExecutor,
                                   final ExportPathGenerator exportPathGenerator,
                                   final KvmVmClient vmClient,
                                   final KvmFixBackingFilesUseCase fixBackingFilesUseCase,
                                   final KvmMergeDiskChainUseCase mergeDiskChainUseCase,
                                   final KvmServerClient serverClient) {
        this.createSnapshotUseCase = createSnapshotUseCase;
        this.metadataExportUseCase = metadataExportUseCase;
        this.fsDiskExportIncrementalUseCase = fsDiskExportIncrementalUseCase;
        this.networkDiskExportIncrementalUseCase = networkDiskExportIncrementalUseCase;
        this.prePostSnapshotCommandExecutor = prePostSnapshotCommandExecutor;
        this.exportPathGenerator = exportPathGenerator;
        this.vmClient = vmClient;
        this.fixBackingFilesUseCase = fixBackingFilesUseCase;
        this.mergeDiskChainUseCase = mergeDiskChainUseCase;
        this.serverClient = serverClient;
    }
}
