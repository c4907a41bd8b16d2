/*
 * Picks the pre/post hook implementation for an export task from its destination type.
 */
package eu.jaldato.pelnovo.engine.task.command;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;

public final class ExportTaskPrePostCommandExecutorFactory {

    public static ExportTaskCommandExecutor create(BackupDestinationType type, CommandExecutor commandExecutor) {
        // Only ISOLAYER gets real commands; any other type gets the no-op executor, and a null
        // type throws NullPointerException from the switch.
        switch (type) {
            case ISOLAYER:
                return new IsoLayerExportTaskCommandExecutor(commandExecutor);
            default:
                return new EmptyExportTaskCommandExecutor();
        }
    }
}
