/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.vmdisk.usecase;

public interface VmDiskSynchronizer {
}
