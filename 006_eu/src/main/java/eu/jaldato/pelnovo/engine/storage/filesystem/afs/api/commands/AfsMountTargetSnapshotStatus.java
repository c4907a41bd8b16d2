/*
 * Immutable result of creating or looking up a mount-target snapshot: its uuid and name, its
 * StateType and the AfsMessage entries reported with it. AfsApi returns this type from
 * createMountTargetSnapshot and from both getMountTargetSnapshot overloads, so a caller reads
 * state the same way right after creation or on a later lookup.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.StateType;

import java.util.List;

public class AfsMountTargetSnapshotStatus {
    private final String uuid;
    private final String name;
    private final StateType state;
    /**
     * Stored by reference as passed to of(); nothing here checks it, so it may be empty or null.
     */
    private final List<AfsMessage> messages;

    public static AfsMountTargetSnapshotStatus of(String uuid,
                                                  String name,
                                                  StateType state,
                                                  List<AfsMessage> messages) {
        return new AfsMountTargetSnapshotStatus(uuid, name, state, messages);
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public StateType getState() {
        return state;
    }

    public List<AfsMessage> getMessages() {
        return messages;
    }

    private AfsMountTargetSnapshotStatus(String uuid,
                                         String name,
                                         StateType state,
                                         List<AfsMessage> messages) {
        this.uuid = uuid;
        this.name = name;
        this.state = state;
        this.messages = messages;
    }


}
