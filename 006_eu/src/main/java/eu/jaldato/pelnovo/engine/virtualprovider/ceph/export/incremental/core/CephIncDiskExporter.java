/*
 * Creates a fresh Ceph snapshot of a storage image and exports the blocks changed since a previous
 * snapshot as two files: a raw incremental data file and a changed-block (CBT) diff file. The
 * command-based exportDisk first checks space, runs optional pre- and post-snapshot hooks around
 * snapshot creation and records the snapshot on the server, then hands the pool/image@snapshot
 * path to the other exportDisk. That second overload maps the snapshot to an NBD device, asks for
 * the diffs against the previous snapshot, writes both files through the file client and
 * disconnects the device in a finally block once it was connected. All collaborators are set once
 * by the factories and never reassigned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.core;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.core.exception.CephIncDiskExportException;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.CephExportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.DefaultCephExportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.file.CephFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.file.CephWriteToCbtFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.file.CephWriteToRawIncrementalFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.file.DefaultCephFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.flavour.CephDiskFlavour;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.flavour.CephDiskFlavourFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.id.CephSnapshotIdGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.id.DefaultCephSnapshotIdGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.path.CephExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.path.DefaultCephExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.prepostsnapshot.DefaultPrePostSnapshotCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.prepostsnapshot.ExecutePostSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.prepostsnapshot.ExecutePreSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.prepostsnapshot.PrePostSnapshotCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.server.CephServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.server.DefaultCephServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephCbtBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephIncDiskExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase.CephRawIncBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.core.CephAvailableStorageChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.usecase.CephCheckAvailableStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.usecase.CephCheckAvailableStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.core.CephSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotUseCase;

import java.io.File;
import java.time.OffsetDateTime;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class CephIncDiskExporter implements CephIncDiskExportUseCase {

    private final CephCheckAvailableStorageUseCase checkAvailableStorageUseCase;

    private final PrePostSnapshotCommandExecutor prePostSnapshotCommandExecutor;

    private final CephCreateSnapshotUseCase createSnapshotUseCase;

    private final CephSnapshotIdGenerator snapshotIdGenerator;

    private final CephExportPathGenerator exportPathGenerator;

    private final CephExportDiskClient exportDiskClient;

    private final CephServerClient serverClient;

    private final CephFileClient fileClient;

    /**
     * Snapshot creation and recording finish before any export starts, so a failure during export
     * still leaves the new snapshot created and marked PRESENT. The storage itself serves as the
     * protected entity for the export, and the command's external last stored snapshot id becomes
     * the diff base.
     */
    @Override
    public CephIncDiskBackupFileList exportDisk(CephIncDiskExportCommand command) {
        validateCommand(command);
        String snapshotName = createSnapshot(command.getStorage(), command.getTask());
        String snapshotPath = getSnapshotPath(command.getStorage(), snapshotName);
        return exportDisk(command.getTask(), command.getStorage(), command.getExternalLastStoredSnapshotId(), snapshotPath);
    }

    /**
     * Usable on its own to export between two existing snapshots; currentSnapshot is both the
     * image mapped to NBD and the newer end of the diff, and previousSnapshot is passed to the
     * diff call unchanged.
     */
    @Override
    public CephIncDiskBackupFileList exportDisk(Task task, ProtectedEntity protectedEntity, String previousSnapshot, String currentSnapshot) {
        // Starts as null so the finally block can tell whether a device was actually connected; if
        // connecting throws, no disconnect is attempted.
        String nbdDevicePath = null;
        try {
            nbdDevicePath = connectToRbdDevice(currentSnapshot);
            List<CephDiff> diffs = fetchSnapshotDiffs(previousSnapshot, currentSnapshot);
            return exportIncremental(task, protectedEntity, currentSnapshot, nbdDevicePath, diffs);
        } finally {
            if (nbdDevicePath != null) {
                exportDiskClient.disconnectFromRbdDevice(nbdDevicePath);
            }
        }
    }

    private void validateCommand(CephIncDiskExportCommand command) {
        if (command == null) {
            throw new CephIncDiskExportException("Command is null");
        }
    }

    /**
     * Order matters: the space check runs before anything is created, the snapshot record is
     * fetched or built before the hooks so they receive it, and the generated name is stored as
     * the record's UUID only after the Ceph snapshot exists.
     */
    private String createSnapshot(Storage storage, Task task) {
        CephCheckAvailableStorageCommand checkAvailableStorageCommand = CephCheckAvailableStorageCommand.of(storage.getGuid(), storage.getStoragePool().getGuid());
        checkAvailableStorageUseCase.isStorageAvailableForSnapshot(checkAvailableStorageCommand);
        ProtectedEntitySnapshot internalSnapshot = getInternalSnapshot(task);
        String snapshotName = createSnapshot(task, storage, internalSnapshot);
        internalSnapshot.setUuid(snapshotName);
        createOrUpdateSnapshotInDatabase(task, storage, internalSnapshot);
        return snapshotName;
    }

    /**
     * When the task already points to a server-side snapshot record, that record is moved to
     * CREATING and the object returned by the server is used from then on; otherwise a blank, not
     * yet persisted record is returned and created later in createOrUpdateSnapshotInDatabase.
     */
    private ProtectedEntitySnapshot getInternalSnapshot(Task task) {
        if (task.getProtectedEntitySnapshot() != null) {
            return serverClient.updateSnapshotStatus(task.getProtectedEntitySnapshot().getGuid(), SnapshotStatus.CREATING);
        }
        return new ProtectedEntitySnapshot();
    }

    /**
     * Each hook runs only when its storage flag is enabled. The post-snapshot hook sits in
     * finally, so it also runs when the pre-snapshot hook, name generation or snapshot creation
     * throws, and the original exception then continues after it.
     */
    private String createSnapshot(Task task, Storage storage, ProtectedEntitySnapshot snapshot) {
        try {
            if (storage.isPreSnapCmdExecEnabled()) {
                ExecutePreSnapshotCommand executePreSnapshotCommand = ExecutePreSnapshotCommand.of(task, storage, snapshot);
                prePostSnapshotCommandExecutor.executePreSnapshot(executePreSnapshotCommand);
            }
            String snapshotName = generateSnapshotName();
            // Ceph addresses the image as pool/image, e.g. pool "rbd" and storage "disk1" give
            // "rbd/disk1".
            String imageName = String.format("%s/%s", storage.getStoragePool().getName(), storage.getName());
            CephCreateSnapshotCommand command = CephCreateSnapshotCommand.of(imageName, snapshotName);
            createSnapshotUseCase.createSnapshot(command);
            return snapshotName;
        } finally {
            if (storage.isPostSnapCmdExecEnabled()) {
                ExecutePostSnapshotCommand executePostSnapshotCommand = ExecutePostSnapshotCommand.of(task, storage, snapshot);
                prePostSnapshotCommandExecutor.executePostSnapshot(executePostSnapshotCommand);
            }
        }
    }

    /**
     * Guards against the generator returning a null, empty or whitespace-only name, which would
     * produce an unusable image@snapshot path.
     */
    private String generateSnapshotName() {
        String snapshotName = snapshotIdGenerator.generate();
        if (StringUtils.isBlank(snapshotName)) {
            throw new CephIncDiskExportException("Created snapshot name is empty");
        }
        return snapshotName;
    }

    /**
     * The branch repeats the test from getInternalSnapshot, so a record fetched there is updated
     * by its GUID, first to PRESENT and then with the new UUID and metadata. Otherwise the blank
     * record gets the current time, the storage as its protected entity, PRESENT status and
     * standAlone false before being created on the server.
     */
    private void createOrUpdateSnapshotInDatabase(Task task, Storage storage, ProtectedEntitySnapshot snapshot) {
        if (task.getProtectedEntitySnapshot() != null) {
            serverClient.updateSnapshotStatus(snapshot.getGuid(), SnapshotStatus.PRESENT);
            serverClient.updateSnapshot(snapshot.getGuid(), snapshot.getUuid(), snapshot.getMetadata());
        } else {
            snapshot.setSnapshotTime(OffsetDateTime.now());
            snapshot.setProtectedEntity(storage.getNameGuidAndType());
            snapshot.setStatus(SnapshotStatus.PRESENT);
            snapshot.setStandAlone(false);
            // Reassigning the parameter only changes this local variable; warnings are read from
            // the object the server returned, and the caller's reference is not replaced.
            snapshot = serverClient.createSnapshot(snapshot);
            if (CollectionUtils.isNotEmpty(snapshot.getWarnings())) {
                serverClient.addSnapshotWarnings(snapshot.getGuid(), snapshot.getWarnings());
            }
        }
    }

    private String getSnapshotPath(Storage storage, String snapshotName) {
        return String.format("%s/%s@%s", storage.getStoragePool().getName(), storage.getName(), snapshotName);
    }

    private String connectToRbdDevice(String currentSnapshot) {
        String nbdDevicePath = exportDiskClient.connectToRbdDevice(currentSnapshot);
        if (StringUtils.isBlank(nbdDevicePath)) {
            throw new CephIncDiskExportException("NBD device path is empty");
        }
        return nbdDevicePath;
    }

    /**
     * Only null is rejected; an empty list is accepted and still leads to both file writers being
     * called.
     */
    private List<CephDiff> fetchSnapshotDiffs(String previousSnapshot, String currentSnapshot) {
        List<CephDiff> diffs = exportDiskClient.fetchSnapshotDiffs(previousSnapshot, currentSnapshot);
        if (diffs == null) {
            throw new CephIncDiskExportException("Ceph diff list is null");
        }
        return diffs;
    }

    /**
     * Both files share one base: the flavour derives a file name from the snapshot path and it is
     * placed in a directory created for the protected entity's GUID, e.g. base "/out/x" gives
     * "/out/x.inc" and "/out/x.inc.diff".
     */
    private CephIncDiskBackupFileList exportIncremental(Task task, ProtectedEntity protectedEntity, String currentSnapshot, String nbdDevicePath, List<CephDiff> diffs) {
        CephDiskFlavour flavour = CephDiskFlavourFactory.create(task, protectedEntity);
        String outputDirectory = createOutputDirectory(protectedEntity.getGuid());
        String filePathWithoutExt = outputDirectory + File.separator + flavour.getOutputFileName(currentSnapshot);

        String rawIncFilePath = filePathWithoutExt + ".inc";
        String diffFilePath = filePathWithoutExt + ".inc.diff";

        // The raw file command gets both the diff list and the NBD device path, which stays
        // connected until the caller's finally block; the CBT file command gets only the diffs and
        // its target path.
        fileClient.writeToRawIncrementalFile(CephWriteToRawIncrementalFileCommand.of(diffs, nbdDevicePath, rawIncFilePath));
        fileClient.writeToCbtFile(CephWriteToCbtFileCommand.of(diffs, diffFilePath));

        // Keeps the text before the first slash, i.e. the pool name: "rbd/disk1@snapA" gives
        // "rbd"; with no slash StringUtils returns the whole string.
        String originalStorageId = StringUtils.substringBefore(currentSnapshot, "/");
        // A flavour that finds no VM disk yields an empty Optional, so both backup files then
        // carry a null vmDisk.
        NameAndGuid vmDisk = flavour.getVmDisk(currentSnapshot).orElse(null);

        // The list always has two entries, raw incremental first and CBT second, each with its
        // size read back after writing.
        return CephIncDiskBackupFileList.of(List.of(
                CephRawIncBackupFile.of(rawIncFilePath, getFileSize(rawIncFilePath), originalStorageId, vmDisk),
                CephCbtBackupFile.of(diffFilePath, getFileSize(diffFilePath), originalStorageId, vmDisk)
        ));
    }

    private String createOutputDirectory(String internalStorageId) {
        String outputDirectory = exportPathGenerator.createOutputDirectory(internalStorageId);
        if (StringUtils.isBlank(outputDirectory)) {
            throw new CephIncDiskExportException("Created output directory is empty");
        }
        return outputDirectory;
    }

    /**
     * Negative sizes are rejected; a zero-byte file passes.
     */
    private long getFileSize(String filePath) {
        long fileSize = fileClient.getFileSize(filePath);
        if (fileSize < 0) {
            throw new CephIncDiskExportException("File size is less than 0");
        }
        return fileSize;
    }

    /**
     * Wires the default implementations; only the storage checker, snapshot creator and export
     * disk client receive the Ceph properties, the others are built without arguments.
     */
    public static CephIncDiskExporter of(CephProperties properties) {
        CephAvailableStorageChecker checkAvailableStorageUseCase = CephAvailableStorageChecker.of(properties);
        CephSnapshotCreator createSnapshotUseCase = CephSnapshotCreator.of(properties);
        DefaultPrePostSnapshotCommandExecutor prePostSnapshotCommandExecutor = DefaultPrePostSnapshotCommandExecutor.of();
        DefaultCephSnapshotIdGenerator snapshotIdGenerator = DefaultCephSnapshotIdGenerator.of();
        DefaultCephExportPathGenerator exportPathGenerator = DefaultCephExportPathGenerator.of();
        DefaultCephExportDiskClient exportDiskClient = DefaultCephExportDiskClient.of(properties);
        DefaultCephServerClient serverClient = DefaultCephServerClient.of();
        DefaultCephFileClient fileClient = DefaultCephFileClient.of();
        return new CephIncDiskExporter(checkAvailableStorageUseCase, prePostSnapshotCommandExecutor, createSnapshotUseCase, snapshotIdGenerator, exportPathGenerator, exportDiskClient, serverClient, fileClient);
    }

    /**
     * Takes every collaborator as given, which lets callers substitute their own implementations;
     * no null checks are done here.
     */
    public static CephIncDiskExporter of(
            CephCheckAvailableStorageUseCase checkAvailableStorageUseCase,
            PrePostSnapshotCommandExecutor prePostSnapshotCommandExecutor,
            CephCreateSnapshotUseCase createSnapshotUseCase,
            CephSnapshotIdGenerator snapshotIdGenerator,
            CephExportPathGenerator exportPathGenerator,
            CephExportDiskClient exportDiskClient,
            CephServerClient serverClient,
            CephFileClient fileClient
    ) {
        return new CephIncDiskExporter(
                checkAvailableStorageUseCase,
                prePostSnapshotCommandExecutor,
                createSnapshotUseCase,
                snapshotIdGenerator,
                exportPathGenerator,
                exportDiskClient,
                serverClient,
                fileClient
        );
    }

    private CephIncDiskExporter(
            CephCheckAvailableStorageUseCase checkAvailableStorageUseCase,
            PrePostSnapshotCommandExecutor prePostSnapshotCommandExecutor,
            CephCreateSnapshotUseCase createSnapshotUseCase,
            CephSnapshotIdGenerator snapshotIdGenerator,
            CephExportPathGenerator exportPathGenerator,
            CephExportDiskClient exportDiskClient,
            CephServerClient serverClient,
            CephFileClient fileClient
    ) {
        this.checkAvailableStorageUseCase = checkAvailableStorageUseCase;
        this.prePostSnapshotCommandExecutor = prePostSnapshotCommandExecutor;
        this.createSnapshotUseCase = createSnapshotUseCase;
        this.snapshotIdGenerator = snapshotIdGenerator;
        this.exportPathGenerator = exportPathGenerator;
        this.exportDiskClient = exportDiskClient;
        this.serverClient = serverClient;
        this.fileClient = fileClient;
    }
}
