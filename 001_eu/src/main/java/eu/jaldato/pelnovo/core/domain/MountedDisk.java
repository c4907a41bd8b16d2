/*
 * Links a backup file to the mounted backup exposing it; getName returns a fixed label instead of
 * per-disk data.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MountedDisk implements ICLIPrintableEntity {
    private String guid;
    private BackupFile backupFile;
    private MountedBackup mountedBackup;

    @Override
    public String getName() {
        return "Mounted Disk";
    }

}
