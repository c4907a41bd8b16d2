/*
 * Runs the supplied CommandExecutor's pre and post steps around an ISOLAYER export.
 */
package eu.jaldato.pelnovo.engine.task.command;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;

import java.io.IOException;

class IsoLayerExportTaskCommandExecutor implements ExportTaskCommandExecutor {
    private final CommandExecutor commandExecutor;

    public IsoLayerExportTaskCommandExecutor(CommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

    @Override
    public void executePre() throws IOException {
        commandExecutor.executePre();
    }

    @Override
    public void executePost() throws IOException {
        // Delegates with a fixed false argument, so callers cannot choose that flag through this
        // interface.
        commandExecutor.executePost(false);
    }
}
