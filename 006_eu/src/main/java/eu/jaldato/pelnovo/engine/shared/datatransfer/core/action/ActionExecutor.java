/*
 * Runs each destination's configured before- and after-transfer actions and per-file actions,
 * wrapping every run in observability start and end records. The static factory maps destination
 * names to the action holders of the execution contexts. Each later call looks up a destination's
 * holder by name and runs its actions against the shared file identifiers, the session's backup
 * path or the current file. A failure inside one destination's actions is logged and marks that
 * session failed, and the next destination still runs.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.action;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.ActionHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api.ActionExecutorObservability;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
Should be immutable, single responsibility: execute actions after do some try-catch and logging
 */
public final class ActionExecutor {

    /**
     * Keyed by destination name and filled only in create; a name with no entry yields null from
     * get.
     */
    private final Map<DestinationName, ActionHolder> actionHolders = new HashMap<>();

    /**
     * The same identifier list is passed to every before and after transfer action of every
     * destination.
     */
    private final List<FileIdentifier> fileIdentifiers;
    private final ActionExecutorObservability observability;

    public static ActionExecutor create(
        List<FileIdentifier> fileIdentifiers,
        List<DestinationExecutionContext> destinationDependencies,
        ActionExecutorObservability observability
    ) {
        ActionExecutor actionExecutor = new ActionExecutor(fileIdentifiers, observability);
        // If two contexts share a destination name, the later one in the list overwrites the
        // earlier holder.
        destinationDependencies.forEach(
            dependency -> actionExecutor.actionHolders.put(
                dependency.transferDestination().destinationName(),
                dependency.actionHolder()
            )
        );
        return actionExecutor;
    }

    public TransferEngineResult executeBeforeTransferActions(List<TransferDestination> destinations) {
        // Per-destination errors are absorbed inside the helper, so this catch only sees
        // exceptions thrown before its inner try, such as from reading the destination's name,
        // session or backup path; such an exception also stops the remaining destinations.
        try {

            destinations.forEach(this::executeBeforeTransferActions);
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    public TransferEngineResult executeAfterTransferActions(
        List<TransferDestination> destinations,
        boolean isException
    ) {
        // Unlike the before variant, the isException flag is forwarded so each after action is
        // told whether the transfer ended with an exception.
        try {
            for (TransferDestination dataDestination : destinations) {
                executeAfterTransferActions(dataDestination, isException);
            }
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    /**
     * No result is returned and nothing is caught here, so an exception raised before a
     * destination's inner try propagates to the caller and skips the remaining destinations.
     */
    public void executeBeforeTransferFileActions(List<TransferDestination> destinations, SourceFile sourceFile) {
        destinations.forEach(
            destination -> executeBeforeTransferFileActions(destination, sourceFile)
        );
    }

    public void executeAfterTransferFileActions(List<TransferDestination> destinations, SourceFile sourceFile) {
        destinations.forEach(
            destination -> executeAfterTransferFileActions(destination, sourceFile)
        );
    }

    private void executeBeforeTransferActions(TransferDestination destination) {
        DestinationName destinationName = destination.destinationName();
        DestinationTransferSession context = destination.context();
        // Read before the try, so a failure here escapes to the list-level catch instead of
        // marking this session failed.
        BackupDestinationPath backupDestinationPath = context.backupDestinationPath();
        try {
            // A destination without a holder makes this get return null and the call throw
            // NullPointerException, which the catch below turns into a failed session.
            List<BeforeTransferAction> actions = actionHolders.get(destinationName).beforeTransferActions();
            observability.recordBeforeTransferActionStart(actions);
            // Each action receives the file identifiers first and then the backup path; if one
            // throws, the remaining actions are skipped and no end record is written.
            for (BeforeTransferAction action : actions) {
                action.perform(fileIdentifiers);
                action.perform(backupDestinationPath);
            }
            observability.recordBeforeTransferActionEnd(actions);
        } catch (Exception e) {
            // Logging and then marking the session failed lets the list loop continue with the
            // next destination.
            observability.logActionError(destinationName, e);
            context.markAsFailed(e);
        }
    }

    private void executeAfterTransferActions(TransferDestination destination, boolean isException) {
        DestinationName destinationName = destination.destinationName();
        DestinationTransferSession context = destination.context();
        BackupDestinationPath backupDestinationPath = context.backupDestinationPath();
        try {
            List<AfterTransferAction> actions =
                actionHolders.get(destinationName).afterTransferActions();
            observability.recordAfterTransferActionStart(actions);
            for (AfterTransferAction action : actions) {
                action.perform(fileIdentifiers);
                action.perform(backupDestinationPath);
                // Third call per action, after the identifiers and the path, with the flag given
                // by the caller.
                action.perform(isException);
            }
            observability.recordAfterTransferActionEnd(actions);
        } catch (Exception e) {
            observability.logActionError(destinationName, e);
            context.markAsFailed(e);
        }
    }

    private void executeBeforeTransferFileActions(TransferDestination destination, SourceFile sourceFile) {
        DestinationName destinationName = destination.destinationName();
        DestinationTransferSession context = destination.context();
        // Taken from the session at call time, so it is whatever file the session holds as
        // current, not one derived from sourceFile.
        DestinationFile destinationFile = context.currentFile();
        try {
            List<BeforeTransferFileAction> actions =
                actionHolders.get(destinationName).beforeTransferFileActions();
            observability.recordBeforeTransferFileActionStart(actions);
            actions.forEach(
                action -> action.perform(sourceFile, destinationFile)
            );
            observability.recordBeforeTransferFileActionEnd(actions);
        } catch (Exception e) {
            observability.logActionError(destinationName, e);
            context.markAsFailed(e);
        }
    }

    private void executeAfterTransferFileActions(TransferDestination destination, SourceFile sourceFile) {
        DestinationName destinationName = destination.destinationName();
        DestinationTransferSession context = destination.context();
        DestinationFile destinationFile = context.currentFile();

        try {
            List<AfterTransferFileAction> actions = actionHolders.get(destinationName).afterTransferFileActions();
            observability.recordAfterTransferFileActionStart(actions);
            for (AfterTransferFileAction action : actions) {
                action.perform(sourceFile, destinationFile);
            }
            observability.recordAfterTransferFileActionEnd(actions);
        } catch (Exception e) {
            observability.logActionError(destinationName, e);
            context.markAsFailed(e);
        }
    }

    /**
     * Package-private lookup by destination name; returns null for a name not registered in
     * create.
     */
    ActionHolder holder(DestinationName destinationName) {
        return actionHolders.get(destinationName);
    }

    private ActionExecutor(List<FileIdentifier> fileIdentifiers, ActionExecutorObservability observability) {
        this.fileIdentifiers = fileIdentifiers;
        this.observability = observability;
    }
}
