/*
 * Block volume to restore: its claim name and id, plus the backup files it can be restored from.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

@Getter
@AllArgsConstructor(staticName = "of")
public class RestoredBlockVolume {
    private final String volumeClaimName;
    private final String volumeClaimId;
    private final List<BlockVolumeBackupFile> files;

    /**
     * The claim id serves as the device name, so uploads target it directly.
     */
    public String getDeviceName() {
        return volumeClaimId;
    }
}
