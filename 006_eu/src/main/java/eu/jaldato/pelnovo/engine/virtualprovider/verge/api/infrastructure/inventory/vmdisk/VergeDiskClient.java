/*
 * Single-call contract for obtaining the disk listing as a checked response.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.vmdisk;

public interface VergeDiskClient {
    VergeDiskListResponse listDisks();
}
