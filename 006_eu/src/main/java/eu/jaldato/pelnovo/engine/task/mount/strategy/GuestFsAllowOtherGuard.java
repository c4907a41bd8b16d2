package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * A guestmount with FUSE allow_other lets every local user read the mounted backup. Before such a
 * mount, the guard closes the directory that holds the mount point to everyone but its owner.
 */
public class GuestFsAllowOtherGuard {

    private final CommandExecutor commandExecutor;

    GuestFsAllowOtherGuard(CommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

    public static GuestFsAllowOtherGuard production() {
        return new GuestFsAllowOtherGuard(new CommandExecutor());
    }

    public void secure(String mountPath) throws IOException {
        Path parent = Path.of(mountPath).toAbsolutePath().getParent();
        if (parent == null) {
            throw new IOException("Mount path " + mountPath + " has no parent directory to secure");
        }
        commandExecutor.exec(List.of("sudo", "chmod", "0700", parent.toString()), true);
    }
}
