/*
 * Builds an OpenStackLibvirtInstanceDisk from one parsed libvirt disk element. It keeps the
 * element, its target device name and its file chain. The chain lists the disk's own source file
 * first, then the file of each nested backingStore in nesting order, so a source a.qcow2 over b
 * over c gives [a, b, c].
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

class OpenStackLibvirtInstanceDiskMapper {

    public static OpenStackLibvirtInstanceDisk map(OpenStackDiskLibvirtXML diskLibvirtXML){
        return OpenStackLibvirtInstanceDisk.builder()
                .xml(diskLibvirtXML)
                .deviceTarget(fetchDeviceTarget(diskLibvirtXML))
                .backingStorePaths(fetchBackingStorePaths(diskLibvirtXML))
                .build();
    }

    private static String fetchDeviceTarget(OpenStackDiskLibvirtXML diskLibvirtXML){
        // Returns null when the element or its target is missing, so the disk gets a null device
        // target.
        if(diskLibvirtXML == null || diskLibvirtXML.getTarget() == null){
            return null;
        }

        return diskLibvirtXML.getTarget().getDev();
    }

    private static List<String> fetchBackingStorePaths(OpenStackDiskLibvirtXML diskLibvirtXML){
        List<String> backingStorePaths = new ArrayList<>();

        Optional<String> pathFromSource = getPathFromSource(diskLibvirtXML.getSource());

        // Without a source file the result is empty, even when backing stores are present.
        if(pathFromSource.isEmpty()){
            return Collections.emptyList();
        }

        // get base disk path
        pathFromSource.ifPresent(backingStorePaths::add);

        OpenStackBackingStoreLibvirtXML tmpBackingStore = diskLibvirtXML.getBackingStore();

        if(tmpBackingStore == null){
            return List.copyOf(backingStorePaths);
        }

        // add backing store paths
        while(tmpBackingStore != null) {
            // A backing store with no source file adds nothing, but the walk still descends into
            // its child.
            getPathFromSource(tmpBackingStore.getSource()).ifPresent(backingStorePaths::add);

            tmpBackingStore = tmpBackingStore.getBackingStore();
        }

        return List.copyOf(backingStorePaths);
    }

    private static Optional<String> getPathFromSource(OpenStackSourceDiskLibvirtXML source){
        if(source == null){
            return Optional.empty();
        }

        return Optional.ofNullable(source.getFile());
    }

    public OpenStackLibvirtInstanceDiskMapper() {}
}
