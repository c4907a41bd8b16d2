package eu.jaldato.pelnovo.engine.backupprovider.s3.client.v1;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.S3Object;
import com.sun.net.httpserver.HttpServer;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The client-side encrypting client that the S3 destination stores and restores backups with,
 * against an endpoint that keeps objects in memory.
 */
class S3v1ClientFactoryTest {

    private final Map<String, byte[]> bodies = new HashMap<>();
    private final Map<String, Map<String, String>> metadata = new HashMap<>();

    @Test
    void storedBackupAlteredInTheBucketFailsTheRestore() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("PUT")) {
                bodies.put(path, unchunk(exchange.getRequestBody()));
                Map<String, String> userMetadata = new HashMap<>();
                exchange.getRequestHeaders().forEach((name, values) -> {
                    if (name.toLowerCase().startsWith("x-amz-meta-")) {
                        userMetadata.put(name, values.get(0));
                    }
                });
                metadata.put(path, userMetadata);
                exchange.sendResponseHeaders(200, -1);
            } else {
                byte[] body = bodies.get(path);
                metadata.get(path).forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            AmazonKeys keys = new AmazonKeys();
            keys.setAccessKey("access");
            keys.setSecretKey("secret");
            AmazonS3BackupDestination destination = new AmazonS3BackupDestination() {
                @Override
                public AmazonKeys fetchAmazonS3Keys() {
                    return keys;
                }
            };
            destination.setPathStyleAccess(true);
            String endpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            AmazonS3Client client = S3v1ClientFactory.of("us-east-1", endpoint, destination).create("5e4d3c2b-1a09-4f8e");
            byte[] backup = new byte[4096];
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentLength(backup.length);
            client.putObject("bucket", "vm/disk1.raw", new ByteArrayInputStream(backup), objectMetadata);

            bodies.get("/bucket/vm/disk1.raw")[100] ^= 1;

            assertThrows(SecurityException.class, () -> {
                try (S3Object object = client.getObject("bucket", "vm/disk1.raw")) {
                    object.getObjectContent().readAllBytes();
                }
            });
        } finally {
            server.stop(0);
        }
    }

    /**
     * Strips the aws-chunked framing ("size;chunk-signature=...", CRLF, data, CRLF) that the SDK
     * sends over plain http.
     */
    private static byte[] unchunk(InputStream in) throws IOException {
        byte[] raw = in.readAllBytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int position = 0;
        while (position < raw.length) {
            int lineEnd = position;
            while (raw[lineEnd] != '\r') {
                lineEnd++;
            }
            int size = Integer.parseInt(new String(raw, position, lineEnd - position).split(";")[0], 16);
            out.write(raw, lineEnd + 2, size);
            position = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
