/*
 * Validated pair of a snapshot path and a permission string, created only through of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import org.apache.commons.lang3.StringUtils;

public class ChangeSnapshotPermissionCommand {
    /**
     * The fields are not final, but nothing here changes them after construction.
     */
    private String snapshotPath;
    private String permission;

    public static ChangeSnapshotPermissionCommand of(String snapshotPath, String permission) {
        // Null, empty or whitespace-only values throw IllegalArgumentException; the permission
        // text itself is not checked for format.
        if (StringUtils.isBlank(snapshotPath)) {
            throw new IllegalArgumentException("Snapshot path cannot be blank");
        }
        if (StringUtils.isBlank(permission)) {
            throw new IllegalArgumentException("Permission cannot be blank");
        }
        return new ChangeSnapshotPermissionCommand(snapshotPath, permission);
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getPermission() {
        return permission;
    }

    private ChangeSnapshotPermissionCommand(String snapshotPath, String permission) {
        this.snapshotPath = snapshotPath;
        this.permission = permission;
    }
}
