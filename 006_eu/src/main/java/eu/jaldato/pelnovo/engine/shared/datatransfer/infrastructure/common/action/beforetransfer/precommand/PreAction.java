/*
 * Runs a command executor's pre step as a before-transfer action. perform ignores the destination
 * path it is given and only delegates to executePre, so any exception from that call passes
 * straight to the caller.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.beforetransfer.precommand;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.BeforeTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;

public final class PreAction implements BeforeTransferAction {

    private final CommandExecutor commandExecutor;

    /**
     * Static factory; the constructor is private, so instances are created only here.
     */
    public static PreAction create(CommandExecutor commandExecutor) {
        return new PreAction(commandExecutor);
    }

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        commandExecutor.executePre();
    }

    @Override
    public String actionName() {
        return "Execute pre data destination action";
    }

    private PreAction(CommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }
}
