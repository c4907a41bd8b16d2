/*
 * Declares disk attach and detach steps that mirror OpenstackProxyVmOperations, with the proxy
 * passed in as the first argument, plus a wait for a named device.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public interface OpenstackDiskOperations {
    void waitForDevicePresence(String name);

    OpenstackAttachedDisk attachEmptyDisk(OpenstackProxyVmOperations proxyVmOperations, String proxyVmUuid, OpenstackVirtualMachineDisk disk, String deviceName);

    /**
     * Unlike attachEmptyDisk, this declares the checked TimeoutException, InterruptedException and
     * IOException, so callers must handle or rethrow them; detachDisk declares the same.
     */
    OpenstackAttachedDisk attachDisk(OpenstackProxyVmOperations proxyVmOperations, String proxyVmUuid, String existingDiskId, String deviceName) throws TimeoutException, InterruptedException, IOException;

  void detachDisk(OpenstackProxyVmOperations proxyVmOperations, String proxyVmUuid, OpenstackAttachedDisk attachedDisk) throws TimeoutException, InterruptedException, IOException;
}
