/*
 * Declares the single operation that turns a CreateSnapshotCommand into a VirtualMachineSnapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.VirtualMachineSnapshot;

public interface CreateSnapshotUseCase {
    VirtualMachineSnapshot create(CreateSnapshotCommand command);
}
