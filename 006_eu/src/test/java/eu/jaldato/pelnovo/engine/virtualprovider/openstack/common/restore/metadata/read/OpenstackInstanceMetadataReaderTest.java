package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OpenstackInstanceMetadataReaderTest {

    @Test
    void readsVolumesDeleteOnTerminationAndPorts(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("instance.json"), "{\"instance\": {\"name\": \"vm-1\"},"
                + " \"volumesMetadata\": {\"deleteOnTerminationMetadata\": [{\"id\": \"volume-1\", \"delete_on_termination\": true}]},"
                + " \"portDetails\": [{\"id\": \"port-1\"}]}");
        DetailedInstanceMetadata metadata = new OpenstackInstanceMetadataReader().readInstance(file.toString());
        assertTrue(metadata.getVolumesMetadata().getDeleteOnTerminationFlag("volume-1"));
        assertEquals("port-1", metadata.getPortDetails().get(0).getExternalId());
    }
}
