/*
 * Holds the settings of a file-system destination: target paths, dedup volume, device and mount
 * point, a used-space warning level and a space threshold. Lombok generates the accessors. The
 * constructor stamps the FILESYSTEM type, and two helpers derive a working directory and the
 * combined hook state.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
public class FileSystemBackupDestination extends BackupDestination {

    private final static int DEFAULT_DEDUP_WARNING_USED_SPACE_PERCENTAGE = 90;
    private List<String> paths = new ArrayList<>();
    private String dedupVolume;
    private String dedupDevice;
    private String dedupMountPoint;
    /**
     * Starts at 90 until a setter replaces it.
     */
    private long dedupWarningUsedSpacePercentage = DEFAULT_DEDUP_WARNING_USED_SPACE_PERCENTAGE;
    private long spaceThreshold;
    private boolean randomAccessEnabled;


    public FileSystemBackupDestination() {
        this.type = BackupDestinationType.FILESYSTEM;
    }

    // Falls back to the first configured path when no dedup mount point is set
    public String getDedupMountPointOrPath() {
        // Null, empty and whitespace-only mount points all count as blank. If the mount point is
        // blank and paths is empty, get(0) throws IndexOutOfBoundsException.
        return StringUtils.isBlank(this.getDedupMountPoint()) ? this.getPaths().get(0): this.getDedupMountPoint();
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), this.name, this.getGuid());
    }

    /**
     * True when either the pre-access or the post-access flag inherited from BackupDestination is
     * set.
     */
    public boolean isAnyAccessCmdExecEnabled() {
        return isPreAccessCmdExecEnabled() || isPostAccessCmdExecEnabled();
    }
}
