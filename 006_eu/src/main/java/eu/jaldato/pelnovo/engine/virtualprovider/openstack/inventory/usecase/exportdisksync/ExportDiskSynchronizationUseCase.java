/*
 * Use-case interface for export disk synchronization; it declares no methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.exportdisksync;

public interface ExportDiskSynchronizationUseCase
{

}
