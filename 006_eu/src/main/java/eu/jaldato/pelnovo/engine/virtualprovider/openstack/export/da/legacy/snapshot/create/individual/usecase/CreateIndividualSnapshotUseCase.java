/*
 * Contract for snapshotting a single VM, given either the VM object or its internal id, returning
 * a string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.individual.usecase;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public interface CreateIndividualSnapshotUseCase {

    String create(VirtualMachine virtualMachine);

    String create(String virtualMachineInternalId);

}
