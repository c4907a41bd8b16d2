/*
 * Serializes converted metadata with Jackson as indented JSON and writes the text to the given
 * path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

class OpenstackInstanceMetadataWriter implements WriteOpenstackMetadata {

    private ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public void write(OpenstackConvertedMetadataFile convertedMetadata, Path outputFilePath) throws IOException {
        // Each call turns indentation on for the shared mapper, and the mapper keeps that setting
        // for later calls.
        objectMapper.enable(SerializationFeature.INDENT_OUTPUT);

        final String jsonString = objectMapper.writeValueAsString(convertedMetadata);
        // With no options given, Files.writeString writes UTF-8 and creates the file or truncates
        // an existing one.
        Files.writeString(outputFilePath, jsonString);
    }
}
