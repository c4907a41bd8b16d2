/*
 * Builds a libvirt domain definition as plain text and writes it as virt-v2v.xml into the given
 * directory, returning that file's path. The name, memory, vcpu count, OS, features and network
 * interface are fixed strings. Only the disk elements depend on the input: one is written per
 * path, in list order.
 */
package eu.jaldato.pelnovo.engine.conversion.xml.core;

import eu.jaldato.pelnovo.engine.conversion.xml.usecase.GenerateXmlUseCase;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LibvirtXmlGenerator implements GenerateXmlUseCase {
    private static final Logger log = LoggerFactory.getLogger(LibvirtXmlGenerator.class);
    public static final String VIRT_V_2_V_XML_FILE_NAME = "virt-v2v.xml";

    @Override
    public String generateLibvirtXml(List<String> diskPaths, Path outputDir) throws IOException {

        StringBuilder xmlBuilder = new StringBuilder();
        xmlBuilder.append("<domain type='kvm'>\n");
        xmlBuilder.append("  <name>TestVM</name>\n");
        xmlBuilder.append("  <memory unit='KiB'>2048</memory>\n");
        xmlBuilder.append("  <vcpu>2</vcpu>\n");
        xmlBuilder.append("  <os>\n");
        xmlBuilder.append("    <type arch='x86_64' machine='pc'>hvm</type>\n");
        xmlBuilder.append("    <boot dev='hd'/>\n");
        xmlBuilder.append("  </os>\n");

        xmlBuilder.append("  <features>\n");
        xmlBuilder.append("    <acpi/>\n");
        xmlBuilder.append("    <apic/>\n");
        xmlBuilder.append("    <pae/>\n");
        xmlBuilder.append("  </features>\n");
        xmlBuilder.append("  <devices>\n");

        // Each disk gets the next target letter, so three disks become sda, sdb and sdc on the
        // scsi bus.
        char deviceLetter = 'a';
        for (String diskPath : diskPaths) {
            xmlBuilder.append("    <disk type='file' device='disk'>\n");
            xmlBuilder.append("      <driver name='qemu' type='raw'/>\n");
            // Only the file name of each disk path is kept and placed under /mnt/v2v/; for
            // example, /data/x/disk1.raw becomes /mnt/v2v/disk1.raw.
            xmlBuilder.append("      <source file='/mnt/v2v/"
                    + Paths.get(diskPath).getFileName() + "'/>\n");
            xmlBuilder.append("      <target dev='sd" + deviceLetter + "' bus='scsi'/>\n");
            xmlBuilder.append("    </disk>\n");
            deviceLetter++;
        }
        xmlBuilder.append("    <interface type='network'>\n");
        xmlBuilder.append("      <mac address='52:54:00:01:02:03'/>\n");
        xmlBuilder.append("      <source network='default'/>\n");
        xmlBuilder.append("      <model type='virtio'/>\n");
        xmlBuilder.append("    </interface>\n");
        xmlBuilder.append("  </devices>\n");
        xmlBuilder.append("</domain>\n");

        String xmlContent = xmlBuilder.toString();

        Path xmlFilePath = outputDir.resolve(VIRT_V_2_V_XML_FILE_NAME);
        // Files.writeString encodes as UTF-8 and, with no options, creates the file or truncates
        // an existing one.
        Files.writeString(xmlFilePath, xmlContent);

        // Builds the same path as xmlFilePath and returns it as a string.
        return Path.of(outputDir.toString(), VIRT_V_2_V_XML_FILE_NAME).toString();
    }
}
