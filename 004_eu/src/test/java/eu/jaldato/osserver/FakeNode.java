package eu.jaldato.osserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Test stand-in for the node's end of the websocket: it logs in with a node token, keeps every command
 * the server sends and answers the types it has an answer for, as JSON in the node's wire format.
 */
class FakeNode extends Endpoint implements AutoCloseable {

    static final ObjectMapper JSON = new ObjectMapper();

    private final BlockingQueue<JsonNode> received = new LinkedBlockingQueue<>();
    private final Map<String, Function<JsonNode, ObjectNode>> answers;
    private Session session;

    private FakeNode(Map<String, Function<JsonNode, ObjectNode>> answers) {
        this.answers = answers;
    }

    static FakeNode connect(URI uri, String nodeToken, Map<String, Function<JsonNode, ObjectNode>> answers) throws Exception {
        FakeNode node = new FakeNode(answers);
        ClientEndpointConfig config = ClientEndpointConfig.Builder.create()
                .configurator(new ClientEndpointConfig.Configurator() {
                    @Override
                    public void beforeRequest(Map<String, List<String>> headers) {
                        headers.put("Authorization", List.of("Bearer " + nodeToken));
                    }
                }).build();
        ContainerProvider.getWebSocketContainer().connectToServer(node, config, uri);
        return node;
    }

    /**
     * An answer to a command: same commandId, the given type, no error.
     */
    static ObjectNode answer(JsonNode command, String type) {
        ObjectNode answer = JSON.createObjectNode();
        answer.put("commandId", command.get("commandId").asText());
        answer.put("commandType", type);
        answer.put("errorCode", 0);
        return answer;
    }

    @Override
    public void onOpen(Session session, EndpointConfig config) {
        this.session = session;
        session.addMessageHandler(String.class, (MessageHandler.Whole<String>) this::onMessage);
    }

    private void onMessage(String message) {
        try {
            JsonNode command = JSON.readTree(message);
            received.add(command);
            Function<JsonNode, ObjectNode> answer = answers.get(command.get("commandType").asText());
            if (answer != null) {
                session.getAsyncRemote().sendText(JSON.writeValueAsString(answer.apply(command)));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The next command of the type the server sent, waiting up to 10 s.
     */
    JsonNode await(String type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            JsonNode command = received.poll(100, TimeUnit.MILLISECONDS);
            if (command != null && type.equals(command.get("commandType").asText())) {
                return command;
            }
        }
        throw new AssertionError("No " + type + " command from the server");
    }

    @Override
    public void close() throws Exception {
        if (session != null) {
            session.close();
        }
    }
}
