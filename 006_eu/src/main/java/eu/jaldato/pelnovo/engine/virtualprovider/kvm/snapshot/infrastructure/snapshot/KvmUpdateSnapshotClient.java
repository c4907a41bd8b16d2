/*
 * Contract for changing a snapshot file's owner and permissions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

public interface KvmUpdateSnapshotClient {

    void changeSnapshotOwner(ChangeSnapshotOwnerCommand command);

    void changeSnapshotPermission(ChangeSnapshotPermissionCommand command);

}
