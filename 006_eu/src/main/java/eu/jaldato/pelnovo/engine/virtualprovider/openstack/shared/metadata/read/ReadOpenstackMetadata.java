/*
 * Contract for turning a metadata file path into instance or disk metadata, passing read and parse
 * failures to the caller as IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.metadata.read;

import java.io.IOException;

public interface ReadOpenstackMetadata {

    DetailedInstanceMetadata readInstance(String currentFilePath) throws IOException;

    DetailedDiskMetadata readDisk(String currentFilePath) throws IOException;
}
