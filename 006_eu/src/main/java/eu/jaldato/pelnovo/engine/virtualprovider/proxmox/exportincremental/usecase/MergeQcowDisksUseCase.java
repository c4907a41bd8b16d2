/*
 * Contract for merging a restored full disk with its incremental data.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase;

public interface MergeQcowDisksUseCase {

    void mergeQcowDisks(MergeQcowDiskCommand command);
}
