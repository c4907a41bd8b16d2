/*
 * Contract for attaching a volume, given by its id, to the proxy VM named in an export context and
 * returning the resulting disk; the declared exceptions let implementations block, be interrupted
 * or time out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.attach;

import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public interface VolumeAttach {

    AttachedDisk attachDiskToProxyVm(String volumeUuid,
                                     ExportContext exportData)
            throws IOException, InterruptedException, TimeoutException;

}
