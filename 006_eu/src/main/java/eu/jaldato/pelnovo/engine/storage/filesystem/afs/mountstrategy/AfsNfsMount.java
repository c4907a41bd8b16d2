/*
 * NFS mount strategy: the attach command comes from NfsCommands with the access mode, and
 * detaching runs the NFS unmount command.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.mountstrategy;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.util.commands.NfsCommands;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AfsNfsMount implements AfsMount {

    private final Logger LOGGER = LogManager.getLogger();

    @Override
    public List<String> getAttachCommand(AfsMountSettings settings, String storagePath, String host) {
        // Host and storage path arrive already derived by attachStorage; this only assembles the
        // command.
        return NfsCommands.createNfsMount(storagePath, settings.getDestinationMountPath(), host, settings.getAccessType());
    }

    @Override
    public void detachStorage(String mountPath) {
        CommandExecutor commandExecutor = new CommandExecutor();
        List<String> cmd = NfsCommands.removeNfsMount(mountPath);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException e) {
            LOGGER.error(e);
        }
    }
}
