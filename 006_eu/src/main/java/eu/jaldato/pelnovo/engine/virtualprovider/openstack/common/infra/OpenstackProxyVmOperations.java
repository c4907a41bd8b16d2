/*
 * Declares disk operations on a proxy VM identified by uuid. One attaches a new empty disk
 * described by a disk model, another attaches an existing disk by id, and the third detaches a
 * disk given the OpenstackAttachedDisk that either attach returns.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public interface OpenstackProxyVmOperations {
    OpenstackAttachedDisk attachEmptyDisk(String proxyVmUuid, OpenstackVirtualMachineDisk disk, String deviceName);

    OpenstackAttachedDisk attachDisk(String proxyVmUuid, String existingDiskId, String deviceName) throws TimeoutException, InterruptedException, IOException;

    void detachDisk(String proxyVmUuid, OpenstackAttachedDisk attachedDisk) throws TimeoutException, InterruptedException, IOException;
}
