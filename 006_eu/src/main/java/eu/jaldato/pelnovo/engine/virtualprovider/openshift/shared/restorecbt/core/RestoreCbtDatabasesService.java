/*
 * Restores the change-tracking database files of a VM's parent backup and relocates them into the
 * node's staging export directory. restore looks up the parent backup and lists its files filtered
 * to the two CBT database formats; if none match, it returns an empty result without touching
 * staging. Otherwise it resolves the node staging for the VM and has the restore client write the
 * files. It then moves each file into exportPath/parentGuid/fileName and finally deletes the
 * top-level directories under the general export path that held the original restored copies. The
 * first of factory injects the collaborators, while the no-argument of builds their default
 * implementations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.core.exception.RestoreCbtDatabasesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.BackupApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.BackupFileApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.BackupFileRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.BackupRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.DefaultRestoreCbtDatabasesProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.DefaultRestoreFilesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.RestoreCbtDatabasesProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.infrastructure.RestoreFilesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoreCbtDatabasesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoreCbtDatabasesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoredCbtDatabase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase.RestoredCbtDatabases;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RestoreCbtDatabasesService implements RestoreCbtDatabasesUseCase {

    private final BackupApiClient backupApiClient;
    private final BackupFileApiClient backupFileApiClient;
    private final GetNodeStagingUseCase getNodeStagingUseCase;
    private final RestoreFilesClient restoreFilesClient;
    private final FilesystemClient filesystemClient;
    /**
     * Receives reports of cleanup failures, so that a failed delete does not abort the restore.
     */
    private final RestoreCbtDatabasesProbe probe;

    @Override
    public RestoredCbtDatabases restore(RestoreCbtDatabasesCommand command) {
        // Runs outside the try block, so a missing parent throws before any file work and leaves
        // nothing to clean up.
        Backup parentBackup = getParentBackup(command.getBackupId());

        List<BackupFile> filesToRestore = getFilesToRestore(parentBackup);
        // Returning here skips both the staging lookup and the cleanup in the finally block.
        if (filesToRestore.isEmpty()) {
            return RestoredCbtDatabases.of(List.of());
        }

        NodeStaging staging = getStaging(command.getVm());

        // Holds the paths as written by the restore client, not the moved ones, and the finally
        // block uses them to find the directories to delete. If restore throws, nothing has been
        // added yet and the cleanup does nothing.
        ArrayList<RestoredCbtDatabase> restoredFiles = new ArrayList<>();
        try {
            // Each entry of the returned map pairs a restored file path with its backup file, and
            // only the path and the disk name are kept.
            restoreFilesClient.restore(command.getTask(), parentBackup, command.getVm(), filesToRestore)
                    .forEach((path, backupFile) -> restoredFiles.add(RestoredCbtDatabase.of(path,
                            backupFile.getVmDisk().getName())));

            // The subdirectory under the export path is the parent backup's guid, not the
            // requested backup id.
            return transferFilesToCorrectPath(restoredFiles, staging, parentBackup.getGuid());
        } catch (Exception e) {
            // Also catches the RestoreCbtDatabasesException thrown by a failed move, so every
            // exception from the try block surfaces with this message and the original failure as
            // its cause.
            throw new RestoreCbtDatabasesException("Failed to restore files required for incremental export", e);
        } finally {
            // Runs on success and on failure. IOExceptions from deletion go to the probe instead
            // of being thrown, so they do not replace the returned result or the wrapped
            // exception.
            clearRestoredFilesContainers(restoredFiles, staging);
        }
    }

    /**
     * A null parent is treated as missing and turned into an exception instead of being returned.
     */
    private Backup getParentBackup(String backupId) {
        Backup parentBackup = backupApiClient.getParentBackup(backupId);
        if (parentBackup == null) {
            throw new RestoreCbtDatabasesException("Parent backup not found");
        }
        return parentBackup;
    }

    /**
     * Keeps only files whose format is CBT_DATABASE or CBT_DATABASE_INC, and ignores every other
     * file of the parent backup.
     */
    private List<BackupFile> getFilesToRestore(Backup backup) {
        return backupFileApiClient.list(backup.getGuid()).stream()
                .filter(backupFile -> Set.of(BackupFileFormat.CBT_DATABASE, BackupFileFormat.CBT_DATABASE_INC)
                        .contains(backupFile.getFormat())).toList();
    }

    /**
     * Staging is looked up by the VM's name and guid.
     */
    private NodeStaging getStaging(VirtualMachine vm) {
        GetNodeStagingCommand command = GetNodeStagingCommand.of(vm.getName(), vm.getGuid());
        return getNodeStagingUseCase.getNodeStaging(command);
    }

    private RestoredCbtDatabases transferFilesToCorrectPath(List<RestoredCbtDatabase> restoredFiles,
                                                            NodeStaging nodeStaging,
                                                            String backupId) {
        return RestoredCbtDatabases.of(restoredFiles.stream()
                .map(restoredFile -> transferFileToCorrectPath(restoredFile, nodeStaging, backupId))
                .toList());
    }

    /**
     * Keeps only the last path element and places it under the export path. For example,
     * /restore/a1/disk0/cbt.db with export path /staging/vm and guid g1 becomes
     * /staging/vm/g1/cbt.db, keeping the same disk name. An IOException is wrapped, and the stream
     * stops at the first file that fails to move.
     */
    private RestoredCbtDatabase transferFileToCorrectPath(RestoredCbtDatabase restoredFile,
                                                           NodeStaging nodeStaging,
                                                           String backupId) {
        try {
            String fileName = Paths.get(restoredFile.getPath()).getFileName().toString();
            String destinationPath = Paths.get(nodeStaging.getExportPath(), backupId, fileName).toString();
            filesystemClient.moveFile(restoredFile.getPath(), destinationPath);
            return RestoredCbtDatabase.of(destinationPath, restoredFile.getDiskName());
        } catch (IOException e) {
            throw new RestoreCbtDatabasesException("Failed to move restored files to correct directory", e);
        }
    }

    /**
     * Each file is cleaned up on its own: an IOException for one file goes to the probe, and the
     * loop continues with the next file.
     */
    private void clearRestoredFilesContainers(List<RestoredCbtDatabase> restoredFiles,
                                              NodeStaging nodeStaging) {
        restoredFiles.forEach(restoredFile -> {
            try {
                clearRestoredFilesContainer(restoredFile, nodeStaging);
            } catch (IOException e) {
                probe.failedToDeleteRestoredFile(restoredFile, e);
            }
        });
    }

    /**
     * Deletes the directory directly below the general export path that contains the restored
     * file, unless that directory equals the staging export path.
     */
    private void clearRestoredFilesContainer(RestoredCbtDatabase restoredFile,
                                             NodeStaging nodeStaging) throws IOException {
        Path generalExportPath = Paths.get(nodeStaging.getGeneralExportPath());
        Path stagingPath = Paths.get(nodeStaging.getExportPath());

        Path restoredFilePath = Paths.get(restoredFile.getPath());
        // Files restored outside the general export path are left in place.
        if (!restoredFilePath.startsWith(generalExportPath)) {
            return;
        }

        // Climb up to the top-level directory directly under the general export path
        Path restoredFileContainer = Paths.get(restoredFile.getPath())
                .getParent();
        // Example with general export path /exports and file /exports/r7/disk0/cbt.db: the
        // container starts at /exports/r7/disk0. It climbs once to /exports/r7 and stops there
        // because the parent is /exports, so /exports/r7 is the directory considered for deletion.
        while (!generalExportPath.equals(restoredFileContainer.getParent())) {
            restoredFileContainer = restoredFileContainer.getParent();
        }
        // The container is left alone when it is the staging export path itself, which is the
        // directory the files were just moved under.
        if(!restoredFileContainer.equals(stagingPath)) {
            filesystemClient.deleteIfExists(restoredFileContainer.toString());
        }
    }

    /**
     * Takes every collaborator explicitly, for callers that supply their own implementations.
     */
    public static RestoreCbtDatabasesService of(BackupApiClient backupApiClient,
                                                BackupFileApiClient backupFileApiClient,
                                                GetNodeStagingUseCase getNodeStagingUseCase,
                                                RestoreFilesClient restoreFilesClient,
                                                FilesystemClient filesystemClient,
                                                RestoreCbtDatabasesProbe probe) {
        return new RestoreCbtDatabasesService(backupApiClient, backupFileApiClient, getNodeStagingUseCase, restoreFilesClient, filesystemClient, probe);
    }

    /**
     * Wires the default REST, staging, restore, filesystem and probe implementations.
     */
    public static RestoreCbtDatabasesService of() {
        BackupRestClient backupApiClient = BackupRestClient.of();
        BackupFileRestClient backupFileApiClient = BackupFileRestClient.of();
        GetNodeStagingService getNodeStagingUseCase = GetNodeStagingService.of();
        DefaultRestoreFilesClient restoreFilesClient = DefaultRestoreFilesClient.of();
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        DefaultRestoreCbtDatabasesProbe probe = DefaultRestoreCbtDatabasesProbe.of();
        return new RestoreCbtDatabasesService(backupApiClient, backupFileApiClient, getNodeStagingUseCase, restoreFilesClient, filesystemClient, probe);
    }

    private RestoreCbtDatabasesService(BackupApiClient backupApiClient,
                                       BackupFileApiClient backupFileApiClient,
                                       GetNodeStagingUseCase getNodeStagingUseCase,
                                       RestoreFilesClient restoreFilesClient,
                                       FilesystemClient filesystemClient,
                                       RestoreCbtDatabasesProbe probe) {
        this.backupApiClient = backupApiClient;
        this.backupFileApiClient = backupFileApiClient;
        this.getNodeStagingUseCase = getNodeStagingUseCase;
        this.restoreFilesClient = restoreFilesClient;
        this.filesystemClient = filesystemClient;
        this.probe = probe;
    }
}
