package io.swagger.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.SessionInfoResponse;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VirtualMachineListRecord;
import io.swagger.client.model.VirtualMachineSettingsUpdateRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Sends calls through the Api classes to a local HTTP server and checks what goes over the wire
 * and what comes back.
 */
class ApiClientHttpTest {

    /** One request as the server saw it. */
    record Seen(String method, String path, String query, String cookie, String body) {
    }

    private final List<Seen> seen = new ArrayList<>();
    private final ObjectMapper mapper = new ObjectMapper();
    private HttpServer server;
    private ApiClient client;

    private int status = 200;
    private String answer = "";
    private String setCookie;

    @BeforeEach
    void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        client = new ApiClient().setBasePath("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
        client.addDefaultHeader("Cookie", "JSESSIONID=abc");
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        seen.add(new Seen(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Cookie"), body));
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        if (setCookie != null) {
            exchange.getResponseHeaders().add("set-cookie", setCookie);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Test
    void callsCarryVerbPathQueryBodyAndCookieAndReturnTypedAnswers() throws Exception {
        VirtualMachineControllerApi vmApi = new VirtualMachineControllerApi(client);

        answer = "[{\"guid\":\"g1\",\"name\":\"web 1\",\"backupUpToDate\":true}]";
        List<VirtualMachineListRecord> vms = vmApi.listVirtualMachines(null, null, "web 1", null, null, null,
                null, "hvm-1", null, null, null, List.of("p1", "p2"), null, null, null, null, null, null, null,
                null, null, true, null, null, null, null, null);

        Seen list = seen.get(0);
        assertEquals("GET", list.method());
        assertEquals("/api/virtual-machines", list.path());
        assertEquals("nameLike=web%201&hvmGuid=hvm-1&vmPolicyGuids=p1&vmPolicyGuids=p2&isPresent=true", list.query());
        assertEquals("JSESSIONID=abc", list.cookie());
        assertEquals(1, vms.size());
        assertEquals("web 1", vms.get(0).getName());
        assertEquals(Boolean.TRUE, vms.get(0).isBackupUpToDate());

        VirtualMachineSettingsUpdateRequest settings = new VirtualMachineSettingsUpdateRequest();
        settings.setSshHost("vm-host.local");
        settings.setSshPort(2222);
        answer = "{\"guid\":\"vm 1\",\"name\":\"db\",\"unknownField\":1}";
        VirtualMachineDetails details = vmApi.updateVirtualMachineSettings("vm 1", settings);

        Seen update = seen.get(1);
        assertEquals("PUT", update.method());
        assertEquals("/api/virtual-machines/vm%201/settings", update.path());
        JsonNode sent = mapper.readTree(update.body());
        assertEquals("vm-host.local", sent.get("sshHost").asText());
        assertEquals(2222, sent.get("sshPort").asInt());
        assertEquals(2, sent.size(), "unset fields are not sent");
        assertEquals("db", details.getName());

        answer = "{\"uiTimeZone\":\"Europe/Warsaw\"}";
        setCookie = "JSESSIONID=xyz; Path=/";
        SessionInfoResponse session = new SessionControllerApi(client).getUserSessionInfo();

        assertEquals("GET", seen.get(2).method());
        assertEquals("/api/session/user", seen.get(2).path());
        assertEquals("Europe/Warsaw", session.getUiTimeZone());
        assertEquals(List.of("JSESSIONID=xyz; Path=/"), client.getResponseHeaders().get("Set-Cookie"));
    }

    @Test
    void errorStatusBecomesApiExceptionWithCodeAndBody() {
        status = 404;
        answer = "{\"errorCode\":\"DB_ENTITY_NOT_FOUND\",\"message\":\"No session\"}";

        ApiException ex = assertThrows(ApiException.class, () -> new SessionControllerApi(client).logoutUser());

        assertEquals("POST", seen.get(0).method());
        assertEquals("/api/session/logout", seen.get(0).path());
        assertEquals(404, ex.getCode());
        assertEquals(answer, ex.getResponseBody());
        assertEquals(answer, ex.getMessage());
    }
}
