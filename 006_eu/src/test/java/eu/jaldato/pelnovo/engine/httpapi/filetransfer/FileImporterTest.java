package eu.jaldato.pelnovo.engine.httpapi.filetransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A disk upload of a restore, as the hypervisor strategies run it, against a host that refuses it.
 */
class FileImporterTest {

    @Test
    void uploadRefusedByTheHostIsRecordedAsFailed(@TempDir Path dir) throws Exception {
        Path disk = Files.write(dir.resolve("disk.raw"), new byte[4096]);
        HttpServer host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.createContext("/import_raw_vdi", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        host.start();
        try {
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + host.getAddress().getPort() + "/import_raw_vdi";
            ImporterAndThread result = FileImporter.createAndRunImporter(url, disk.toString(), Map.of(), null, null, new Task());

            assertEquals(1, result.getImporter().getExceptions().size());
        } finally {
            host.stop(0);
        }
    }
}
