/*
 * Builds a domain XML string by filling a text-block template with the escaped instance name,
 * memory, vCPU count and one disk element per disk file, then drops blank lines. Each disk points
 * at its file name under the container mount path and gets the next virtio device name.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.ConversionMetadata;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.DiskFile;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.DiskFileList;

import java.nio.file.Path;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.Builder;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;

/**
 * Create KVM domain XML definition from disk file paths and conversion metadata.
 */
@Builder(access = AccessLevel.PRIVATE)
class XmlFileCreator {

  /**
   * Rejects null arguments with a NullPointerException carrying the given message, since create
   * dereferences both.
   */
  public static XmlFileCreator of(DiskFileList diskFileList, ConversionMetadata conversionMetadata) {
    Objects.requireNonNull(diskFileList, "Disk file list cannot be null");
    Objects.requireNonNull(conversionMetadata, "Conversion metadata file cannot be null");

    return XmlFileCreator.builder()
        .diskFileList(diskFileList)
        .conversionMetadata(conversionMetadata)
        .build();
  }

  private final static String IN_CONTAINER_PATH = "/mnt/v2v";
  /**
   * Multiline regex matching any whitespace-only line together with its line break. It removes the
   * blank line left after the disk block, whose last tag already ends in a newline, and the empty
   * line left when there are no disks.
   */
  private final static String EMPTY_LINE = "(?m)^\\s*\\R";

  private final DiskFileList diskFileList;
  private final ConversionMetadata conversionMetadata;

  String create() {
    final String xmlFormatTemplate = """
      <?xml version='1.0' encoding='UTF-8'?>
      <domain type='kvm'>
        <name>%s</name>
        <memory>%s</memory>
        <vcpu>%s</vcpu>
        <os>
          <type>hvm</type>
          <boot dev='hd'/>
        </os>
        <features>
          <acpi/>
          <apic/>
          <pae/>
        </features>
        <devices>
      %s
          <interface type='network'>
            <mac address='52:54:00:01:02:03'/>
            <source network='default'/>
            <model type='virtio'/>
          </interface>
        </devices>
      </domain>
      """;

    return String.format(xmlFormatTemplate,
        StringEscapeUtils.escapeXml10(conversionMetadata.instanceName()),
        conversionMetadata.ram(),
        conversionMetadata.cpuCount(),
        createDisks()
    ).replaceAll(EMPTY_LINE, "");
  }

  private String createDisks() {
    char deviceLetter = 'a';
    final StringBuilder stringBuilder = new StringBuilder();

    for (DiskFile diskFile : diskFileList.getAll()) {
      final String type = StringUtils.lowerCase(diskFile.format().toString());
      // Only the file name is kept, so a current path /data/restore/disk1.img becomes
      // /mnt/v2v/disk1.img.
      final Path path = Path.of(IN_CONTAINER_PATH, Path.of(diskFile.currentPath()).getFileName().toString());

      final String singleDiskTag = createSingleDiskTag(type, path, deviceLetter);

      stringBuilder.append(singleDiskTag);
      // Device names advance per disk in list order: three disks get vda, vdb and vdc.
      deviceLetter++;
    }
    return stringBuilder.toString();
  }

  private String createSingleDiskTag(String type, Path path, char deviceLetter) {
    // The closing delimiter fixes the stripped indentation, leaving disk lines indented four
    // spaces to sit inside devices, where the template's %s line is at column zero.
    String diskTagFormat = """
          <disk type='file' device='disk'>
            <driver name='qemu' type='%s'/>
            <source file='%s'/>
            <target dev='vd%s' bus='virtio'/>
          </disk>
      """;

    return String.format(diskTagFormat, type, StringEscapeUtils.escapeXml10(path.toString()), deviceLetter);
  }
}
