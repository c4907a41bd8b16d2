/*
 * Chooses which path of a disk datastore validation checks.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister;

public interface DevicePathProvider {
    String getDevicePath(VmwareDiskWithBackingInfo disk);
}
