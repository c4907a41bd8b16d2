/*
 * Contract for taking a snapshot of a virtual machine as part of a backup and later removing it.
 * Creation may fail with an InsufficientSpaceException or an IOException, while removal declares
 * no checked exceptions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;

import java.io.IOException;

public interface OpenstackSnapshotOperations {

    ProtectedEntitySnapshot create(final VirtualMachine vm, final Backup backup)
            throws InsufficientSpaceException, IOException;

    void remove(final ProtectedEntitySnapshot snapshot, final Backup backup);
}
