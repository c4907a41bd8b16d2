/*
 * Contract for creating a snapshot for a storage and a backup; both implementations return the
 * generated snapshot name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

public interface CephCreateSnapshot {

    String createSnapshotOnStorage(Storage storage, Backup backup);
}
