/*
 * Carries a list of disk paths and the user and group that should own them, checked when built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.VmOwner;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChangeDisksOwnerCommand {

    private List<String> diskPaths;
    private String user;
    private String group;

    public static ChangeDisksOwnerCommand of(List<String> diskPaths, String user, String group) {
        // An empty path list is accepted and leads to no chown call at all; only a null list or a
        // blank user or group, such as a lone space, is rejected.
        if (diskPaths == null) {
            throw new IllegalArgumentException("Disk list cannot be null");
        }
        if (StringUtils.isBlank(user)) {
            throw new IllegalArgumentException("User cannot be blank");
        }
        if (StringUtils.isBlank(group)) {
            throw new IllegalArgumentException("Group cannot be blank");
        }
        return new ChangeDisksOwnerCommand(diskPaths, user, group);
    }

    public static ChangeDisksOwnerCommand of(List<String> paths, VmOwner vmOwner) {
        // Routes the owner's values through the checking factory, so a VmOwner with a blank group
        // still fails.
        return of(paths, vmOwner.getVmOwner(), vmOwner.getVmOwnerGroup());
    }

    public List<String> getDiskPaths() {
        return diskPaths;
    }

    public String getUser() {
        return user;
    }

    public String getGroup() {
        return group;
    }

    private ChangeDisksOwnerCommand(List<String> diskPaths, String user, String group) {
        this.diskPaths = diskPaths;
        this.user = user;
        this.group = group;
    }
}
