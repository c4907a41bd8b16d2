package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier;

import java.io.IOException;
import java.nio.file.Path;

/**
 * Interface defining method for verifying whether the given point is a bootable drive.
 */
public interface BootVerifier {

    /**
     * Determines whether the given drive is bootable.
     * @param path      location of the drive
     * @param name      name of the drive
     * @return          true if drive is bootable, false otherwise
     * @throws IOException              if unable to access the drive
     * @throws InterruptedException     if interrupted while checking
     */
    boolean isBootable(Path path, String name) throws IOException, InterruptedException;
}
