/*
 * Declares restoring a flavor from a command, which returns a FlavorRecord, and removing a flavor
 * by id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorRecord;

public interface OpenstackFlavorRestoreUseCase {

    FlavorRecord restore(OpenstackFlavorRestoreCommand targetFlavor);

    boolean removeFlavor(String id);

}
