/*
 * Contract for returning the set of virtual disks attached to the VM that a managed object
 * reference points to.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.diskdownload;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDisk;

import java.util.Set;

public interface DiskFetcher {

    Set<VirtualDisk> fetchVmDisks(ManagedObjectReference vmMoref);
}
