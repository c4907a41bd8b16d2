/*
 * Attaches an image file to a free loop device with sudo losetup and detaches it again. The mount
 * step returns the device path that the command prints, or an empty Optional when it prints
 * nothing.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.Arrays;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LosetupCommand {
    private final CommandExecutor commandExecutor = new CommandExecutor();
    private static final Logger LOGGER = LogManager.getLogger();

    public Optional<String> mount(String imagePathToMount) throws IOException {
        // -f picks the first unused loop device, -P asks the kernel to scan the image's partition
        // table, and --show prints the name of the device used.
        ExecResult losetup = commandExecutor.exec(Arrays.asList("sudo", "losetup", "-f", "-P", "--show", imagePathToMount), true);
        String devicePath = losetup.getOutput().trim();
        LOGGER.info("Received {} device Path", devicePath);

        // Blank output gives an empty Optional instead of a device path.
        if(StringUtils.isBlank(devicePath))
            return Optional.empty();

        return Optional.of(devicePath);
    }

    public void unmount(String devicePath) throws IOException {
        commandExecutor.exec(Arrays.asList("sudo", "losetup", "-d", devicePath), true);
    }
}
