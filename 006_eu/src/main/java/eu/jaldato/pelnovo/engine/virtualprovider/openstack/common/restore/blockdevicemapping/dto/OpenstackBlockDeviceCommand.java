/*
 * Wraps a list of storage devices so it can be passed as one command. The static factory is the
 * only way to build it, and it keeps the given list reference as is.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto;

import java.util.List;

public class OpenstackBlockDeviceCommand {
    private List<StorageDevice> storageDeviceList;

    public static OpenstackBlockDeviceCommand of(List<StorageDevice> storageDeviceList) {
        return new OpenstackBlockDeviceCommand(storageDeviceList);
    }

    private OpenstackBlockDeviceCommand(List<StorageDevice> storageDeviceList) {
        this.storageDeviceList = storageDeviceList;
    }

    public List<StorageDevice> getStorageDeviceList() {
        return storageDeviceList;
    }
}
