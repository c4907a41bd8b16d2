/*
 * Declares two disk-listing calls: one with no argument and one taking a virtual machine external
 * id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.vmdisk;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.vmdisk.response.NutanixDiskListResponse;

public interface NutanixVmDiskClient {
    NutanixDiskListResponse listVmDisks();
    NutanixDiskListResponse listVmDisks(String vmExternalId);
}
