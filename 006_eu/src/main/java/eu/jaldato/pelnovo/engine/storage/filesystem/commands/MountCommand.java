/*
 * Mounts a device on a mountpoint and unmounts it by running mount and umount under sudo.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;

import java.io.IOException;
import java.util.Arrays;
import java.util.Optional;

public class MountCommand implements Mountable {
    private final CommandExecutor commandExecutor = new CommandExecutor();

    @Override
    public Optional<String> mount(String devicePath, String mountpointPath) throws IOException {
        commandExecutor.exec(Arrays.asList("sudo", "mount", devicePath, mountpointPath), true);

        // The result is the mountpoint as given, returned whatever the command printed.
        return Optional.of(mountpointPath);
    }

    @Override
    public void unmount(String devicePath) throws IOException {
        // The argument goes straight to umount, which accepts either a device or its mountpoint.
        commandExecutor.exec(Arrays.asList("sudo", "umount", devicePath), true);
    }
}
