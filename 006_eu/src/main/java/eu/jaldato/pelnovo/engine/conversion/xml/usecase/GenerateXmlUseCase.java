/*
 * Contract for writing a libvirt XML file for the given disks into a directory and returning its
 * path.
 */
package eu.jaldato.pelnovo.engine.conversion.xml.usecase;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface GenerateXmlUseCase {
    String generateLibvirtXml(List<String> diskUrls, Path outputDir) throws IOException;
}
