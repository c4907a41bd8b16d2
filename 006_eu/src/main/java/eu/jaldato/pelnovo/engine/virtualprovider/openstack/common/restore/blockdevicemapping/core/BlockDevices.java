/*
 * Wraps storage devices as block devices and produces their boot order. A device becomes a cinder
 * volume when it has a non-blank external id, and an image otherwise. If a nova disk exists,
 * glance images are dropped. If none exists, a single glance device without a path gets /dev/vda.
 * The result is then sorted by path, with image-backed devices first among equal paths.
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class BlockDevices {

  private static final Logger log = LoggerFactory.getLogger(BlockDevices.class);

  /**
   * Not copied on construction. The non-nova branch of getSortedDeviceToBoot sorts this same list
   * in place, so toString afterwards shows the sorted order.
   */
  List<BlockDevice> blockDeviceList;

  public static BlockDevices of(List<StorageDevice> storageDevices, ToggleClient toggleClient) {

    // With one argument, isNoneBlank is true only for a non-null string containing a
    // non-whitespace character, so null, empty and whitespace ids all produce images.
    List<BlockDevice> wrappers = storageDevices.stream()
        .map(device -> StringUtils.isNoneBlank(device.getExternalId())
            ? BlockDevice.createCinderVolume(device, toggleClient)
            : BlockDevice.createImage(device)
        ).collect(Collectors.toList());

    return new BlockDevices(wrappers);
  }

  /**
   * List.sort is stable, so the later sort by path is the primary key, and image-first order only
   * breaks ties between equal paths. Devices without a path sort last.
   */
  public List<BlockDevice> getSortedDeviceToBoot() {

    List<BlockDevice> wrappers = ignoreGlanceImageWhenNovaExist();

    wrappers.sort(sortByDeviceType());
    wrappers.sort(sortByDiskFullDevicePath());

    return wrappers;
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

  /**
   * Every device needs a non-null disk type, since equals is called on it. If a nova disk is
   * present, the result is a new filtered list; if not, the field list itself is returned after
   * the path setup.
   */
  private List<BlockDevice> ignoreGlanceImageWhenNovaExist() {

    Optional<BlockDevice> novaVolume = blockDeviceList.stream()
        .filter(device -> device.getVmDiskType().equals(VMDiskType.OPENSTACK_NOVA)).findFirst();

    if (novaVolume.isPresent()) {
      return blockDeviceList.stream()
          .filter(device -> !device.isGlanceImage()).collect(Collectors.toList());
    }

    setupPathForNovaVolume(blockDeviceList);
    return blockDeviceList;
  }

  private void setupPathForNovaVolume(List<BlockDevice> blockDeviceList) {

    List<BlockDevice> blockDevices = blockDeviceList.stream().filter(
        bdm -> bdm.getVmDiskType() == VMDiskType.OPENSTACK_GLANCE
            && bdm.getDiskFullDevicePath() == null).toList();

    // Only the unambiguous case is changed: exactly one glance device without a path gets
    // /dev/vda. Two or more are only logged and keep null paths, which sort last, and zero changes
    // nothing. The update mutates the BlockDevice objects held in the field.
    if (blockDevices.size() > 1) {
      log.warn("Found more then one device with null path, devices: {}", blockDeviceList);
    } else if(blockDevices.size() == 1) {
      log.debug("Setup path for null name for device: {}", blockDevices.get(0));
      blockDeviceList.stream().filter(
          bdm -> bdm.getVmDiskType() == VMDiskType.OPENSTACK_GLANCE
              && bdm.getDiskFullDevicePath() == null).forEach(bdm -> bdm.setDiskFullDevicePath("/dev/vda"));
    }

  }

  private Comparator<BlockDevice> sortByDiskFullDevicePath() {
    // CharSequence::compare uses plain lexicographic char order, so /dev/vdaa sorts before
    // /dev/vdz.
    return Comparator.comparing(BlockDevice::getDiskFullDevicePath, Comparator.nullsLast(CharSequence::compare));
  }

  @Override
  public String toString() {

    // Numbering starts at 1. Each entry shows the image ref, or the external id when there is no
    // image ref, then the path, e.g. "1. <ref> /dev/vda".
    AtomicInteger index = new AtomicInteger(1);

    return blockDeviceList.stream().map(
        device -> String.format("%d. %s %s",
            index.getAndIncrement(),
            device.getImageRef() != null ? device.getImageRef() : device.getExternalId(),
            device.getDiskFullDevicePath()
        )
    ).collect(Collectors.joining(",\n", "[\n", "\n]"));
  }

  private BlockDevices(List<BlockDevice> blockDeviceList) {
    this.blockDeviceList = blockDeviceList;
  }

  private BlockDevices() {
  }

  public List<BlockDevice> getBlockDeviceList() {
    return blockDeviceList;
  }

}
