/*
 * Runs after a file is transferred to a file-system destination and locks it against change for a
 * set number of days. The action asks its injected api for the day count, and stops early when
 * that count is zero or the destination file is missing. Otherwise it reads the file's time,
 * shifts it forward by the day count, writes it back as the file's timestamp and finally sets the
 * immutable attribute. All file access goes through the api, so a test api can replace the real
 * file system.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.infrastructure.interfaces.AddRetentionLockToFileApi;

import java.time.LocalDateTime;

import org.apache.logging.log4j.Logger;

class AddRetentionLockToFileAction implements AfterTransferFileAction
{
    private final Logger logger;

    /**
     * Supplies the day count and every file operation; the action itself holds no file state.
     */
    private final AddRetentionLockToFileApi api;


    public static AddRetentionLockToFileAction create(final Logger logger,
                                                      final AddRetentionLockToFileApi api)
    {
        return new AddRetentionLockToFileAction(logger, api);
    }

    @Override
    public void perform(final SourceFile sourceFile,
                        final DestinationFile destinationFile) throws Exception
    {
        logger.debug("[DataTransfer][AddRetentionLockToFileAction] -> Trying to add retention lock to file {}", destinationFile);

        final int daysToKeep = api.getDaysToKeep();

        // Only a count of exactly zero is treated as "no lock"; the check comes first so a
        // disabled rule never touches the file.
        if (isDaysToKeepEqualZero(destinationFile, daysToKeep)) {
            return;
        }

        if (fileNotExists(destinationFile)) {
            return;
        }

        // Example: a file whose read time is T, with daysToKeep 30, gets the timestamp T plus 30
        // days.
        final LocalDateTime fileModifiedOrAccessedTime = api.getLastFileModifiedOrAccessedTime(destinationFile.path());

        final LocalDateTime newFileTimestampWithRetentionLock = fileModifiedOrAccessedTime.plusDays(daysToKeep);

        api.applyRetentionLock(destinationFile.path(), newFileTimestampWithRetentionLock);

        // The timestamp is written before this step because once the immutable attribute is set
        // the file's metadata can no longer be changed.
        api.changeFileImmutableAttribute(destinationFile.path());

        logger.debug("[DataTransfer][AddRetentionLockToFileAction] -> Retention lock added successfully");
    }

    @Override
    public String actionName()
    {
        return "Add retention lock to file action";
    }

    private boolean isDaysToKeepEqualZero(final DestinationFile destinationFile, final int daysToKeep)
    {
        if (daysToKeep == 0) {
            logger.debug("[DataTransfer][AddRetentionLockToFileAction] -> No retention lock will be added on file [{}]. Days to keep parameter in backup destination rule is equal to 0",
                         destinationFile);
            return true;
        }
        return false;
    }

    private boolean fileNotExists(final DestinationFile destinationFile) throws Exception
    {
        final boolean fileExists = api.fileExists(destinationFile.path());

        if (!fileExists) {
            logger.debug("[DataTransfer][AddRetentionLockToFileAction] -> No retention lock will be added on file [{}]. File not found.", destinationFile);
            return true;
        }
        return false;
    }

    private AddRetentionLockToFileAction(final Logger logger,
                                         final AddRetentionLockToFileApi api)
    {
        this.logger = logger;
        this.api = api;
    }

}
