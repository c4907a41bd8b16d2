package eu.jaldato.pelnovo.engine.conversion.metadata;

import java.io.IOException;

/**
 * Reads the metadata file of a restored VM into what a conversion needs.
 */
interface MetadataReader {

    MetadataForConversion read(String metadataFilePath) throws IOException;
}
