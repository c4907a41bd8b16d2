/*
 * Converts one parsed libvirt disk element into a KvmVmInstanceDisk that keeps the XML, its target
 * device name and a list of file paths. The list starts with the disk's own source file and then
 * follows each nested backingStore in order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk.BackingStoreXML;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk.DiskXML;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.vm.xml.disk.SourceXML;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class InstanceDiskMapper {

  public static KvmVmInstanceDisk map(DiskXML diskLibvirtXML) {
    return KvmVmInstanceDisk.builder()
        .xml(diskLibvirtXML)
        .deviceTarget(fetchDeviceTarget(diskLibvirtXML))
        .backingStorePaths(fetchBackingStorePaths(diskLibvirtXML))
        .build();
  }

  /**
   * Returns null when the disk or its target element is missing; that null then becomes the disk's
   * map key in InstanceMapper.
   */
  private static String fetchDeviceTarget(DiskXML diskXML) {
    if (diskXML != null && diskXML.getTarget() != null) {
      return diskXML.getTarget().getDev();
    } else {
      return null;
    }
  }

  /**
   * Example: source a.qcow2 with a backingStore b.qcow2, whose own backingStore has no file, gives
   * [a.qcow2, b.qcow2]. A disk without a source file gives an empty list even if backing stores
   * exist, and a null disk throws NullPointerException here.
   */
  private static List<String> fetchBackingStorePaths(DiskXML diskXML) {
    List<String> backingStorePaths = new ArrayList<>();
    Optional<String> pathFromSource = getPathFromSource(diskXML.getSource());

    if (pathFromSource.isEmpty()) {
      return Collections.emptyList();
    } else {
      pathFromSource.ifPresent(backingStorePaths::add);
    }

    BackingStoreXML tmpBackingStore = diskXML.getBackingStore();

    if (tmpBackingStore == null) {
      return List.copyOf(backingStorePaths);
    }

    // Walks every nested backingStore level; a level without a file path is skipped, but the walk
    // still continues below it.
    while (tmpBackingStore != null) {
      getPathFromSource(tmpBackingStore.getSource()).ifPresent(backingStorePaths::add);
      tmpBackingStore = tmpBackingStore.getBackingStore();
    }

    // List.copyOf returns an unmodifiable list, so callers cannot change the stored chain.
    return List.copyOf(backingStorePaths);
  }

  private static Optional<String> getPathFromSource(SourceXML source) {
    if (source == null) {
      return Optional.empty();
    }

    return Optional.ofNullable(source.getFile());
  }
}
