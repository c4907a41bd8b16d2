/*
 * Turns the storage devices of a command into an ordered list of block device DTOs, each with a
 * boot index. When the fix toggle is on, it runs both the old and the fixed mapping, logs the
 * input and both outputs through the diagnose, and returns only the fixed list. When the toggle is
 * off, it runs only the old mapping. The diagnose is chosen once in of(). Both mappings feed the
 * same boot-index loop.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.BlockDeviceDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.OpenstackBlockDeviceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.blockdevicemapping.dto.StorageDevice;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class BlockDeviceMappingFacade {

  private static final Logger log = LogManager.getLogger();
  /**
   * Chosen once by createDiagnose at construction; the helper toggle is not read again afterwards.
   */
  private final OpenstackDiagnose diagnose;
  private final ToggleClient toggleClient;

  public List<BlockDeviceDto> mapToBlockDevices(OpenstackBlockDeviceCommand command) {

    // The fix toggle is read on every call, so switching it changes the next mapping without
    // rebuilding the facade.
    if (toggleClient.get(FeatureToggleDefinitions.FIX_OPENSTACK_BLOCK_DEVICE_MAPPING).isEnabled()) {

      diagnose.log("[Block device mapping] Input", command);

      // The old mapping runs here only so its result can be logged next to the fixed one; its list
      // is not returned.
      List<BlockDeviceDto> blockDeviceDtoListOld = mapWithoutFix(command);
      List<BlockDeviceDto> blockDeviceDtoList = mapWithFix(command);

      diagnose.log("[Block device mapping] Output", blockDeviceDtoList, blockDeviceDtoListOld);

      return blockDeviceDtoList;
    }

    return mapWithoutFix(command);
  }

  private List<BlockDeviceDto> mapWithFix(OpenstackBlockDeviceCommand command) {
    BlockDevicesWithFix blockDevicesWithFix = BlockDevicesWithFix.of(
        command.getStorageDeviceList(),
        toggleClient
    );

    return fetchBlockDevices(blockDevicesWithFix);
  }

  @NotNull
  private List<BlockDeviceDto> mapWithoutFix(OpenstackBlockDeviceCommand command) {
    BlockDevices blockDevices = getBlockDevices(command.getStorageDeviceList());

    return fetchBlockDevices(blockDevices);
  }

  private BlockDevices getBlockDevices(List<StorageDevice> storageDeviceList) {
    return BlockDevices.of(storageDeviceList, toggleClient);
  }

  public static BlockDeviceMappingFacade of(ToggleClient toggleClient) {
    return new BlockDeviceMappingFacade(
        createDiagnose(toggleClient),
        toggleClient
    );
  }

  private static OpenstackDiagnose createDiagnose(ToggleClient toggleClient) {
    // Only an explicitly disabled helper toggle gives the no-op diagnose; any other state gets the
    // JSON logger.
    if (toggleClient.get(FeatureToggleDefinitions.OPENSTACK_DIAGNOSE_HELPER).isDisabled()) {
      return new DisabledDiagnose();
    }

    return LoggerDiagnose.createProd();
  }

  /**
   * The counter starts at 0 and grows only after a bootable device, so bootable disks get
   * consecutive indexes in sorted order. Example, with three devices that all have a VM disk
   * (bootable, non-bootable, bootable): the indexes are 0, -1, 1.
   */
  private List<BlockDeviceDto> fetchBlockDevices(BlockDevices blockDevices) {
    List<BlockDevice> blockDeviceToBoot = blockDevices.getSortedDeviceToBoot();
    Long bootIndex = 0L;
    ArrayList<BlockDeviceDto> wrappers = new ArrayList<>();
    log.debug("Storage devices to boot: {}", blockDevices);
    for (BlockDevice blockDevice : blockDeviceToBoot) {
      wrappers.add(toBlockDevice(blockDevice, bootIndex));
      if (blockDevice.isBootable()) {
        bootIndex++;
      }
    }
    return wrappers;
  }

  private BlockDeviceDto toBlockDevice(BlockDevice blockDevice, Long index) {
    int bootIndex = calculateBootIndex(blockDevice, index);
    BlockDeviceDto blockDeviceDto = blockDevice.toBlockDeviceDto(bootIndex);
    log.debug("Metadata of block device {}", blockDeviceDto);
    return blockDeviceDto;
  }

  /**
   * Same loop as the BlockDevices overload, repeated because the two holder classes share no
   * supertype.
   */
  private List<BlockDeviceDto> fetchBlockDevices(BlockDevicesWithFix blockDevices) {
    List<BlockDevice> blockDeviceToBoot = blockDevices.getSortedDeviceToBoot();
    Long bootIndex = 0L;
    ArrayList<BlockDeviceDto> wrappers = new ArrayList<>();
    log.debug("Storage devices to boot: {}", blockDevices);
    for (BlockDevice blockDevice : blockDeviceToBoot) {
      wrappers.add(toBlockDevice(blockDevice, bootIndex));
      if (blockDevice.isBootable()) {
        bootIndex++;
      }
    }
    return wrappers;
  }

  /**
   * A device without a VM disk gets 0 even when bootable, yet the caller's counter still advances
   * for it. Math.toIntExact throws ArithmeticException if the counter leaves int range.
   */
  private int calculateBootIndex(BlockDevice blockDevice, Long index) {
    if (blockDevice.getVmDisk() != null) {
      return blockDevice.isBootable() ? Math.toIntExact(index) : -1;
    }
    return 0;
  }

  private BlockDeviceMappingFacade(OpenstackDiagnose diagnose, ToggleClient toggleClient) {
    this.diagnose = diagnose;
    this.toggleClient = toggleClient;
  }
}
