/*
 * Port whose importFull takes an OpenShiftImportCommand and returns the InstanceScopedInventory
 * produced by the import.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase;

import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;

public interface OpenShiftImportUseCase {

    InstanceScopedInventory importFull(OpenShiftImportCommand command);

}
