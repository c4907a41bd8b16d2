/*
 * SMB mount strategy: while building the mount command it puts the user, password and domain, and
 * optionally the current uid and gid, into JVM system properties. Detaching runs the SMB unmount
 * command and only logs failures.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.mountstrategy;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;
import eu.jaldato.pelnovo.engine.util.commands.SmbCommands;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AfsSmbMount implements AfsMount {

    private final static Logger log = LogManager.getLogger(AfsSmbMount.class);
    private final static Logger LOGGER = LogManager.getLogger();

    @SneakyThrows
    @Override
    public List<String> getAttachCommand(AfsMountSettings settings, String storagePath, String host) {
        // A side effect of building the command, so calling getAttachCommand alone already changes
        // global system properties.
        exportEnvironmentVariable(settings);
        return SmbCommands.createSmbMount(host, storagePath, settings.getDestinationMountPath());
    }

    @Override
    public void detachStorage(String mountPath) {
        CommandExecutor commandExecutor = new CommandExecutor();
        List<String> cmd = SmbCommands.removeSmbMount(mountPath);
        try {
            commandExecutor.exec(cmd, true);
        } catch (IOException e) {
            LOGGER.error(e);
        }
    }

    private void exportEnvironmentVariable(AfsMountSettings settings) throws IOException {
        String domain = settings.getDomain();
        String username = settings.getUsername();
        String password = Registry.repo().storageProvider().getPassword(settings.getStorageProvider().getGuid());
        // The current system properties become defaults rather than being copied, so existing keys
        // stay readable through getProperty.
        Properties properties = new Properties(System.getProperties());
        properties.put("USER", username);
        properties.put("PASSWD", password);
        properties.put("DOMAIN", domain);
        // Null counts as false, so UID and GID are set only when the flag is explicitly true.
        if (settings.getMountAsCurrentUser() != null && settings.getMountAsCurrentUser()) {
            String uid = executeCommand(CommonCommands.getUidCommand());
            String gid = executeCommand(CommonCommands.getGidCommand());
            properties.put("UID", uid);
            properties.put("GID", gid);
        }
        // Replaces the JVM-wide properties, so these values are visible to every thread until
        // replaced again.
        System.setProperties(properties);
    }
    private String executeCommand(List<String> command) throws IOException {
        CommandExecutor commandExecutor = new CommandExecutor();
        ExecResult result = commandExecutor.exec(command, true);
        // Trimmed to drop trailing whitespace such as the newline after the id output.
        return result.getOutput().trim();
    }

}
