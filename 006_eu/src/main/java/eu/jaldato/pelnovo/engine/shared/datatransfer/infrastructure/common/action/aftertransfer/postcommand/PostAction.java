/*
 * After-transfer action that runs the command executor's post step, telling it whether the
 * transfer ended in an exception. It holds one executor and overrides only the boolean perform
 * variant.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.aftertransfer.postcommand;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.CommandExecutor;

public final class PostAction implements AfterTransferAction {
    private final CommandExecutor commandExecutor;
    public static PostAction create(CommandExecutor commandExecutor) {
        return new PostAction(commandExecutor);
    }

    @Override
    public void perform(boolean isException) throws Exception {
        // Any exception from the post command reaches the caller unchanged, because perform
        // declares throws Exception.
        commandExecutor.executePost(isException);
    }

    @Override
    public String actionName() {
        return "Execute post data destination action";
    }

    private PostAction(CommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }
}
