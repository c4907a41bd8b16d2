/*
 * Contract for writing converted metadata to a file path, with I/O failures raised as IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

import java.io.IOException;
import java.nio.file.Path;

interface WriteOpenstackMetadata {
    void write(OpenstackConvertedMetadataFile convertedMetadata, Path outputFilePath) throws IOException;
}
