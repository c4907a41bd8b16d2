/*
 * Contract for turning a task and a virtual machine disk into a CephApi client for the storage
 * behind that disk.
 */
package eu.jaldato.pelnovo.engine.storage.cephapifetcher;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public interface CephApiFetcher {
    CephApi fetchCephApi(Task task, VirtualMachineDisk virtualMachineDisk);
}
