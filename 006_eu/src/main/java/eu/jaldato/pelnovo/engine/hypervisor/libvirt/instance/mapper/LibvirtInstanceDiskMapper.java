/*
 * Builds a LibvirtInstanceDisk from one disk XML element. It takes the target device name and
 * collects file paths by following the nested backingStore chain.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.mapper;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.LibvirtInstanceDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk.BackingStoreLibvirtXML;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk.DiskLibvirtXML;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.disk.SourceDiskLibvirtXML;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class LibvirtInstanceDiskMapper {

    private LibvirtInstanceDiskMapper() {}

    public static LibvirtInstanceDisk map(DiskLibvirtXML diskLibvirtXML) {
        return LibvirtInstanceDisk.builder()
                .xml(diskLibvirtXML)
                .deviceTarget(fetchDeviceTarget(diskLibvirtXML))
                .backingStorePaths(fetchBackingStorePaths(diskLibvirtXML))
                .build();
    }

    private static String fetchDeviceTarget(DiskLibvirtXML diskLibvirtXML) {
        // A missing disk or target element yields a null target rather than an exception.
        if (diskLibvirtXML == null || diskLibvirtXML.getTarget() == null) return null;
        return diskLibvirtXML.getTarget().getDev();
    }

    private static List<String> fetchBackingStorePaths(DiskLibvirtXML diskLibvirtXML) {
        List<String> backingStorePaths = new ArrayList<>();
        Optional<String> pathFromSource = getPathFromSource(diskLibvirtXML.getSource());
        // A source without a file attribute yields an empty list, and the backing stores are then
        // not read.
        if (pathFromSource.isEmpty()) return Collections.emptyList();

        pathFromSource.ifPresent(backingStorePaths::add);
        BackingStoreLibvirtXML tmpBackingStore = diskLibvirtXML.getBackingStore();
        if (tmpBackingStore == null) return List.copyOf(backingStorePaths);

        // Example: source a.qcow2 backed by b.qcow2, which is backed by c.qcow2, gives [a.qcow2,
        // b.qcow2, c.qcow2]. A level without a file is skipped, but the walk continues to its own
        // backing store.
        while (tmpBackingStore != null) {
            getPathFromSource(tmpBackingStore.getSource()).ifPresent(backingStorePaths::add);
            tmpBackingStore = tmpBackingStore.getBackingStore();
        }
        // The returned list is unmodifiable.
        return List.copyOf(backingStorePaths);
    }

    private static Optional<String> getPathFromSource(SourceDiskLibvirtXML source) {
        if (source == null) return Optional.empty();
        return Optional.ofNullable(source.getFile());
    }
}
