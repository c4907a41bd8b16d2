/*
 * Fills the disk fetcher role for SSH transfer without listing anything: getData throws
 * NotImplementedException on every call, so a caller that picks this fetcher gets no disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmdisk;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VmDiskDetails;

import java.util.List;

import org.apache.commons.lang3.NotImplementedException;

public class VmDiskDataFetcherForSshTransfer implements VmDiskFetcher {
    @Override
    public List<VmDiskDetails> getData(List<String> vmDisks, List<OsVirtualMachine> detailedVms, String hvmInternalId) {
        throw new NotImplementedException("Not implemented for SSH transfer");
    }
}
