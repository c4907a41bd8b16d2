/*
 * The three snapshot kinds a create request can name.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.snapshot;

public enum AfsMountTargetSnapshotType {

    USER_SNAPSHOT,

    SSR_SNAPSHOT,

    REPLICATION_SNAPSHOT
}
