/*
 * Holds the same path, dedup, warning-level and threshold settings as FileSystemBackupDestination,
 * under the RUBRIK type. It extends BackupDestination directly, so instance checks against
 * FileSystemBackupDestination do not match it. Lombok generates the accessors, and the helpers
 * derive a working directory and combined hook state.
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
public class RubrikBackupDestination extends BackupDestination {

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


    public RubrikBackupDestination() {
        this.type = BackupDestinationType.RUBRIK;
    }

    // Falls back to the first configured path when no dedup mount point is set
    public String getDedupMountPointOrPath() {
        // Null, empty and whitespace-only mount points count as blank. If paths is also empty,
        // get(0) throws IndexOutOfBoundsException.
        return StringUtils.isBlank(this.getDedupMountPoint()) ? this.getPaths().get(0): this.getDedupMountPoint();
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), this.name, this.getGuid());
    }

    /**
     * True when either inherited access-command flag is set.
     */
    public boolean isAnyAccessCmdExecEnabled() {
        return isPreAccessCmdExecEnabled() || isPostAccessCmdExecEnabled();
    }
}
