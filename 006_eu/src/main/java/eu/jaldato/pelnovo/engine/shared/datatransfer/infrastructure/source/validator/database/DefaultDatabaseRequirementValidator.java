/*
 * Decides whether the file a read session is currently on needs a database, and records that by
 * registering an event. execute keeps the pending files whose format reports a database, then
 * looks for one whose disk external id equals the current file's identifier. A match registers a
 * SourceMarkAsDatabaseRequiredEvent for the session. Any exception during the check is caught and
 * logged at debug level, so a failed check registers nothing and does not reach the caller.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.database;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceDatabaseRequirementValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceMarkAsDatabaseRequiredEvent;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.util.List;

import org.apache.logging.log4j.Logger;

class DefaultDatabaseRequirementValidator implements SourceDatabaseRequirementValidator {

    private final List<PendingFile> pendingFiles;
    private final SourceReadSession context;
    private final Logger logger;

    public static SourceDatabaseRequirementValidator create(List<PendingFile> pendingFiles, SourceReadSession context,
                                                            Logger logger) {
        return new DefaultDatabaseRequirementValidator(pendingFiles, context, logger);
    }

    @Override
    public void execute(EventRegistry eventRegistry) {
        // The path is read before the try block so the catch can log it; an exception thrown by
        // currentFile at this point is not caught here.
        SourcePath sourcePath = context.currentFile().path();
        try {
            List<PendingFile> databaseFiles = pendingFiles.stream().filter(e -> e.format().isCbtDatabase()).toList();
            if (!requiredDatabase(databaseFiles)) return;
            eventRegistry.registerEvent(SourceMarkAsDatabaseRequiredEvent.create(context));
            logger.debug("[DataTransfer][DefaultSourceDatabaseRequirementValidator] -> Source {} is database required", sourcePath);
        } catch (Exception e) {
            logException(e, sourcePath);
        }
    }

    /**
     * Compares each database file's vmDiskExternalId with the current file's identifier id using
     * equals. An empty list gives false, so no event is registered. A null vmDiskExternalId throws
     * NullPointerException, which lands in execute's catch.
     */
    private boolean requiredDatabase(List<PendingFile> databaseFiles) {
        return databaseFiles.stream()
                .anyMatch(databaseFile -> databaseFile.vmDiskExternalId().equals(context.currentFile().identifier().id()));
    }

    /**
     * Logged only at debug level with the exception attached, so failures show only when debug
     * logging is on.
     */
    private void logException(Exception e, SourcePath sourcePath) {
        logger.debug("[DataTransfer][FileSystemSourceSparsifyValidator] -> Something went wrong when checking is source " + sourcePath + " sparsified. ", e);
    }

    private DefaultDatabaseRequirementValidator(List<PendingFile> pendingFiles, SourceReadSession context, Logger logger) {
        this.pendingFiles = pendingFiles;
        this.context = context;
        this.logger = logger;
    }
}
