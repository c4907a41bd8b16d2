/*
 * Supplies the disk path from the disk's remote backing info, used for full-backup validation.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister;

public class RemoteDevicePathProvider implements DevicePathProvider {
    @Override
    public String getDevicePath(VmwareDiskWithBackingInfo disk) {
        return disk.getGenericBackingInfoData().getDiskPath();
    }
}
