package eu.jaldato.pelnovo.api.log.download;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole;
import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

/**
 * All logs download: the server asks a connected node for its logs over the command channel, the
 * node streams them over the files channel, and the archive a user downloads holds them.
 */
@QuarkusTest
class AllLogsDownloadTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @TestHTTPResource("/websocket/")
    URI websocket;
    @Inject
    EntityManager em;
    @Inject
    RequesterSessionService sessions;

    @Test
    void archiveHoldsTheLogsTheNodeSent() throws Exception {
        Files.createDirectories(Path.of(AllLogsDownloadServiceDefault.PELNOVO_LOCAL_LOGS_DIR));
        String nodeName = "logs-node-" + UUID.randomUUID();
        String[] guids = QuarkusTransaction.requiringNew().call(() -> createUserAndNode(nodeName));
        String userToken = sessions.createUserSession(guids[0], "logs-user");
        String nodeToken = sessions.createNodeSession(guids[1], nodeName);
        Session channel = connect("commands/" + guids[1], nodeToken, new LogSendingNode(nodeName, nodeToken));

        given().cookie(RequesterSessionService.SESSION_COOKIE, userToken).get("/api/all-logs/prepare-zip").then().statusCode(200);
        await().atMost(Duration.ofSeconds(60)).until(() -> "READY".equals(given().cookie(RequesterSessionService.SESSION_COOKIE, userToken)
                .get("/api/all-logs/status").then().statusCode(200).extract().path("status")));
        byte[] archive = given().cookie(RequesterSessionService.SESSION_COOKIE, userToken)
                .get("/api/all-logs/download").then().statusCode(200).extract().asByteArray();
        channel.close();

        Map<String, String> entries = new java.util.HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertEquals("node log line", entries.get("remote_logs/" + nodeName + "/node.log"));
        assertTrue(entries.keySet().stream().anyMatch(name -> name.startsWith("all-logs-download-status-")));
        assertTrue(Files.notExists(Path.of(AllLogsDownloadServiceDefault.PELNOVO_REMOTE_LOGS_DIR, nodeName)));
        given().get("/api/all-logs/status").then().statusCode(401);
    }

    @Test
    void downloadWhileTheArchiveIsPreparedKeepsTheArchive() throws Exception {
        Files.createDirectories(Path.of(AllLogsDownloadServiceDefault.PELNOVO_LOCAL_LOGS_DIR));
        String nodeName = "logs-node-" + UUID.randomUUID();
        String[] guids = QuarkusTransaction.requiringNew().call(() -> createUserAndNode(nodeName));
        String userToken = sessions.createUserSession(guids[0], "logs-user");
        String nodeToken = sessions.createNodeSession(guids[1], nodeName);
        CountDownLatch nodeAnswers = new CountDownLatch(1);
        Session channel = connect("commands/" + guids[1], nodeToken, new LogSendingNode(nodeName, nodeToken, nodeAnswers));

        given().cookie(RequesterSessionService.SESSION_COOKIE, userToken).get("/api/all-logs/prepare-zip").then().statusCode(200);
        // the user asks for the archive before the node has sent its logs
        given().cookie(RequesterSessionService.SESSION_COOKIE, userToken).get("/api/all-logs/download").then().statusCode(not(200));
        nodeAnswers.countDown();
        await().atMost(Duration.ofSeconds(60)).until(() -> "READY".equals(given().cookie(RequesterSessionService.SESSION_COOKIE, userToken)
                .get("/api/all-logs/status").then().statusCode(200).extract().path("status")));
        given().cookie(RequesterSessionService.SESSION_COOKIE, userToken).get("/api/all-logs/download").then().statusCode(200);
        channel.close();
    }

    private String[] createUserAndNode(String nodeName) {
        var role = new AppUserRole();
        role.setName("logs reader");
        role.setPrivileges(EnumSet.of(Privilege.MGMT_LOGS_READ));
        em.persist(role);
        var user = new AppUser();
        user.setLogin("logs-user");
        em.persist(user);
        var group = new AppUserGroup();
        group.setName("logs readers");
        group.setUsers(Set.of(user));
        group.setRoles(Set.of(role));
        em.persist(group);
        user.getGroups().add(group);
        var node = new Node();
        node.setName(nodeName);
        node.setState(NodeState.RUNNING);
        em.persist(node);
        return new String[]{user.getGuid(), node.getGuid()};
    }

    private Session connect(String path, String token, Endpoint endpoint) throws Exception {
        ClientEndpointConfig config = ClientEndpointConfig.Builder.create()
                .configurator(new ClientEndpointConfig.Configurator() {
                    @Override
                    public void beforeRequest(Map<String, List<String>> headers) {
                        headers.put("Cookie", List.of(RequesterSessionService.SESSION_COOKIE + "=" + token));
                    }
                }).build();
        URI uri = URI.create(websocket.toString().replaceFirst("^http", "ws") + path);
        return ContainerProvider.getWebSocketContainer().connectToServer(endpoint, config, uri);
    }

    /**
     * The node's side: answers a request for all logs (once its latch is open) with a ZIP of one
     * log file, sent in one segment (segment number, segment count, data length, data) over the
     * files channel; as the node does, the frame holds the whole 1 MiB segment buffer.
     */
    class LogSendingNode extends Endpoint {
        private final String nodeName;
        private final String token;
        private final Set<String> answered = new HashSet<>();
        private final CountDownLatch answers;

        LogSendingNode(String nodeName, String token) {
            this(nodeName, token, new CountDownLatch(0));
        }

        LogSendingNode(String nodeName, String token, CountDownLatch answers) {
            this.nodeName = nodeName;
            this.token = token;
            this.answers = answers;
        }

        @Override
        public void onOpen(Session session, EndpointConfig config) {
            session.addMessageHandler(String.class, (MessageHandler.Whole<String>) this::onMessage);
        }

        private void onMessage(String message) {
            try {
                JsonNode command = JSON.readTree(message);
                if (!"DOWNLOAD_ALL_LOG_FILES".equals(command.path("commandType").asText())
                        || !answered.add(command.get("commandId").asText())) {
                    return;
                }
                answers.await();
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
                    zip.putNextEntry(new ZipEntry(nodeName + "/node.log"));
                    zip.write("node log line".getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                byte[] data = zipped.toByteArray();
                ByteBuffer segment = ByteBuffer.allocate(12 + 1024 * 1024).putInt(0).putInt(1).putInt(data.length).put(data);
                segment.clear();
                Session files = connect("files/" + command.get("commandId").asText(), token, new Endpoint() {
                    @Override
                    public void onOpen(Session session, EndpointConfig config) {
                    }
                });
                files.getBasicRemote().sendBinary(segment);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
