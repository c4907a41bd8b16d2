/*
 * Chooses how a partition is reached for parted and mount: create returns the NBD-based variant
 * only for the exact format "qcow2" and the raw-file variant for any other.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.windowsselectedvolumesmountstrategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;

public interface WindowsVolume {
    static WindowsVolume create(MountedFile mf, int part, String format){
        if(format.equals("qcow2")) {
            return new Qcow2WindowsVolume(mf, part);
        }
        return new RawWindowsVolume(mf);
    }

    String getPathForPartedCommand();

    String getPathForMountCommand();

    void init();

    boolean isOffsetNeeded();
}
