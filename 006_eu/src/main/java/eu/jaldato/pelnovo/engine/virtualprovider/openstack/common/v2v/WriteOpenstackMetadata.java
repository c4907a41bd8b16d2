/*
 * Defines how converted metadata is written to a file path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import java.io.IOException;
import java.nio.file.Path;

interface WriteOpenstackMetadata {

    void write(OpenstackConvertedMetadataFile openstackConvertedMetadataFile, Path outputFilePath) throws IOException;

}
