/*
 * Saves backups to synthetic backup destinations. Full backups either go through the file-system
 * parent's save or are fast-copied straight into the destination container, and then destination
 * connectivity is checked, with failures reported as notifications and warnings. Any other backup
 * type runs an incremental pipeline between pre and post commands: build a flavour, record
 * restored paths and the container path in its settings, merge into the parent backup's files,
 * move non-disk files, then check space, add retention locks and update locations. Space queries,
 * cleanup and node init go to the flavour or to the parent, depending on destination type. A save
 * that returns normally ends with an OS sync.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.shared.infrastructure.DefaultIncrementalFilePicker;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.shared.infrastructure.IncrementalFilePickerRouter;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.shared.infrastructure.flavourcreator.SyntheticFlavourFactory;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.DataTransferModuleFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.SyntheticDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.DataSourceFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.command.ExportTaskCommandExecutor;
import eu.jaldato.pelnovo.engine.task.command.ExportTaskPrePostCommandExecutorFactory;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.util.BackupUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SyntheticBackupProvider extends FileSystemBackupProvider implements IBackupProvider {

    private final Logger LOGGER = LogManager.getLogger();

    public SyntheticBackupProvider(String guid) {
        super(guid);
    }

    public SyntheticBackupProvider(String guid, BackupDestinationType type) {
        super(guid, type);
    }

    @Override
    public void save(List<BackupFile> files, Task task, boolean offline) {
        // Only FULL takes the full path; every other backup type is treated as a synthetic
        // incremental.
        if (task.getBackupType() == BackupType.FULL) {
            saveFullBackup(files, task, offline);
        } else {
            saveSyntheticBackup(files, task);
        }
        // Runs after either branch returns; if a save throws, the sync is skipped.
        flushFileSystemBuffers();
    }

    private void flushFileSystemBuffers() {
        try {
            // An IOException from running sync is only logged, so a flush failure never fails the
            // save.
            new CommandExecutor().exec(List.of("sync"), true);
        } catch (IOException e) {
            LOGGER.error("Failed to flush filesystem buffers using sync");
        }
    }

    private void saveFullBackup(List<BackupFile> files, Task task, boolean offline) {
        SyntheticBackupFlavour syntheticFlavour = getSyntheticFlavour(task);
        // The flavour decides the route: without fast copy, the inherited file-system save stores
        // the files; with it, they are written directly into the container.
        if(!syntheticFlavour.hasToUseFastCopyForMovingStagedFiles()){
            LOGGER.info("Saving synthetic full backup into BackupProvider");
            super.save(files, task, offline);
        }
        else {
            directWrite(files, task, syntheticFlavour);
        }
        // Runs after both routes; problems found here become notifications and destination
        // warnings instead of exceptions, so the full backup still counts as saved.
        validateConnectionAfterFullBackup(task, syntheticFlavour);
    }

    private void directWrite(List<BackupFile> files, Task task, SyntheticBackupFlavour syntheticFlavour) {
        LOGGER.debug("Performing direct write into Synthetic Backup Destination");
        // The protected entity is read once and reused for every file's copy, retention lock and
        // container name.
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        files.forEach(file -> {
            // Each file gets its own timestamp before its copy, so files in one batch can differ
            // slightly in backup time.
            file.setBackupTime(backupDestination, OffsetDateTime.now());
            syntheticFlavour.fastCopyToBackupDestinationContainer(file, protectedEntity);
            addRetentionLockIfNecessary(task, protectedEntity.getContainerName(), file);
            // The task must carry a backup rule; Optional.get throws NoSuchElementException when
            // it is empty.
            updateBackupFileAndLocationAfterFull(file, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
            LOGGER.info("Backup date time for file {}: {}", file, file.getBackupTime(backupDestination));
        });
    }

    private void saveSyntheticBackup(List<BackupFile> files, Task task) {
        LOGGER.info("Saving synthetic incremental backup into BackupProvider");
        // Created before the try block so the catch can still run the post commands.
        ExportTaskCommandExecutor commandExecutor = ExportTaskPrePostCommandExecutorFactory.create(this.backupDestination.getType(), 
            CommandExecutorFactory.create(task, backupDestination));
        try{
            // Built through the factory, unlike the full path, which builds a basic flavour that
            // holds only the provider and connector.
            SyntheticBackupFlavour syntheticFlavour = SyntheticFlavourFactory.create(this, this.backupDestination, task, connector);
            commandExecutor.executePre();
            SyntheticDataDestinationFactoryConfig config = SyntheticDataDestinationFactoryConfig.create(task, syntheticFlavour, backupDestination.getType());
            DiscontinuedTransferEngine transferEngine = DataTransferModuleFactory.create(DataSourceFactory.createFileSystem(), config);
            performSyntheticBackup(task, files, syntheticFlavour, transferEngine);
            saveFilesAndUpdateBackupFileAndLocation(files, task, syntheticFlavour);
            LOGGER.info("Saved synthetic backup");
            // On success, post commands run once after the files are saved and updated.
            commandExecutor.executePost();
        } catch(Exception e) {
            // On any failure the post commands still run, their own failure is swallowed, and the
            // original exception is rethrown wrapped in SyntheticBackupException.
            try {
                commandExecutor.executePost();
            } catch (Exception ignored) { }
            throw new SyntheticBackupException(e, e.getMessage());
        }
    }

    /**
     * Settings start with only the provider and connector; later steps fill in the remaining
     * fields, such as restored files and the container path.
     */
    private SyntheticBackupFlavour getBasicSyntheticFlavour(Task task) {
        SyntheticBackupSettings settings = SyntheticBackupSettings.builder()
                .backupProvider(this)
                .connector(this.connector)
                .build();
        return SyntheticBackupFlavour.create(this.backupDestination, settings, task);
    }

    private SyntheticBackupFlavour getSyntheticFlavour(Task task) {
        return getBasicSyntheticFlavour(task);
    }

    private void performSyntheticBackup(Task task, List<BackupFile> files, SyntheticBackupFlavour syntheticFlavour, DiscontinuedTransferEngine transferEngine)  {
        // Maps each file's GUID to its current path on this destination, e.g. a file with GUID "a"
        // at "/c/vm.xml.inc" gives the entry a -> /c/vm.xml.inc.
        HashMap<String, String> restoredFiles = new HashMap<>();
        files.forEach(e -> restoredFiles.put(e.getGuid(), e.getPath(backupDestination)));
        syntheticFlavour.getSettings().setRestoredFiles(restoredFiles);
        // The container is picked by the connector's maximum-available lookup for the protected
        // entity's container name.
        syntheticFlavour.getSettings().setContainerPath(getContainerPath(task, syntheticFlavour));
        // The merge must finish before the transfer engine is cleared and the non-disk files are
        // moved.
        prepareFullBackupFilesAndMergeIncrementalData(task, files, syntheticFlavour);
        transferEngine.clear();
        moveBackupFiles(files, syntheticFlavour);
        LOGGER.info("Created synthetic backup");
    }

    private void prepareFullBackupFilesAndMergeIncrementalData(Task task, List<BackupFile> files, SyntheticBackupFlavour syntheticFlavour) {
        // The flavour may report that the merge was already done earlier, in which case the full
        // files are left untouched here.
        if(!syntheticFlavour.shouldHandleIncrementalMerge()){
            LOGGER.debug("Skipping incremental merge - it should have been performed in a previous step");
            return;
        }
        LOGGER.debug("Merging incremental data");
        // The parent backup must already be set in the settings; its files form the base the
        // increments are merged into.
        Backup succeededBackup = syntheticFlavour.getSettings().getParentBackup();
        List<BackupFile> fullBackupFiles = SyntheticBackupUtils.getPreviousExportBackupFiles(succeededBackup);
        // Fast copies of the parent's files are created before merging.
        SyntheticBackupUtils.createFastCopyBackupFilesAndUpdateFullBackupFilesAsReferringToFastCopies(task, backupDestination, fullBackupFiles, syntheticFlavour);
        mergeBackupFiles(files, fullBackupFiles, syntheticFlavour);
    }

    private void saveFilesAndUpdateBackupFileAndLocation(List<BackupFile> files, Task task, SyntheticBackupFlavour syntheticFlavour) throws Exception {
        String containerName = syntheticFlavour.getSettings().getProtectedEntity().getContainerName();
        // Space is checked before any retention lock or location update; the exception reaches the
        // caller's catch and is wrapped there.
        validateSufficientSpace(task);
        for(BackupFile bf : files){
            addRetentionLockIfNecessary(task, containerName, bf);
            updateBackupFileAndLocationAfterFull(bf, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
        }
    }

    private void mergeBackupFiles(List<BackupFile> files, List<BackupFile> fullBackupFiles, SyntheticBackupFlavour syntheticFlavour) {
        // Iterates the parent's full files, not the incoming ones; a full file with no matching
        // incremental is left unmerged.
        fullBackupFiles.forEach(fullBackupFile -> {
            Optional<BackupFile> incrementalBackupFile = getIncrementalBackupFile(files, syntheticFlavour, fullBackupFile);
            if(incrementalBackupFile.isPresent()){
                 // Merges first, then copies the full file's resulting attributes onto the
                 // incremental record.
                 syntheticFlavour.mergeAndUpdateBackupFile(fullBackupFile, incrementalBackupFile.get(), this.backupDestination);
                 updateIncrementalBackupFileAfterMerge(syntheticFlavour, fullBackupFile, incrementalBackupFile.get());
            }
        });
        LOGGER.info("Merged incremental with parent backup");
    }

    private Optional<BackupFile> getIncrementalBackupFile(List<BackupFile> files, SyntheticBackupFlavour syntheticFlavour, BackupFile fullBackupFile) {
        // The router's toggle chooses between the default picker and the local lookup below.
        if(IncrementalFilePickerRouter.create().createByToggle()){
            return new DefaultIncrementalFilePicker().getIncrementalFile(files, fullBackupFile, syntheticFlavour.getSettings());
        }else{
            return getIncrementalFile(files, fullBackupFile, syntheticFlavour.getSettings());
        }
    }

    private Optional<BackupFile> getIncrementalFile(List<BackupFile> files, BackupFile fullBackupFile, SyntheticBackupSettings settings) {
        Optional<BackupFile> optionalBfi = Optional.ofNullable(BackupUtil.findCorrespondingIncBackupFileForFull(files, fullBackupFile, settings.getProtectedEntity().getType(), null));
        String warnMessage = String.format("Couldn't find incremental backup file for %s: %s", fullBackupFile.getGuid(), fullBackupFile.getPath(this.backupDestination));
        // A missing increment is tolerated only for EXCLUDED_DISK files, which yield empty; any
        // other format without a match throws SyntheticBackupException.
        if (optionalBfi.isEmpty() && fullBackupFile.getFormat() == BackupFileFormat.EXCLUDED_DISK) {
            LOGGER.warn(warnMessage);
            return Optional.empty();
        }
        if(optionalBfi.isEmpty()){
            throw new SyntheticBackupException(warnMessage);
        }
        return optionalBfi;
    }

    private void updateIncrementalBackupFileAfterMerge(SyntheticBackupFlavour syntheticFlavour, BackupFile fullBackupFile, BackupFile incrementalBackupFile) {
        // After the merge, the incremental record takes the full file's format, original path,
        // backup time, size and mountable flag, so it describes the merged result.
        incrementalBackupFile.setFormat(fullBackupFile.getFormat());
        incrementalBackupFile.setPath(this.backupDestination, fullBackupFile.getOriginalPath());
        incrementalBackupFile.setBackupTime(this.backupDestination, fullBackupFile.getBackupTime(getBackupDestination()));
        incrementalBackupFile.setSize(syntheticFlavour.getSize(fullBackupFile, this.backupDestination));
        incrementalBackupFile.setMountable(fullBackupFile.isMountable());
    }

    private void moveBackupFiles(List<BackupFile> files, SyntheticBackupFlavour syntheticFlavour) {
        // Files of type DISK are skipped here; only the other file types are moved.
        files.stream()
                .filter(backupFile -> backupFile.getFormat().getType() != BackupFileType.DISK)
                .forEach(file -> moveSingleSyntheticFile(syntheticFlavour, file));
        LOGGER.info("Moved all backup files to backup destination");
    }

    private void moveSingleSyntheticFile(SyntheticBackupFlavour syntheticFlavour, BackupFile file) {
        String containerPath = syntheticFlavour.getSettings().getContainerPath();
        // One timestamp is used both for the move and for the backup time recorded on the file.
        OffsetDateTime time = OffsetDateTime.now();
        try {
            syntheticFlavour.moveSyntheticToNewLocation(containerPath, file, time, this.backupDestination);
        } catch (IOException e) {
            throw new ExternalAPIException(String.format("Cannot move file: %s (%s)",
                    file.getPath(this.backupDestination), file.getGuid()));
        }
        String stringToBeReplaced = ".inc";
        // Every ".inc" in the path is removed, e.g. "/c/vm.xml.inc" becomes "/c/vm.xml".
        file.setPath(this.backupDestination, file.getPath(this.backupDestination).replace(stringToBeReplaced, ""));
        file.setBackupTime(this.backupDestination, time);
    }

    private void addRetentionLockIfNecessary(Task task, String containerName, BackupFile bf) {
        try {
            // The connector's checked FileSystemConnectorException is rethrown as the unchecked
            // ExternalAPIException.
            connector.addRetentionLockIfNecessary(task, containerName, bf, this.backupDestination);
        } catch (FileSystemConnectorException e) {
            throw new ExternalAPIException(e);
        }
    }

    private void validateConnectionAfterFullBackup(Task task, SyntheticBackupFlavour syntheticBackupFlavour) {
        try {
            checkBackupDestinationConnectivityIfNecessary(syntheticBackupFlavour);
        } catch (SyntheticBackupException e) {
            repository
                    .systemNotification()
                    .sendNotification(BackupSystemNotificationBuilder
                            .builder()
                            .backupDestinationGuid(task.getBackupDestination().getGuid())
                            .nodeGuid(task.getNode().getGuid())
                            .level(SystemNotificationRequest.LevelEnum.WARNING)
                            .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUPDESTINATION_SYNTHETIC_ERROR)
                            .notificationCodeVersion(1)
                            .messageParameters(Map.of("exception", e.getMessage()))
                            .build()
                    );
            // Passes the exception's message, which setWarnings replaces with its default text
            // when blank.
            setWarnings(task, e, e.getMessage());
        } catch (Exception e) {
            repository
                    .systemNotification()
                    .sendNotification(BackupSystemNotificationBuilder
                            .builder()
                            .backupDestinationGuid(task.getBackupDestination().getGuid())
                            .nodeGuid(task.getNode().getGuid())
                            .level(SystemNotificationRequest.LevelEnum.WARNING)
                            .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUPDESTINATION_SYNTHETIC_CAN_NOT_CONNECT)
                            .notificationCodeVersion(1)
                            .build()
                    );
            // A null message makes setWarnings use its default connection warning.
            setWarnings(task, e, null);
        }
    }

    private void setWarnings(Task task, Exception e, String message) {
        // Reads the stored destination's current warnings, appends one, and writes the whole list
        // back; duplicates are not filtered.
        List<String> warnings = repository.backupDestination().get(task.getBackupDestination().getGuid()).getWarnings();
        if (StringUtils.isBlank(message)) {
            message = "Couldn't connect to Backup Destination. Without connection incremental backup is not possible";
        }
        warnings.add(message);
        LOGGER.warn(message, e);
        repository.backupDestination().setWarnings(task.getBackupDestination().getGuid(), warnings);
    }

    private void checkBackupDestinationConnectivityIfNecessary(SyntheticBackupFlavour syntheticFlavour) throws SyntheticBackupException {
        // Verification runs only when the flavour reports that it needs a connection.
        if (syntheticFlavour.isConnectionNeeded()) {
            verifyLocalMetadata();
        } else {
            LOGGER.info("Validating connection is not needed");
        }
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        verifyLocalMetadata();
    }

    private void verifyLocalMetadata() {
        LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(this.backupDestination);
        LocalMetadataVerifier localMetadataTester = LocalMetadataVerifier.createProd();
        localMetadataTester.verify(command);
    }

    @Override
    public void finalizeForTask(Task task) {
        LOGGER.info("Finalizing synthetic");
        // Only SYNTHETICDDBOOST destinations are finalized, keyed by the task GUID; every other
        // type returns at once.
        if (this.backupDestination.getType() != BackupDestinationType.SYNTHETICDDBOOST) {
            LOGGER.debug("No finalization required");
            return;
        }
        getSyntheticFlavour(task).finalizeSynthetic(task.getGuid());
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        // For the three types in hasCustomImplementation the flavour reports the space; for any
        // other type the file-system parent does.
        return hasCustomImplementation(backupDestination)
                ? getSyntheticFlavour(task).getTotalAvailableSpace()
                : super.getTotalAvailableSpace(task);
    }

    @Override
    public Long getTotalDedupUsedSpace(Task task) throws IOException {
        return hasCustomImplementation(backupDestination)
                ? getSyntheticFlavour(task).getTotalDedupUsedSpace()
                : super.getTotalDedupUsedSpace(task);
    }

    @Override
    public Long getTotalDedupAvailableSpace(Task task) throws IOException {
        return hasCustomImplementation(backupDestination)
                ? getSyntheticFlavour(task).getTotalDedupAvailableSpace()
                : super.getTotalDedupAvailableSpace(task);
    }

    @Override
    public Long getTotalUsedSpace(Task task) {
        return hasCustomImplementation(backupDestination)
                ? getSyntheticFlavour(task).getTotalUsedSpace()
                : super.getTotalUsedSpace(task);
    }

    @Override
    public void storageCleanup(Task task) throws IOException {
        // ZFS and 9LIVESDATA destinations skip the parent's cleanup; DDBOOST and other types still
        // run it.
        if (this.backupDestination.getType() != BackupDestinationType.SYNTHETICZFS
                && this.backupDestination.getType() != BackupDestinationType.SYNTHETIC9LIVESDATA) {
            super.storageCleanup(task);
        }
    }

    @Override
    public void onNodeInit() {
        // Same type rule as storageCleanup: ZFS and 9LIVESDATA skip the parent's node
        // initialisation.
        if (this.backupDestination.getType() != BackupDestinationType.SYNTHETICZFS
                && this.backupDestination.getType() != BackupDestinationType.SYNTHETIC9LIVESDATA) {
            super.onNodeInit();
        }
    }

    @Override
    public void validateSufficientSpace(Task task) throws IOException, InsufficientSpaceException {
        // Always delegates to the flavour, whatever the destination type, unlike the space getters
        // above.
        getSyntheticFlavour(task).validateSufficientSpace();
    }

    /**
     * This is the same container lookup that getContainerPath uses during a synthetic backup.
     */
    public String getMaxAvailableContainerPath(Task task, ProtectedEntity protectedEntity) {
        return this.connector.findMaxAvailableContainer(task, protectedEntity.getContainerName());
    }

    private String getContainerPath(Task task, SyntheticBackupFlavour syntheticFlavour) {
        // The settings must already hold a protected entity, or reading its container name fails.
        return this.connector.findMaxAvailableContainer(task, syntheticFlavour.getSettings().getProtectedEntity().getContainerName());
    }

    public void fastCopy(Task task, String oldPath, String newPath) {
        // Builds a new basic flavour on each call and passes both paths to it unchanged.
        getSyntheticFlavour(task).createFastCopy(oldPath, newPath);
    }

    private boolean hasCustomImplementation(BackupDestination backupDestination) {
        // The destination types whose flavour supplies its own space figures; the same list drives
        // the four space getters.
        return Arrays.asList(BackupDestinationType.SYNTHETICDDBOOST,
                BackupDestinationType.SYNTHETIC9LIVESDATA,
                BackupDestinationType.SYNTHETICZFS)
                .contains(backupDestination.getType());
    }
}
