/*
 * Contract for removing leftover OpenStack resources given a VM's disk UUIDs;
 * GenericSnapshotRemover implements it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.usecase;

import java.util.List;

public interface RemoveGenericSnapshotUseCase {

    void removeLeftoverOnOpenstack(final List<String> vmDisksUuids);
}
