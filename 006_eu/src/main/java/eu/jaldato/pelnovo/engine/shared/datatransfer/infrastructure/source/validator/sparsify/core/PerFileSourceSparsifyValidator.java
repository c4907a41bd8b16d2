/*
 * Checks one given source file, rather than the file a session is on, for sparseness by comparing
 * the logical and physical sizes the api reports. A difference registers a
 * SourceFileMarkAsSparsifiedEvent carrying that file; equal sizes only log. Exceptions are caught
 * and logged at debug level, so a failed check registers nothing.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceSparsifyValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceFileMarkAsSparsifiedEvent;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure.interfaces.SourceSparsifyValidatorApi;

import org.apache.logging.log4j.Logger;

class PerFileSourceSparsifyValidator implements SourceSparsifyValidator {

    private final SourceFile sourceFile;
    private final SourceSparsifyValidatorApi api;
    private final Logger logger;

    @Override
    public void execute(EventRegistry eventRegistry) {
        try {
            // The logical size is read first; if that lookup throws, the physical lookup is
            // skipped and the catch logs the failure.
            long logicalSize = api.logicalSize(sourceFile.path());
            long physicalSize = api.physicalSize(sourceFile.path());
            // Only equal sizes count as not sparse. For example, 8192 logical and 8192 physical
            // just logs, while 8192 logical and 0 physical registers the event.
            if (physicalSize == logicalSize) {
                logSourceNotSparsified(sourceFile.path());
                return;
            }
            markAsSparsified(eventRegistry, sourceFile.path());
        } catch (Exception e) {
            logException(e, sourceFile.path());
        }
    }

    private void logException(Exception e, SourcePath sourcePath) {
        logger.debug("[DataTransfer][FileSystemSourceSparsifyValidator] -> Something went wrong when checking is source " + sourcePath + " sparsified. ", e);
    }

    private void logSourceNotSparsified(SourcePath sourcePath) {
        logger.debug("[DataTransfer][FileSystemSourceSparsifyValidator] -> Source {} is not sparsified", sourcePath);
    }

    private void markAsSparsified(EventRegistry eventRegistry, SourcePath sourcePath) {
        // The event is built from the single SourceFile this validator holds, not from a read
        // session.
        eventRegistry.registerEvent(SourceFileMarkAsSparsifiedEvent.create(sourceFile));
        logger.debug("[DataTransfer][FileSystemSourceSparsifyValidator] -> Source {} is sparsified", sourcePath);
    }

    static SourceSparsifyValidator create(SourceFile sourceFile, SourceSparsifyValidatorApi api, Logger logger) {
        return new PerFileSourceSparsifyValidator(sourceFile, api, logger);
    }

    /**
     * The constructor is public alongside the static create, so instances can also be built
     * directly with any api and logger.
     */
    public PerFileSourceSparsifyValidator(SourceFile sourceFile, SourceSparsifyValidatorApi api, Logger logger) {
        this.sourceFile = sourceFile;
        this.api = api;
        this.logger = logger;
    }
}
