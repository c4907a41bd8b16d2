/*
 * Contract for one way of creating a snapshot; the returned string is stored as the snapshot's
 * external uuid, and OpenStackSnapshotCreationException signals failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.core.exception.OpenStackSnapshotCreationException;

public interface SnapshotStrategy {

    String createSnapshot(SnapshotCommandRecord command) throws OpenStackSnapshotCreationException;

}
