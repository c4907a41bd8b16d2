/*
 * Reads restore metadata for an instance or a disk from a file path, throwing IOException on
 * failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read;

import java.io.IOException;

public interface ReadOpenstackMetadata {
    DetailedInstanceMetadata readInstance(String currentFilePath) throws IOException;

    DetailedDiskMetadata readDisk(String currentFilePath) throws IOException;
}
