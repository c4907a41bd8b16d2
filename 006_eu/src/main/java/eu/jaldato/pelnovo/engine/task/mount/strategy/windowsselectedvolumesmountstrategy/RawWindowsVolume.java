/*
 * Uses a raw image file as is for both parted and mount, so the partition must be reached by an
 * offset and size limit. The Lombok @NonNull field makes the constructor reject a null file.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.windowsselectedvolumesmountstrategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class RawWindowsVolume implements WindowsVolume {

    @NonNull
    private MountedFile mf;

    @Override
    public String getPathForPartedCommand() {
        return mf.getPath();
    }

    @Override
    public String getPathForMountCommand() {
        return mf.getPath();
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isOffsetNeeded() {
        return true;
    }
}
