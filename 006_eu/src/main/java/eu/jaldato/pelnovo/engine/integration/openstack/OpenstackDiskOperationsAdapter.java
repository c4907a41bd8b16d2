/*
 * Lets the OpenStack module use the engine's DiskOperator to attach and detach disks on a proxy
 * VM. Each call wraps the module's OpenstackProxyVmOperations in the private
 * ProxyVmProviderAdapter record, so DiskOperator can call back into it as an IProxyVmProvider.
 * Control thus runs from the module through DiskOperator and back into the module's proxy
 * operations. Disk and attached-disk values are converted between module and engine types at each
 * crossing, in both directions. waitForDevicePresence goes straight to ProxyVmUtils.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperator;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.util.ProxyVmUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackProxyVmOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDiskMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class OpenstackDiskOperationsAdapter implements OpenstackDiskOperations {
    private final DiskOperator delegate;

    private OpenstackDiskOperationsAdapter(DiskOperator delegate) {
        this.delegate = delegate;
    }

    public static OpenstackDiskOperations of(DiskOperator delegate) {
        return new OpenstackDiskOperationsAdapter(delegate);
    }

    @Override
    public OpenstackAttachedDisk attachEmptyDisk(
            OpenstackProxyVmOperations proxyVmProvider,
            String proxyVMUuid,
            OpenstackVirtualMachineDisk disk,
            String storageId
    ) {
        // The disk is converted to the common type before DiskOperator sees it. The AttachedDisk
        // that comes back is converted to the module type, and null stays null.
        return toOpenstackAttachedDisk(
                delegate.attachEmptyDisk(new ProxyVmProviderAdapter(proxyVmProvider),
                        proxyVMUuid,
                        OpenstackVirtualMachineDiskMapper.toCommon(disk),
                        storageId
                )
        );
    }

    @Override
    public OpenstackAttachedDisk attachDisk(
            OpenstackProxyVmOperations proxyVmProvider,
            String proxyVMUuid,
            String diskUuid,
            String snapshotUuid
    ) throws TimeoutException, InterruptedException, IOException {
        // Timeout, interrupt and IO exceptions from DiskOperator, or from the module's proxy
        // operations it calls back into, propagate unchanged.
        return toOpenstackAttachedDisk(
                delegate.attachDisk(new ProxyVmProviderAdapter(proxyVmProvider), proxyVMUuid, diskUuid, snapshotUuid)
        );
    }

    @Override
    public void detachDisk(
            OpenstackProxyVmOperations proxyVmProvider,
            String proxyVMUuid,
            OpenstackAttachedDisk attachedDisk
    ) throws TimeoutException, InterruptedException, IOException {
        // A null attachedDisk is passed on as null.
        delegate.detachDisk(new ProxyVmProviderAdapter(proxyVmProvider), proxyVMUuid, toAttachedDisk(attachedDisk));
    }

    @Override
    public void waitForDevicePresence(String devicePath) {
        ProxyVmUtils.waitForDevicePresence(devicePath);
    }

    /**
     * Copies index, uuid and partition one to one. Null maps to null, so a delegate that returns
     * no disk does not fail here.
     */
    private static OpenstackAttachedDisk toOpenstackAttachedDisk(AttachedDisk attachedDisk) {
        return attachedDisk == null
                ? null
                : new OpenstackAttachedDisk(attachedDisk.getIndex(), attachedDisk.getUuid(), attachedDisk.getPartition());
    }

    /**
     * This is the inverse of toOpenstackAttachedDisk and copies the same three fields.
     */
    private static AttachedDisk toAttachedDisk(OpenstackAttachedDisk attachedDisk) {
        return attachedDisk == null
                ? null
                : new AttachedDisk(attachedDisk.index(), attachedDisk.uuid(), attachedDisk.partition());
    }

    /**
     * A new record is made for every outer call and holds only the module's proxy operations. Each
     * method converts engine values to module values, calls the module, and converts the result
     * back.
     */
    private record ProxyVmProviderAdapter(OpenstackProxyVmOperations delegate) implements IProxyVmProvider {

        @Override
        public AttachedDisk attachEmptyDisk(String proxyVMUuid, VirtualMachineDisk vmDisk, String storageId) {
            // The engine disk is turned back into module form with fromCommon before the module
            // sees it.
            return toAttachedDisk(
                    delegate.attachEmptyDisk(
                            proxyVMUuid,
                            OpenstackVirtualMachineDiskMapper.fromCommon(vmDisk),
                            storageId
                    )
            );
        }

        @Override
        public AttachedDisk attachDisk(String proxyVMUuid, String diskUuid, String snapshotUuid) throws TimeoutException, InterruptedException, IOException {
            return toAttachedDisk(delegate.attachDisk(proxyVMUuid, diskUuid, snapshotUuid));
        }

        @Override
        public void detachDisk(String proxyVMUuid, AttachedDisk disk) throws TimeoutException, InterruptedException, IOException {
            // The engine AttachedDisk is turned back into module form, and null stays null.
            delegate.detachDisk(proxyVMUuid, toOpenstackAttachedDisk(disk));
        }
    }
}
