/*
 * Checks whether the file a read session is currently on is sparse by asking the api for its
 * logical and physical sizes. If the two sizes differ, execute registers a
 * SourceMarkAsSparsifiedEvent for the whole session; if they are equal, it only logs. Any
 * exception from the size lookups or the registration is caught and logged at debug level, so a
 * failed check leaves no event.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceSparsifyValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceMarkAsSparsifiedEvent;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.infrastructure.interfaces.SourceSparsifyValidatorApi;

import org.apache.logging.log4j.Logger;

class FileSystemSourceSparsifyValidator implements SourceSparsifyValidator {

    private final SourceReadSession context;
    private final Logger logger;
    /**
     * Supplies both sizes. The factory passes either the default implementation or one given by
     * the caller.
     */
    private final SourceSparsifyValidatorApi api;

    @Override
    public void execute(EventRegistry eventRegistry) {
        // The path is taken before the try block so the catch can log it; an exception thrown by
        // currentFile here is not caught.
        SourcePath sourcePath = context.currentFile().path();
        try {
            long logicalSize = api.logicalSize(sourcePath);
            long physicalSize = api.physicalSize(sourcePath);

            // Only exact equality counts as not sparse. For example, logical 1048576 and physical
            // 1048576 just logs, while logical 1048576 and physical 4096 registers the event. Any
            // difference, including a physical size larger than the logical one, marks the source.
            if (physicalSize == logicalSize) {
                logSourceNotSparsified(sourcePath);
                return;
            }
            markAsSparsified(eventRegistry, sourcePath);
        } catch (Exception e) {
            logException(e, sourcePath);
        }
    }

    private void logException(Exception e, SourcePath sourcePath) {
        logger.debug("[DataTransfer][FileSystemSourceSparsifyValidator] -> Something went wrong when checking is source " + sourcePath + " sparsified. ", e);
    }

    private void logSourceNotSparsified(SourcePath sourcePath) {
        logger.debug("[DataTransfer][FileSystemSourceSparsifyValidator] -> Source {} is not sparsified", sourcePath);
    }

    private void markAsSparsified(EventRegistry eventRegistry, SourcePath sourcePath) {
        eventRegistry.registerEvent(SourceMarkAsSparsifiedEvent.create(context));
        logger.debug("[DataTransfer][FileSystemSourceSparsifyValidator] -> Source {} is sparsified", sourcePath);
    }

    public static FileSystemSourceSparsifyValidator createProd(SourceReadSession context, SourceSparsifyValidatorApi api,
                                                               Logger logger) {
        return new FileSystemSourceSparsifyValidator(context, logger, api);
    }

    private FileSystemSourceSparsifyValidator(SourceReadSession context, Logger logger,
                                              SourceSparsifyValidatorApi api) {
        this.context = context;
        this.logger = logger;
        this.api = api;
    }
}
