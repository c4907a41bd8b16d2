/*
 * Adapts CommandExecutor to CommandExecutorWrapper by refusing empty commands and otherwise
 * delegating both arguments unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.commandexecutor;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.usecase.DirectoryCreatorException;

import java.io.IOException;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DefaultCommandExecutor implements CommandExecutorWrapper {

    @Override
    public ExecResult exec(List<String> cmd, boolean exceptionOnFailure) throws IOException {
        // CollectionUtils.isEmpty is true for null and for an empty list, so both fail with
        // DirectoryCreatorException before a CommandExecutor is created.
        if (CollectionUtils.isEmpty(cmd)) {
            throw new DirectoryCreatorException("Command empty");
        }

        // A fresh CommandExecutor is created per call; this class holds no state between calls.
        return new CommandExecutor().exec(cmd, exceptionOnFailure);
    }


}
