/*
 * Fetches mount target pages; a page shorter than getMaxElementNumber ends listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure;

public interface StorageClient {

    MountTargetList listMountTargets(ListMountTargetsQuery command);

    int getMaxElementNumber();
}
