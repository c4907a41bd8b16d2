package eu.jaldato.pelnovo.datatransfer.execution.restore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.datatransfer.api.RestoreChain;
import eu.jaldato.pelnovo.datatransfer.api.RestoreRequest;
import eu.jaldato.pelnovo.datatransfer.api.RestoreTransferApi;
import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

/**
 * A stream restore reports its progress as the caller reads it.
 */
class RestoreTransferSessionTest {

    @Test
    void streamRestoreProgressFollowsTheBytesRead() throws Exception {
        try (RestoreTransferApi api = RestoreTransferApi.open(artifactId -> new ByteArrayInputStream(new byte[200]))) {
            InputStream stream = api.restore(new RestoreRequest.Stream(
                    new RestoreChain.Base(ArtifactId.defined("base"), 200)));
            stream.readNBytes(50);
            assertEquals(25d, api.progress().get());
            stream.readAllBytes();
            stream.close();
            assertEquals(100d, api.progress().get());
        }
    }
}
