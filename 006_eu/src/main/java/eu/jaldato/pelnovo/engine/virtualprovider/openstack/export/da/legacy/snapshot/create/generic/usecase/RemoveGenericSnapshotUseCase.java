/*
 * Contract for removing leftover OpenStack items by their uuids, returning a boolean outcome.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.usecase;

import java.util.List;

public interface RemoveGenericSnapshotUseCase {

    boolean removeLeftoverOnOpenstack(List<String> leftoverUuids);

}
