/*
 * Immutable uuid and name of one mount-target snapshot, the element of AfsMountTargetSnapshotList;
 * unlike AfsMountTargetSnapshotStatus it carries no state or messages.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

public class AfsMountTargetSnapshot {
    private final String uuid;
    private final String name;

    public static AfsMountTargetSnapshot of(String uuid, String name) {
        return new AfsMountTargetSnapshot(uuid, name);
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    private AfsMountTargetSnapshot(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }
}
