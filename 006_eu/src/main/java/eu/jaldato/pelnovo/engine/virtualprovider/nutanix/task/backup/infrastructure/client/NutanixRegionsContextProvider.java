/*
 * Supplies the current disk-regions preparation response and lets callers invalidate it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixPrepareComputeDiskRegionsResponse;

public interface NutanixRegionsContextProvider {

    NutanixPrepareComputeDiskRegionsResponse getCurrent();

    void invalidate();
}
