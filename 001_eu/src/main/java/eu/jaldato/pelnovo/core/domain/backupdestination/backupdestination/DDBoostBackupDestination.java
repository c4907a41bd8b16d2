/*
 * A DD Boost destination that extends the file-system destination with host, storage unit,
 * credentials and a mount point, and is marked as the SYNTHETICDDBOOST type.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DDBoostBackupDestination extends FileSystemBackupDestination {

    private String host;
    private String storageUnit;
    private String accountName;
    private String password;
    private String mountedPath;

    public DDBoostBackupDestination() {
        type = BackupDestinationType.SYNTHETICDDBOOST;
    }

    @Override
	public String toString() {
		return String.format("%s: %s (%s)", this.getClass().getSimpleName(), name, getGuid());
	}

    public String getDDBoostBackupDestinationPath() {
		// Uses the first inherited path as this destination's path, so at least one path must be
		// set.
		return getPaths().get(0);
	}
	
	public String getPathWithoutMountedPrefix(String path) {
		// replaceFirst treats mountedPath as a regex and removes its first match wherever it
		// occurs. For example, with "/mnt/dd", "/mnt/dd/a" becomes "/a".
		return path.replaceFirst(mountedPath, "");
	}
	
}
