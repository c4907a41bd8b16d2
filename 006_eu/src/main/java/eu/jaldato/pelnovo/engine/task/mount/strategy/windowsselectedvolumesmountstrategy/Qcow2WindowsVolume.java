/*
 * Reaches one partition of a qcow2 image through an NBD block device. Mount goes straight to the
 * partition device, so no parted offset is used.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.windowsselectedvolumesmountstrategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.exception.MissingNbdPathException;
import eu.jaldato.pelnovo.engine.service.NbdService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Qcow2WindowsVolume implements WindowsVolume {

    private static final NbdService NBD_SERVICE = NbdService.getInstance();
    private static final Logger LOGGER = LogManager.getLogger();

    private final MountedFile mf;
    private final int part;
    private String device;

    public Qcow2WindowsVolume(MountedFile mf, int part) {
        this.mf = mf;
        this.part = part;
    }

    @Override
    public String getPathForPartedCommand() {
        throw new UnsupportedOperationException();
    }

    /**
     * Requires init to have run first. Device /dev/nbd0 with part 1 gives /dev/mapper/nbd0p2, so
     * partitions are numbered from 1.
     */
    @Override
    public String getPathForMountCommand() {
        if (device == null) {
            throw new MissingNbdPathException("Not received path to nbd device.");
        }
        return device.replace("/dev/", "/dev/mapper/").concat("p" + (part + 1));
    }

    /**
     * Only part 0 takes a free device and connects the image to it; any later part reuses the
     * device recorded on the mounted file.
     */
    @Override
    public void init() {
        if (part == 0) {
            device = NBD_SERVICE.getFreeDevice();
            NBD_SERVICE.connectLocal(device, mf, true);
        } else {
            device = mf.getNbdDevice();
        }
        LOGGER.info("Found free nbd device: {}", device);
    }

    @Override
    public boolean isOffsetNeeded() {
        return false;
    }
}
