package eu.jaldato.pelnovo.api.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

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

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.awaitility.Awaitility;
import org.junit.jupiter.api.Test;

/**
 * A node's scoped inventory batch (SEND_INVENTORY) is synced into the server's tables, each step is
 * confirmed to the node, and the host-based licence check refuses VMs without host.
 */
@QuarkusTest
class ScopedInventorySyncTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @TestHTTPResource("/websocket/commands/")
    URI commands;
    @Inject
    RequesterSessionService sessions;
    @Inject
    EntityManager em;

    @Test
    void nodeInventoryBatchIsSyncedAndConfirmed() throws Exception {
        String[] ids = QuarkusTransaction.requiringNew().call(this::managerAndTask);
        var node = connectNode();

        node.session.getBasicRemote().sendText(batch(ids[0], ids[1], List.of("INITIALIZE", "HYPERVISORS", "VMS", "DONE"),
                List.of(Map.of("externalId", "vm-1", "name", "vm-one", "hypervisor", Map.of("host", "host-1")))));

        for (int step = 0; step < 4; step++) {
            JsonNode confirmation = node.next("STEP_DONE_CONFIRMATION");
            assertTrue(confirmation.get("successful").asBoolean());
        }
        Awaitility.await().atMost(Duration.ofSeconds(10)).until(() -> state(ids[1]) == TaskState.FINISHED);
        var vms = QuarkusTransaction.requiringNew().call(() -> em.createQuery(
                "from VirtualMachine v where v.hvManager.guid = :hvm", VirtualMachine.class)
                .setParameter("hvm", ids[0]).getResultList());
        assertEquals(1, vms.size());
        assertEquals("vm-1", vms.get(0).getUuid());
        assertEquals("host-1", QuarkusTransaction.requiringNew().call(() ->
                em.find(VirtualMachine.class, vms.get(0).getGuid()).getHypervisor().getHost()));
        node.session.close();
    }

    @Test
    void vmsWithoutHostFailTheSyncUnderAHostBasedLicence() throws Exception {
        String[] ids = QuarkusTransaction.requiringNew().call(this::managerAndTask);
        var node = connectNode();

        node.session.getBasicRemote().sendText(batch(ids[0], ids[1], List.of("INITIALIZE", "VMS", "DONE"),
                List.of(Map.of("externalId", "vm-2", "name", "no-host"))));

        Awaitility.await().atMost(Duration.ofSeconds(10)).until(() -> state(ids[1]) == TaskState.FAILED);
        long created = QuarkusTransaction.requiringNew().call(() -> em.createQuery(
                "select count(v) from VirtualMachine v where v.uuid = 'vm-2'", Long.class).getSingleResult());
        assertEquals(0, created);
        node.session.close();
    }

    private TaskState state(String task) {
        return QuarkusTransaction.requiringNew().call(() -> em.find(Task.class, task).getState());
    }

    private String[] managerAndTask() {
        var manager = new HypervisorManager();
        manager.setName("fake");
        em.persist(manager);
        var workflow = new WorkflowExecution();
        em.persist(workflow);
        var task = new Task();
        task.setType(TaskType.SCOPED_INVENTORY_SYNC);
        task.setState(TaskState.QUEUED);
        task.setWorkflowExecution(workflow);
        em.persist(task);
        return new String[] {manager.getGuid(), task.getGuid()};
    }

    private static String batch(String manager, String task, List<String> steps, List<Map<String, Object>> vms)
            throws Exception {
        return JSON.writeValueAsString(Map.of(
                "commandId", UUID.randomUUID().toString(), "commandType", "SEND_INVENTORY", "errorCode", 0,
                "scopedInventoryDTO", Map.of("scope", "HYPERVISOR_MANAGER", "hvm", Map.of("internalId", manager),
                        "stepTypes", steps, "progress", 100, "taskInternalId", task,
                        "hypervisors", List.of(Map.of("externalId", "host-1", "name", "host-1", "host", "host-1")),
                        "virtualMachines", vms)));
    }

    private FakeNode connectNode() throws Exception {
        String nodeGuid = UUID.randomUUID().toString();
        String token = sessions.createNodeSession(nodeGuid, "node-inv");
        FakeNode node = new FakeNode();
        ClientEndpointConfig config = ClientEndpointConfig.Builder.create()
                .configurator(new ClientEndpointConfig.Configurator() {
                    @Override
                    public void beforeRequest(Map<String, List<String>> headers) {
                        headers.put("Cookie", List.of(RequesterSessionService.SESSION_COOKIE + "=" + token));
                    }
                }).build();
        node.session = ContainerProvider.getWebSocketContainer().connectToServer(node, config,
                URI.create(commands.toString().replaceFirst("^http", "ws") + nodeGuid));
        node.next("CONNECTION");
        return node;
    }

    static class FakeNode extends Endpoint {
        final LinkedBlockingQueue<String> messages = new LinkedBlockingQueue<>();
        Session session;

        @Override
        public void onOpen(Session session, EndpointConfig config) {
            session.addMessageHandler(String.class, (MessageHandler.Whole<String>) messages::add);
        }

        JsonNode next(String type) throws Exception {
            while (true) {
                String message = messages.poll(30, TimeUnit.SECONDS);
                if (message == null) {
                    throw new AssertionError("no " + type + " from the server");
                }
                JsonNode json = JSON.readTree(message);
                if (type.equals(json.get("commandType").asText())) {
                    return json;
                }
            }
        }
    }
}
