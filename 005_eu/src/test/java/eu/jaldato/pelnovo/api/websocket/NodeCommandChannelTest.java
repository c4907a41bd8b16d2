package eu.jaldato.pelnovo.api.websocket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.websocket.commands.connection.ConnectionCommand;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.CloseReason;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * A node's command channel: a node with a session is accepted and told so, one without is refused,
 * and a command the server sends comes back as the node's answer.
 */
@QuarkusTest
class NodeCommandChannelTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @TestHTTPResource("/websocket/commands/")
    URI commands;
    @Inject
    RequesterSessionService sessions;
    @Inject
    WebsocketServer websocketServer;

    @Test
    void nodeWithSessionIsAcceptedAndAnswersCommands() throws Exception {
        String nodeGuid = UUID.randomUUID().toString();
        String token = sessions.createNodeSession(nodeGuid, "node-1");
        FakeNode node = new FakeNode();
        Session session = connect(nodeGuid, token, node);

        JsonNode greeting = node.next();
        assertEquals("CONNECTION", greeting.get("commandType").asText());

        CompletableFuture<ConnectionCommand> answer = CompletableFuture.supplyAsync(
                () -> websocketServer.sendCommandAwait(nodeGuid, new ConnectionCommand("ping")));
        JsonNode request = node.next();
        assertEquals("ping", request.get("message").asText());
        session.getBasicRemote().sendText(JSON.writeValueAsString(Map.of(
                "commandId", request.get("commandId").asText(), "commandType", "CONNECTION",
                "errorCode", 0, "message", "pong")));
        assertEquals("pong", answer.get(30, TimeUnit.SECONDS).getMessage());
        session.close();
    }

    @Test
    void nodeWithoutSessionIsRefused() throws Exception {
        FakeNode node = new FakeNode();
        connect(UUID.randomUUID().toString(), null, node);
        assertTrue(node.closed.await(10, TimeUnit.SECONDS));
        assertFalse(node.messages.stream().anyMatch(m -> m.contains("CONNECTION")));
    }

    private Session connect(String nodeGuid, String token, FakeNode node) throws Exception {
        ClientEndpointConfig config = ClientEndpointConfig.Builder.create()
                .configurator(new ClientEndpointConfig.Configurator() {
                    @Override
                    public void beforeRequest(Map<String, List<String>> headers) {
                        if (token != null) {
                            headers.put("Cookie", List.of(RequesterSessionService.SESSION_COOKIE + "=" + token));
                        }
                    }
                }).build();
        URI uri = URI.create(commands.toString().replaceFirst("^http", "ws") + nodeGuid);
        return ContainerProvider.getWebSocketContainer().connectToServer(node, config, uri);
    }

    /**
     * The node's side of the channel: keeps what the server sends.
     */
    static class FakeNode extends Endpoint {
        final LinkedBlockingQueue<String> messages = new LinkedBlockingQueue<>();
        final CountDownLatch closed = new CountDownLatch(1);

        @Override
        public void onOpen(Session session, EndpointConfig config) {
            session.addMessageHandler(String.class, (MessageHandler.Whole<String>) messages::add);
        }

        @Override
        public void onClose(Session session, CloseReason reason) {
            closed.countDown();
        }

        @Override
        public void onError(Session session, Throwable error) {
            closed.countDown();
        }

        JsonNode next() throws Exception {
            String message = messages.poll(30, TimeUnit.SECONDS);
            if (message == null) {
                throw new AssertionError("no message from the server");
            }
            return JSON.readTree(message);
        }
    }
}
