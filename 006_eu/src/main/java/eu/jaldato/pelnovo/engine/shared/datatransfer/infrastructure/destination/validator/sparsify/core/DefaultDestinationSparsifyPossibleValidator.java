/*
 * Decides whether the transfer destination can hold sparse files, and records a yes by registering
 * a DestinationCapabilitiesMarkAsSparsifyPossibleEvent in the caller's EventRegistry. Both checks
 * must pass, and both are delegated to the DestinationSparsifyPossibleValidatorApi: the branding
 * check, and a file-system probe at the session's backup destination path. When the probe fails,
 * the failure is logged and counts as not possible rather than being rethrown, so a negative
 * result only leaves a debug log line.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DestinationCapabilitiesMarkAsSparsifyPossibleEvent;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.infrastructure.interfaces.DestinationSparsifyPossibleValidatorApi;

import org.apache.logging.log4j.Logger;

class DefaultDestinationSparsifyPossibleValidator implements DestinationSparsifyPossibleValidator {

    /**
     * Supplies the backup destination path for the probe and the current file named in the log
     * messages.
     */
    private final DestinationTransferSession context;
    private final DestinationSparsifyPossibleValidatorApi api;
    private final Logger log;


    @Override
    public void execute(EventRegistry eventRegistry) {
        // Branding is read first, but the file-system probe still always runs, because it sits on
        // the left of the && below, even when branding has already ruled sparsify out.
        boolean brandingSupportSparsify = api.isBrandingSupportSparsify();
        boolean isSparsifyPossible = isSparsifyPossibleOnFileSystem() && brandingSupportSparsify;
        if (isSparsifyPossible) {
            markAsSparsifyPossible(eventRegistry);
        } else {
            logSparsifyIsNotPossible();
        }
    }

    private boolean isSparsifyPossibleOnFileSystem() {
        try {
            // The session's backup destination path is rewrapped as a DestinationPath from its raw
            // string before it is handed to the probe.
            return api.isSparsifyPossibleOnFileSystem(DestinationPath.create(context.pathHolder().backupDestinationPath().rawPath()));
        } catch (Exception e) {
            // Checked and runtime exceptions alike are caught here, so a failing probe falls
            // through to the false below.
            log.error("[DataTransfer][DestinationSparsifyPossibleValidator] -> Checking is sparsify possible on destination failed:", e);
        }
        return false;
    }

    private void markAsSparsifyPossible(EventRegistry eventRegistry) {
        log.debug("[DataTransfer][DestinationSparsifyPossibleValidator] -> Sparsify is possible on destination: {}", context.currentFile().path());
        eventRegistry.registerEvent(DestinationCapabilitiesMarkAsSparsifyPossibleEvent.create(context));
    }

    private void logSparsifyIsNotPossible() {
        log.debug("[DataTransfer][DestinationSparsifyPossibleValidator] -> Sparsify is NOT possible on destination: {}", context.currentFile().path());
    }

    public static DefaultDestinationSparsifyPossibleValidator create(DestinationTransferSession context, DestinationSparsifyPossibleValidatorApi api, Logger logger) {
        return new DefaultDestinationSparsifyPossibleValidator(context, api, logger);
    }

    private DefaultDestinationSparsifyPossibleValidator(DestinationTransferSession context, DestinationSparsifyPossibleValidatorApi api, Logger log) {
        this.context = context;
        this.api = api;
        this.log = log;
    }
}
