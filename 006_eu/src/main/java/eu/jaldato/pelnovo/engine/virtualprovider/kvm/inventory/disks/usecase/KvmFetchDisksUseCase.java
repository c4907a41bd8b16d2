/*
 * Single entry point that turns a DiskFetcherCommand into a FetchDisksResult for KVM disk
 * inventory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.core.FetchDisksResult;

public interface KvmFetchDisksUseCase {
    FetchDisksResult fetchDisks(DiskFetcherCommand diskFetcherCommand);
}
