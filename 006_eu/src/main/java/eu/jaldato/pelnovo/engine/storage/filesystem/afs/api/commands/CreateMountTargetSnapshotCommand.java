/*
 * Immutable input for createMountTargetSnapshot: the snapshot's name and description and the uuid
 * of the mount target to snapshot. The three Strings are positional in of(), so they must be
 * passed as name, description, mountTargetUuid; no value is checked here.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

public class CreateMountTargetSnapshotCommand {
    private final String name;
    private final String description;
    /**
     * Same kind of id as AfsMountTarget.getUuid returns, identifying which target the snapshot is
     * taken of.
     */
    private final String mountTargetUuid;

    public static CreateMountTargetSnapshotCommand of(String name,
                                                      String description,
                                                      String mountTargetUuid) {
        return new CreateMountTargetSnapshotCommand(name, description, mountTargetUuid);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getMountTargetUuid() {
        return mountTargetUuid;
    }

    private CreateMountTargetSnapshotCommand(String name,
                                             String description,
                                             String mountTargetUuid) {
        this.name = name;
        this.description = description;
        this.mountTargetUuid = mountTargetUuid;
    }
}
