/*
 * Destination backed by one or more file-system paths, with optional dedup volume, device and
 * mount-point settings, a usage-warning percentage and a space threshold. Subclasses reuse it and
 * replace the type set by its constructor. Several helpers depend on the path list having at least
 * one entry.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FileSystemBackupDestination extends BackupDestination {

    /**
     * Applies whenever the warning percentage is not set explicitly.
     */
    private static final int DEFAULT_DEDUP_WARNING_USED_SPACE_PERCENTAGE = 90;

    /**
     * Starts empty, not null, so getPaths is safe to iterate before setPaths is called. Code that
     * reads the first entry still fails until a path is added.
     */
    private List<String> paths = new ArrayList<>();

    private String dedupVolume;
    private String dedupDevice;
    private String dedupMountPoint;

    private long dedupWarningUsedSpacePercentage = DEFAULT_DEDUP_WARNING_USED_SPACE_PERCENTAGE;
    /**
     * Stays 0 until set; no default is applied.
     */
    private long spaceThreshold;

    private boolean randomAccessEnabled;

    public FileSystemBackupDestination() {
        type = BackupDestinationType.FILESYSTEM;
    }

    /**
     * Prefers a non-blank dedup mount point. For example, mount point null with paths ["/backup"]
     * gives "/backup", and mount point "/dedup" gives "/dedup". With no mount point and no paths
     * it throws IndexOutOfBoundsException.
     */
    public String getDedupMountPointOrPath() {
        return StringUtils.isBlank(getDedupMountPoint()) ? getPaths().get(0) : getDedupMountPoint();
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", getClass().getSimpleName(), name, getGuid());
    }

    /**
     * True if either inherited pre-access or post-access command flag is on.
     */
    public boolean isAnyAccessCmdExecEnabled() {
        return isPreAccessCmdExecEnabled() || isPostAccessCmdExecEnabled();
    }

    /**
     * Returns the live list, so callers that add to it change this object.
     */
    public List<String> getPaths() {
        return paths;
    }

    public String getDedupVolume() {
        return dedupVolume;
    }

    public String getDedupDevice() {
        return dedupDevice;
    }

    public String getDedupMountPoint() {
        return dedupMountPoint;
    }

    public long getDedupWarningUsedSpacePercentage() {
        return dedupWarningUsedSpacePercentage;
    }

    public long getSpaceThreshold() {
        return spaceThreshold;
    }

    public boolean isRandomAccessEnabled() {
        return randomAccessEnabled;
    }

    /**
     * Stores the reference as given. Passing null makes getPaths return null and the first-path
     * helpers throw NullPointerException.
     */
    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setDedupVolume(String dedupVolume) {
        this.dedupVolume = dedupVolume;
    }

    public void setDedupDevice(String dedupDevice) {
        this.dedupDevice = dedupDevice;
    }

    public void setDedupMountPoint(String dedupMountPoint) {
        this.dedupMountPoint = dedupMountPoint;
    }

    public void setDedupWarningUsedSpacePercentage(long dedupWarningUsedSpacePercentage) {
        this.dedupWarningUsedSpacePercentage = dedupWarningUsedSpacePercentage;
    }

    public void setSpaceThreshold(long spaceThreshold) {
        this.spaceThreshold = spaceThreshold;
    }

    public void setRandomAccessEnabled(boolean randomAccessEnabled) {
        this.randomAccessEnabled = randomAccessEnabled;
    }
}
