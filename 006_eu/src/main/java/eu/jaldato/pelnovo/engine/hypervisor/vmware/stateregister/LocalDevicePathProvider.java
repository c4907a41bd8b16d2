/*
 * Supplies the device path stored on the virtual machine disk record, used for incremental-backup
 * validation.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister;

public class LocalDevicePathProvider implements DevicePathProvider {
    @Override
    public String getDevicePath(VmwareDiskWithBackingInfo disk) {
        return disk.getVirtualMachineDisk().getDevicePath();
    }
}
