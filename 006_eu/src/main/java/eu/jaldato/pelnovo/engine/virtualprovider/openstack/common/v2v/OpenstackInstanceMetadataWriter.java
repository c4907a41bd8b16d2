/*
 * Serializes the converted metadata to indented JSON with Jackson and writes it to the given path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

class OpenstackInstanceMetadataWriter implements WriteOpenstackMetadata {

    private final ObjectMapper objectMapper;

    public OpenstackInstanceMetadataWriter(){
        this.objectMapper = new ObjectMapper();
    }

    @Override
    public void write(OpenstackConvertedMetadataFile openstackConvertedMetadataFile, Path outputFilePath) throws IOException {
        // This changes the shared mapper, so the setting stays on for every later call.
        objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
        String jsonString = objectMapper.writeValueAsString(openstackConvertedMetadataFile);
        // With no open options, this creates the file or overwrites an existing one and writes it
        // as UTF-8.
        Files.writeString(outputFilePath, jsonString);
    }

}
