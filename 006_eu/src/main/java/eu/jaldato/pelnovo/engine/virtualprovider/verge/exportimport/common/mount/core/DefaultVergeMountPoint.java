/*
 * Handle for a volume mounted at one local directory, created by a VergeMountService and holding
 * that service so it can undo the mount. It builds per-backup, per-VM paths under the directory,
 * and closing it unmounts the directory through the same service.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountPoint;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeUnmountCommand;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVergeMountPoint implements VergeMountPoint {
    private static final Logger log = LogManager.getLogger(DefaultVergeMountPoint.class);
    private final VergeMountService mountService;
    private final String mountDirectory;

    @Override
    public String getVmDirectory(String backupName, String vmName) {
        // Plain string joining with no separator normalisation: mountDirectory "/mnt/v", backup
        // "b1" and vm "vm7" give "/mnt/v/b1/vm7", and a trailing slash on mountDirectory would
        // produce a double slash.
        return String.format("%s/%s/%s", mountDirectory, backupName, vmName);
    }

    @Override
    public void close() throws Exception {
        VergeUnmountCommand command = VergeUnmountCommand.of(mountDirectory);
        log.info("Unmounting Verge virtual machine directory {}", mountDirectory);
        // With DefaultVergeMountService, an unmount failure caused by the path not being mounted
        // is ignored, and any other failure leaves close as a VergeException.
        mountService.umount(command);
        log.debug("Unmounted Verge virtual machine directory {}", mountDirectory);
    }

    public static DefaultVergeMountPoint of(VergeMountService mountService, String mountDirectory) {
        return new DefaultVergeMountPoint(mountService, mountDirectory);
    }

    private DefaultVergeMountPoint(VergeMountService mountService, String mountDirectory) {
        this.mountService = mountService;
        this.mountDirectory = mountDirectory;
    }

}
