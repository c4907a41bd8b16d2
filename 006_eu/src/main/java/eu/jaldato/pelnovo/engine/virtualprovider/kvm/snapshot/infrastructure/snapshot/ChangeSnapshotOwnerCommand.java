/*
 * Validated value for changing the owner and group of a snapshot file; it is built only through
 * of, which rejects blank input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.VmOwner;

import org.apache.commons.lang3.StringUtils;

public class ChangeSnapshotOwnerCommand {
    private String snapshotPath;
    private String user;
    private String group;

    public static ChangeSnapshotOwnerCommand of(String snapshotPath, String user, String group) {
        // isBlank rejects null, empty and whitespace-only strings; the checks run in field order,
        // so with several bad values the path error is reported first.
        if (StringUtils.isBlank(snapshotPath)) {
            throw new IllegalArgumentException("Snapshot path cannot be blank");
        }
        if (StringUtils.isBlank(user)) {
            throw new IllegalArgumentException("User cannot be blank");
        }
        if (StringUtils.isBlank(group)) {
            throw new IllegalArgumentException("Group cannot be blank");
        }
        return new ChangeSnapshotOwnerCommand(snapshotPath, user, group);
    }

    public static ChangeSnapshotOwnerCommand of(String snapshotPath, VmOwner vmOwner) {
        // Delegates to the string factory, so a blank owner or group from VmOwner fails the same
        // way.
        return of(snapshotPath,
                vmOwner.getVmOwner(),
                vmOwner.getVmOwnerGroup());
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getUser() {
        return user;
    }

    public String getGroup() {
        return group;
    }

    private ChangeSnapshotOwnerCommand(String snapshotPath, String user, String group) {
        this.snapshotPath = snapshotPath;
        this.user = user;
        this.group = group;
    }
}
