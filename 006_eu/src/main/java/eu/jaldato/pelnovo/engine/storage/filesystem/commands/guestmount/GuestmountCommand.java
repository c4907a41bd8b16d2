/*
 * Mounts and unmounts disk images through the libguestfs guestmount and guestunmount command-line
 * tools, run by a CommandExecutor that each instance owns.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.guestmount;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;

import java.io.IOException;
import java.util.Arrays;

public class GuestmountCommand {
    private final CommandExecutor commandExecutor = new CommandExecutor();
    public void mount(String imageToMount, String device, String mountpointPath) throws IOException {
        // The -m argument picks the device inside the image to mount, and allow_other opens the
        // mount to users other than the one who mounted it.
        commandExecutor.exec(Arrays.asList("guestmount","-a", imageToMount, "-m", device,"-o", "allow_other", mountpointPath), true);
    }

    public void unmount(String mountpointPath) throws IOException {
        commandExecutor.exec(Arrays.asList("guestunmount", mountpointPath), true);
    }
}
