/*
 * Contract for turning synced OpenStack instances into disk records; each implementation decides
 * which of the three arguments it actually reads.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmdisk;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDiskDetails;

import java.util.List;

public interface VmDiskFetcher {

    List<VmDiskDetails> getData(List<String> listVmDisks, List<OsVirtualMachine> instances, String externalId);

}
