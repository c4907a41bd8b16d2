package eu.jaldato.pelnovo.core.cliservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import eu.jaldato.pelnovo.core.exception.UpdateBackupDestinationStateException;

import io.swagger.client.Configuration;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the service against a local stand-in for the management server's backup destination
 * endpoints, which answers the paths listed here and records every PUT.
 */
class BackupDestinationServiceTest {

    private static final String RUBRIK = "{\"guid\":\"rb-1\",\"name\":\"rubrik\",\"type\":\"RUBRIK\",\"nodeConfigs\":[]}";
    private static final String ISOLAYER = "{\"guid\":\"iso-1\",\"name\":\"iso\",\"type\":\"ISOLAYER\",\"nodeConfigs\":[]}";
    private static final Map<String, String> ANSWERS = Map.of(
            "/api/backup-destinations/rb-1", RUBRIK,
            "/api/backup-destinations/rubrik/rb-1", RUBRIK,
            "/api/backup-destinations/iso-1", ISOLAYER,
            "/api/backup-destinations/filesystem/iso-1", ISOLAYER,
            "/api/backup-destinations/isolayer/iso-1", ISOLAYER);
    private static final String NOT_FOUND = "{\"errorCode\":\"NOT_FOUND\",\"message\":\"No such backup destination\"}";
    private static final List<String> PUTS = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    @BeforeAll
    static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/backup-destinations/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("PUT".equals(exchange.getRequestMethod())) {
                PUTS.add(path + " " + body);
            }
            byte[] answer = ANSWERS.getOrDefault(path, NOT_FOUND).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(ANSWERS.containsKey(path) ? 200 : 404, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        Configuration.getDefaultApiClient().setBasePath("http://localhost:" + server.getAddress().getPort() + "/api");
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    @Test
    void settingARubrikDestinationAsDefaultSendsTheUpdate() {
        PUTS.clear();

        BackupDestinationService.setAsDefault("rb-1");

        assertEquals(1, PUTS.size());
        assertTrue(PUTS.get(0).startsWith("/api/backup-destinations/rubrik/rb-1 "), PUTS.get(0));
        assertTrue(PUTS.get(0).contains("\"defaultBackupDestination\":true"), PUTS.get(0));
    }

    @Test
    void settingADestinationWithNoUpdateAsDefaultFails() {
        PUTS.clear();

        assertThrows(UpdateBackupDestinationStateException.class, () -> BackupDestinationService.setAsDefault("iso-1"));
        assertEquals(List.of(), PUTS);
    }
}
