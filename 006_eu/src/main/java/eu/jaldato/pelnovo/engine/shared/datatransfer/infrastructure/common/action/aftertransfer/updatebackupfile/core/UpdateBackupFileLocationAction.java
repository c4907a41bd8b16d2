/*
 * After a transfer, marks each transferred source file as present on the bound backup destination.
 * perform first requires the task's backup rule and then loads the BackupFiles for the given
 * identifiers. For each file it takes the location already on this destination, or builds a new
 * one, and refreshes it from the file. It then updates or creates that location in the repository
 * and finally saves the file itself.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.updatebackupfile.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;

import java.util.List;
import java.util.UUID;

import org.apache.logging.log4j.Logger;

final class UpdateBackupFileLocationAction implements AfterTransferAction {
    private final BackupFileApi api;
    private final BackupDestination backupDestination;
    private final Logger logger;
    private final Task task;

    public static UpdateBackupFileLocationAction create(BackupFileApi api, BackupDestination backupDestination, Logger logger, Task task) {
        return new UpdateBackupFileLocationAction(api, backupDestination, logger, task);
    }

    @Override
    public void perform(List<FileIdentifier> sourceFileIdentifiers) throws Exception {
        logger.debug("[DataTransfer][UpdateBackupFileAction] -> Trying to update backup file locations after backup.");

        // The rule is fetched before anything is loaded, so a task without a rule fails with
        // DataTransferException before any repository write.
        BackupRule backupRule = extractBackupRuleFromTask();
        List<BackupFile> backupFiles = api.get(sourceFileIdentifiers);

        // Files are saved one at a time with no rollback, so if a later file throws, the files
        // handled before it stay updated.
        for (BackupFile backupFile : backupFiles) {
            BackupFileLocation backupFileLocation = getBackupFileLocation(backupFile, backupRule);
            updateOrCreateBackupFileLocation(backupFile, backupFileLocation);
            // The file is saved after its location, so a newly created location is already in the
            // file's location list at that point.
            api.update(backupFile);
        }

        logger.debug("[DataTransfer][UpdateBackupFileAction] -> All backup files updated after backup.");
    }

    @Override
    public String actionName() {
        return "Update backup files backup location action";
    }

    private void updateOrCreateBackupFileLocation(BackupFile backupFile, BackupFileLocation backupFileLocation) {
        // Existence is decided by guid against the file's own list. A location reused from that
        // list is updated. A freshly built one, with its random guid, is created and then
        // appended.
        if (locationAlreadyExist(backupFile, backupFileLocation)){
            api.updateBackupFileLocation(backupFileLocation);
        } else {
            api.createBackupFileLocation(backupFileLocation);
            backupFile.getLocations().add(backupFileLocation);
        }
    }

    private boolean locationAlreadyExist(BackupFile backupFile, BackupFileLocation backupFileLocation) {
        return backupFile.getLocations().stream()
                .anyMatch(location -> location.getGuid().equals(backupFileLocation.getGuid()));
    }

    private BackupRule extractBackupRuleFromTask() {
        return task.getBackupRule()
                .orElseThrow(() -> new DataTransferException("[DataTransfer][UpdateBackupFileAction] -> Cannot perform update after transfer action because backup rule is not assigned to task"));
    }

    /**
     * Finds the first location on the file that belongs to the bound destination. create(bf) runs
     * on every call, even when an existing location is found, and the unused object is then
     * discarded.
     */
    BackupFileLocation getBackupFileLocation(BackupFile bf, BackupRule backupRule) {
        // reuse the existing location on this destination or create a new one
        BackupFileLocation backupFileLocation = bf.getLocations().stream()
                .filter(loc -> loc.belongsTo(backupDestination))
                .findFirst()
                .orElse(create(bf));

        // update location
        backupFileLocation.setStatus(BackupFileLocationStatus.PRESENT);
        // These values overwrite whatever an existing location held. The role type comes from the
        // rule for this destination, replacing the PRIMARY default set in create.
        backupFileLocation.setPath(bf.getPath());
        backupFileLocation.setBackupFile(bf);
        backupFileLocation.setRoleType(backupRule.getBackupDestinationRoleType(backupDestination));
        backupFileLocation.setLastModifiedTime(bf.getLastModifiedTime());
        backupFileLocation.setBackupTime(bf.getBackupTime());

        return backupFileLocation;
    }

    /**
     * The new location gets a random UUID guid and a PRESENT status, and copies its config,
     * compression, path and timestamps from the file.
     */
    private BackupFileLocation create(BackupFile backupFile) {
        return new BackupFileLocation(
                UUID.randomUUID().toString(),
                backupDestination,
                BackupDestinationRoleType.PRIMARY,
                backupFile,
                BackupFileLocationStatus.PRESENT,
                backupFile.getBackupTime(),
                backupFile.getLastModifiedTime(),
                backupDestination.isEncryptionEnabled() ? 2 : 0,
                backupFile.getConfig(),
                backupFile.getCompressionType(),
                backupFile.getPath()
        );
    }

    private UpdateBackupFileLocationAction(BackupFileApi api, BackupDestination backupDestination, Logger logger, Task task) {
        this.api = api;
        this.backupDestination = backupDestination;
        this.logger = logger;
        this.task = task;
    }
}
