/*
 * Contract for fetching a VM's disks, where the caller decides whether each disk's backing must
 * first pass a parent check.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.diskdownload;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDisk;

import java.util.Set;

public interface DiskFetcherWithValidation {

    Set<VirtualDisk> fetchVmDisks(ManagedObjectReference vmMoref, boolean validateBackingInfoParent);
}
