package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("OffsetByNumberLiteral")
public class VirtualMachineDiskBootVerifier implements BootVerifier {

  private static final Logger log = LoggerFactory.getLogger(VirtualMachineDiskBootVerifier.class);

  private static final int SECTOR_SIZE = 512; // bytes

  /*
   * If the two bytes at this offset of the first sector are '\x55\xAA' then MBR exists.
   */
  private static final int MBR_SIGNATURE_OFFSET = 0x01FE;

  /*
   * The byte array representation of EFI System Partition GUID in Little Endian
   * format.
   */
  private static final byte[] LITTLE_ENDIAN_ESP_GUID = {
      (byte) 0x28, (byte) 0x73, (byte) 0x2A, (byte) 0xC1,
      (byte) 0x1F, (byte) 0xF8, (byte) 0xD2, (byte) 0x11 };

  /**
   * Per-call state, reassigned on every isBootable call, so one instance must not serve concurrent
   * calls.
   */
  private ByteBuffer sector;
  private SeekableByteChannel byteChannel;

  /**
   * Determines whether the specified VMDK disk data file is bootable.
   *
   * @param path Path to VMDK disk data file
   * @param name The virtual machine name to which the disk belongs to
   * @return true if disk is bootable, false otherwise
   * @throws IOException if an I/O error occurs when reading from the file
   */
  @Override
  public boolean isBootable(Path path, String name) throws IOException {

    sector = ByteBuffer.allocate(SECTOR_SIZE);
    try {
      byteChannel = Files.newByteChannel(path, StandardOpenOption.READ);
      // The buffer starts zero-filled, so a file shorter than one sector fails the MBR signature
      // test.
      byteChannel.read(sector);

      // The MBR tests must run first, because isGpt replaces sector and the first sector is lost
      // afterwards.
      return (isMbr() && hasBootLoaderCode()) || (isGpt() && hasBootablePartition());
    } finally {
      try {
        if (byteChannel != null) {
          byteChannel.close();
        }
      } catch (IOException e) {
        log.error("Failed to close byte channel: {}", e.getMessage());
      }
    }
  }

  private boolean isMbr() {
    int unsignedLeftBootSectorValue = sector.get(MBR_SIGNATURE_OFFSET) & 0xFF; // 0x55
    int unsignedRightBootSectorValue = sector.get(MBR_SIGNATURE_OFFSET + 1) & 0xFF; // 0xAA

    return (unsignedLeftBootSectorValue == 0x55 && unsignedRightBootSectorValue == 0xAA);
  }

  private boolean hasBootLoaderCode() {
    boolean hasBootloaderCode = false;
    // 446 is 512 minus four 16-byte partition entries and the 2-byte signature. Any nonzero byte
    // there counts as boot code.
    int bootCodeBytes = 446;
    for (int i = 0; i < bootCodeBytes; i++) {
      if (sector.get(i) != 0x00) {
        hasBootloaderCode = true;
        break;
      }
    }
    return hasBootloaderCode;
  }

  private boolean isGpt() throws IOException {
    int gptHeaderSize = 8;
    // The GPT header sits in LBA 1, which starts at byte 512 with 512-byte sectors.
    int gptHeaderOffset = SECTOR_SIZE;
    String gptSignature = "EFI PART";
    sector = ByteBuffer.allocate(gptHeaderSize);
    byteChannel.position(gptHeaderOffset);
    byteChannel.read(sector);
    return new String(sector.array()).startsWith(gptSignature);
  }

  private boolean hasBootablePartition() throws IOException {
    int offsetMove = 128;
    int gptPartitionSize = 128;
    // Reading starts at byte 1024 (LBA 2). Each pass moves the window's start by one 128-byte
    // partition entry, and bytes past end of file stay zero.
    int gptPartitionEntry = 1024;
    for (int i = 0; i < offsetMove; ++i) {
      sector = ByteBuffer.allocate(gptPartitionSize);
      byteChannel.position(gptPartitionEntry + (long) i * gptPartitionSize);
      byteChannel.read(sector);
      if (isEspGuid(sector)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only as many leading bytes as LITTLE_ENDIAN_ESP_GUID holds (eight) are compared.
   */
  private boolean isEspGuid(ByteBuffer byteBuffer) {
    return IntStream.range(0, LITTLE_ENDIAN_ESP_GUID.length)
        .allMatch(i -> byteBuffer.get(i) == LITTLE_ENDIAN_ESP_GUID[i]);
  }

  public static VirtualMachineDiskBootVerifier of() {
    return new VirtualMachineDiskBootVerifier();
  }

  private VirtualMachineDiskBootVerifier() {
  }

  private VirtualMachineDiskBootVerifier(ByteBuffer sector, SeekableByteChannel byteChannel) {
    this.sector = sector;
    this.byteChannel = byteChannel;
  }
}
