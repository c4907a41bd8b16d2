/*
 * Wraps storage devices the same way as BlockDevices and uses the same stable two-pass sort, with
 * two differences. A glance device without a path is never given /dev/vda, so it keeps a null path
 * and sorts last. Glance images whose image ref is also held by a cinder volume are dropped,
 * leaving the volume as the only device for that image.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.vmDiskType.VMDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

class BlockDevicesWithFix {

  private List<BlockDevice> blockDeviceList;

  public static BlockDevicesWithFix of(List<StorageDevice> storageDevices, ToggleClient toggleClient) {

    List<BlockDevice> wrappers = storageDevices.stream()
        .map(device -> StringUtils.isNoneBlank(device.getExternalId())
            ? BlockDevice.createCinderVolume(device, toggleClient)
            : BlockDevice.createImage(device)
        ).collect(Collectors.toList());

    return new BlockDevicesWithFix(wrappers);
  }

  /**
   * Both filters run before sorting. The same stable two-pass sort applies, and devices without a
   * path sort last.
   */
  public List<BlockDevice> getSortedDeviceToBoot() {

    List<BlockDevice> blockDevices = ignoreGlanceImageWhenNovaExist();

    // This filter always returns a new list, so the sorts below never reorder blockDeviceList and
    // toString keeps the input order.
    blockDevices = ignoreGlanceImageReferencedToCinderVolume(blockDevices);

    blockDevices.sort(sortByDeviceType());
    blockDevices.sort(sortByDiskFullDevicePath());

    return blockDevices;
  }

  private List<BlockDevice> ignoreGlanceImageReferencedToCinderVolume(List<BlockDevice> blockDevices) {
    // Example: given a cinder volume with image ref X and glance images X and Y, X is collected,
    // so glance X is removed while glance Y and the volume stay. Non-glance devices always pass
    // the filter.
    List<String> glanceImagesReferencedToCinderVolume = blockDevices.stream()
        .filter(BlockDevice::isCinderVolume)
        .filter(BlockDevice::hasReferenceToGlanceImage)
        .map(BlockDevice::getImageRef)
        .toList();

        // Collectors.toList is used because the caller sorts the result in place, which the
        // unmodifiable list from Stream.toList would reject.
        return blockDevices.stream()
        .filter(device -> !glanceImagesReferencedToCinderVolume.contains(device.getImageRef())
            || !device.isGlanceImage()
        )
        .collect(Collectors.toList());
  }

  private Comparator<? super BlockDevice> sortByDeviceType() {
    return (volume1, volume2) -> {

      boolean v1HasImage = volume1.getImageRef() != null;
      boolean v2HasImage = volume2.getImageRef() != null;

      if (v1HasImage && !v2HasImage) {
        return -1;
      } else if (!v1HasImage && v2HasImage) {
        return 1;
      } else {
        return 0;
      }
    };
  }

  private List<BlockDevice> ignoreGlanceImageWhenNovaExist() {

    // Unlike BlockDevices, no path is assigned when there is no nova disk; the field list is
    // returned unchanged.
    Optional<BlockDevice> novaVolume = blockDeviceList.stream()
        .filter(device -> device.getVmDiskType().equals(VMDiskType.OPENSTACK_NOVA)).findFirst();

    if (novaVolume.isPresent()) {
      return blockDeviceList.stream()
          .filter(device -> !device.isGlanceImage()).collect(Collectors.toList());
    }

    return blockDeviceList;
  }

  private Comparator<BlockDevice> sortByDiskFullDevicePath() {
    return Comparator.comparing(BlockDevice::getDiskFullDevicePath, Comparator.nullsLast(CharSequence::compare));
  }

  @Override
  public String toString() {

    // Shows devices in construction order, since sorting never touches this list.
    AtomicInteger index = new AtomicInteger(1);

    return blockDeviceList.stream().map(
        device -> String.format("%d. %s %s",
            index.getAndIncrement(),
            device.getImageRef() != null ? device.getImageRef() : device.getExternalId(),
            device.getDiskFullDevicePath()
        )
    ).collect(Collectors.joining(",\n", "[\n", "\n]"));
  }

  private BlockDevicesWithFix(List<BlockDevice> blockDeviceList) {
    this.blockDeviceList = blockDeviceList;
  }

  private BlockDevicesWithFix() {
  }

  public List<BlockDevice> getBlockDeviceList() {
    return blockDeviceList;
  }
}
