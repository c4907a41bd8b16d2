/*
 * Contract for restoring a flavor from a command and removing a flavor by its UUID, with a boolean
 * result for the removal.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorRecord;

public interface OpenstackFlavorRestoreUseCase {
    FlavorRecord restore(OpenstackFlavorRestoreCommand command);
    boolean removeFlavor(String flavorUuid);
}
