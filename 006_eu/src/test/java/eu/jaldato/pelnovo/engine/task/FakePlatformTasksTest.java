package eu.jaldato.pelnovo.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.engine.ManagementServerDouble;
import eu.jaldato.pelnovo.engine.ManagementServerDouble.Answer;
import eu.jaldato.pelnovo.engine.ManagementServerDouble.Request;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The node's tasks on its fake platform and a file-system destination, each made by TaskFactory
 * from the task the node polls and run as the task manager runs it, against the management server's
 * answers.
 */
class FakePlatformTasksTest {

    private static final String NODE = "2d6b8a47-5b0e-4d8e-8f0a-3c1d2e4f5a6b";
    private static final String HVM = "8a0e5f2c-1b3d-4e6f-9a7b-0c1d2e3f4a5b";
    private static final String VM = "5e4d3c2b-1a09-4f8e-b7d6-c5b4a3928170";
    private static final String POLICY = "6f7e8d9c-0b1a-4c2d-8e3f-4a5b6c7d8e9f";

    private static ManagementServerDouble server;
    private static final Map<String, String> states = new ConcurrentHashMap<>();

    @TempDir
    static Path work;

    @BeforeAll
    static void registeredNode() throws Exception {
        server = new ManagementServerDouble();
        server.registerNode(NODE);
        Registry.repo().base().init(false);
        Path staging = Files.createDirectories(work.resolve("staging"));
        server.put("/nodes/self", Map.of("guid", NODE, "name", "node-t"))
                .put("/nodes/self/config", Map.of("guid", "config-1", "name", "default",
                        "generalSettings", Map.of("generalExportPath", staging.toString())))
                .put("/mounted-files", List.of()).put("/hypervisor-clusters", List.of()).put("/hypervisors/detailed", List.of())
                .put("/snapshots", List.of()).put("/allocatedresource", List.of()).put("/schedules", List.of())
                .put("/hypervisor-managers/fake/" + HVM + "/for-node", Map.of("inventorySyncConfiguration", inventory()));
        // the task's state as the node reports it
        server.route("PUT /tasks/[^/]+/state", r -> {
                    String guid = r.path().split("/")[2];
                    states.put(guid, r.json().get("state").get("name").asText());
                    ((ObjectNode) server.document("/tasks/" + guid)).set("state", r.json().get("state"));
                    return new Answer(204, null, Map.of());
                })
                .route("GET /tasks/[^/]+/state", r -> Answer.json(Map.of("taskGuid", r.path().split("/")[2],
                        "taskState", Map.of("name", states.getOrDefault(r.path().split("/")[2], "RUNNING")))))
                .route("GET /tasks/[^/]+/state/pure", r -> Answer.json(Map.of("value",
                        Map.of("name", states.getOrDefault(r.path().split("/")[2], "RUNNING")))))
                // the guids the server gave the inventory the node sent, by the ids the node knows
                .route("GET /internal/task/inv-sync/mapping", r -> Answer.json(Map.of("uuidGuidMapping", mapping())))
                // a destination's local metadata, as its initialization stores it
                .route("PUT /local-metadata/status", r -> {
                    server.put("/local-metadata/" + r.json().get("backupDestinationGuid").asText(), r.json());
                    return new Answer(204, null, Map.of());
                })
                // a backup's files
                .route("GET /backup-files/detailed", r -> Answer.json(server.children("/backup-files")));
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    @Test
    void inventorySyncOfFakeManagerSendsItsVirtualMachinesAndDisks() {
        ObjectNode task = task("INVENTORY_SYNC");
        task.set("hypervisorManager", ref(HVM, "fake1"));

        assertEquals("FINISHED", run(task, null));

        List<JsonNode> sent = server.requests("POST /tasks/inventory").stream().map(Request::json).toList();
        JsonNode vm = sent.stream().flatMap(i -> stream(i.path("remoteVMs"))).findFirst().orElseThrow();
        assertEquals("fakevm1", vm.get("name").asText());
        assertEquals(HVM, vm.get("hvManager").get("guid").asText());
        JsonNode disk = sent.stream().map(i -> i.path("remoteVmDisks").path("guid-vm-1").path("disk-1"))
                .filter(JsonNode::isObject).findFirst().orElseThrow();
        assertEquals("guid-ds-1", disk.get("originalStorage").get("guid").asText());
    }

    @Test
    void fullBackupOfFakeVmIsExportedAndStoredInFilesystemDestination() throws Exception {
        Path destination = Files.createDirectories(work.resolve("backups"));
        IBackupProvider provider = destination("fs", destination);
        ObjectNode backup = backup("fs");

        assertEquals("FINISHED", run(destinationTask("BACKUP_DESTINATION_INIT", "fs"), provider));
        assertEquals("FINISHED", run(backupTask("EXPORT", "fs", backup), provider));
        assertEquals("FINISHED", run(backupTask("STORE", "fs", backup), provider));

        try (Stream<Path> files = Files.walk(destination)) {
            Map<String, Long> stored = new HashMap<>();
            files.filter(Files::isRegularFile).forEach(f -> stored.put(f.getParent().getFileName().toString(), f.toFile().length()));
            assertEquals(10_000L, stored.get("fakevm1.meta"), stored.toString());
            assertEquals(60_000L, stored.get("disk1.raw"), stored.toString());
        }
    }

    @Test
    void backupToDestinationWhosePathDoesNotExistFails() throws Exception {
        IBackupProvider provider = destination("gone", work.resolve("no-such-folder"));
        ObjectNode export = backupTask("EXPORT", "gone", backup("gone"));

        assertEquals("FAILED", run(export, provider));
        Request failed = server.requests("PUT /tasks/" + export.get("guid").asText() + "/state").get(1);
        assertTrue(failed.json().get("statusInfo").asText().contains("no-such-folder"), failed.body());
    }

    /**
     * The task as the node polls it, made by TaskFactory and run as the task manager runs it; its
     * last reported state.
     */
    private static String run(ObjectNode task, IBackupProvider provider) {
        String guid = task.get("guid").asText();
        server.put("/tasks/" + guid, task).put("/tasks/queued", List.of(task));
        Task polled = Registry.repo().task().listQueuedTasksOfNode(NODE).get(0);
        Runnable runnable = TaskFactory.create(polled, provider);
        Registry.repo().task().updateState(polled, TaskState.RUNNING);
        runnable.run();
        return states.get(guid);
    }

    private static ObjectNode task(String type) {
        ObjectNode task = ManagementServerDouble.JSON.createObjectNode().put("guid", UUID.randomUUID().toString());
        task.set("type", name(type));
        task.set("state", name("QUEUED"));
        task.set("node", ref(NODE, "node-t"));
        ObjectNode workflow = task.putObject("workflowExecution").put("guid", UUID.randomUUID().toString());
        Stream.of("commonContext", "storageContext", "applicationContext", "cloudContext", "osContext", "tapeContext")
                .forEach(workflow::putObject);
        workflow.putObject("virtualEnvironmentContext").set("hypervisorManager", ManagementServerDouble.JSON.valueToTree(
                Map.of("guid", HVM, "name", "fake1", "url", "https://fake1.example", "type", name("FAKE_HVM"))));
        return task;
    }

    /**
     * A file-system destination of the node at a path, and its backup provider as the task manager
     * builds it from the node's destinations.
     */
    private static IBackupProvider destination(String name, Path path) {
        String guid = guid(name);
        Map<String, Object> destination = Map.of("guid", guid, "name", name, "type", name("FILESYSTEM"),
                "paths", List.of(path.toString()), "nodeConfigs", List.of(ref("config-1", "default")),
                "backupDestinationInitInfos", List.of(Map.of("node", ref(NODE, "node-t"), "initSuccessful", true)));
        server.put("/backup-destinations/" + guid, destination).put("/backup-destinations/filesystem/" + guid, destination)
                .put("/backup-destinations/" + guid + "/statusinfo", destination.get("backupDestinationInitInfos"))
                .route("PUT /backup-destinations/" + guid + "/statusinfo", r -> Answer.json(destination))
                .put("/local-metadata/" + guid, Map.of("backupDestinationGuid", guid, "status", name("NO_METADATA_INIT"),
                        "expectedToBeMounted", false))
                .put("/nodes/self/backup-destinations", List.of(destination));
        return NewBackupProviderFactoryRouter.create().createByToggle()
                .create(new HashSet<>(Registry.repo().node().getBackupDestinations()), true).get(guid);
    }

    private static ObjectNode destinationTask(String type, String destination) {
        ObjectNode task = task(type);
        task.set("backupDestination", ref(guid(destination), destination).set("type", name("FILESYSTEM")));
        return task;
    }

    /**
     * A backup of the fake VM into a destination (its primary location), as the server makes it
     * with the export; the VM and what its export writes.
     */
    private static ObjectNode backup(String destination) throws Exception {
        ObjectNode backup = ManagementServerDouble.JSON.createObjectNode().put("guid", UUID.randomUUID().toString());
        backup.set("protectedEntity", ref(VM, "fakevm1").set("type", name("VM")));
        backup.set("backupDestination", ref(guid(destination), destination));
        backup.set("type", name("FULL"));
        backup.set("status", name("INPROGRESS"));
        ObjectNode location = backup.putArray("backupLocations").addObject().put("guid", UUID.randomUUID().toString());
        location.set("backupDestination", ref(guid(destination), destination));
        location.set("roleType", name("PRIMARY"));
        location.set("status", name("IN_PROGRESS"));
        server.put("/backups/" + backup.get("guid").asText(), backup)
                .put("/policies/vm-backup/" + POLICY, Map.of("guid", POLICY, "name", "pol1", "active", true))
                .put("/virtual-machines/" + VM, virtualMachine())
                .put("/hypervisor-managers/fake/export/vm/configuration/" + VM, Map.of("vmGuid", VM, "vmName", "fakevm1",
                        "exportPath", Files.createDirectories(work.resolve("staging/vm-" + backup.get("guid").asText())).toString(),
                        "disks", List.of(Map.of("guid", "disk-guid-1", "name", "disk1", "uuid", "disk-1",
                                "excludedFromBackup", false, "originalStorageGuid", "guid-ds-1", "size", 60_000))));
        return backup;
    }

    private static ObjectNode backupTask(String type, String destination, ObjectNode backup) {
        ObjectNode task = destinationTask(type, destination);
        task.set("protectedEntity", ref(VM, "fakevm1").set("type", name("VM")));
        task.set("backup", ref(backup.get("guid").asText(), null));
        task.set("backupType", name("FULL"));
        ObjectNode rule = task.putArray("vmBackupRules").addObject().put("guid", guid("rule")).put("name", "Default").put("active", true);
        rule.set("policy", ref(POLICY, "pol1"));
        ObjectNode ruleDestination = rule.putArray("ruleBackupDestinations").addObject();
        ruleDestination.set("backupDestination", ref(guid(destination), destination));
        ruleDestination.set("roleType", name("PRIMARY"));
        ((ObjectNode) task.get("workflowExecution").get("commonContext")).set("virtualMachine", virtualMachine());
        return task;
    }

    private static ObjectNode virtualMachine() {
        ObjectNode vm = ref(VM, "fakevm1").put("uuid", "vm-1").put("originalName", "fakevm1").put("present", true);
        vm.set("type", name("VM"));
        vm.set("hvManager", ref(HVM, "fake1"));
        vm.set("vmBackupPolicy", ref(POLICY, "pol1"));
        vm.putArray("lastStoredSnapshotAssignments");
        return vm;
    }

    /**
     * The fake manager's inventory, as the hypervisor manager's configuration on the server holds
     * it: a virtual machine with a disk on a datastore.
     */
    private static Map<String, Object> inventory() {
        Map<String, Object> response = new HashMap<>();
        for (String step : List.of("dataCenter", "cluster", "project", "authDomain", "accessKey", "hypervisor",
                "network", "networkInterfaceCard", "virtualMachineFlavor")) {
            response.put(step, Map.of("stepType", name("FIXED"), "content", List.of()));
        }
        response.put("hypervisorStorage", Map.of("stepType", name("FIXED"), "content", List.of(Map.of(
                "type", "FixedFakeInvSyncHypervisorStorageApiContentDto", "uuid", "ds-1", "name", "datastore1",
                "storageType", name("VSPHERE")))));
        response.put("virtualMachine", Map.of("stepType", name("FIXED"), "content", List.of(Map.of(
                "type", "FixedFakeInvSyncVmApiContentDto", "uuid", "vm-1", "name", "fakevm1", "present", true,
                "disks", List.of(Map.of("uuid", "disk-1", "name", "disk1", "storage", "ds-1", "present", true))))));
        return Map.of("selectionType", name("ROUND_ROBIN"), "apiResponseDtos", List.of(response));
    }

    /**
     * What the server calls the entities of the inventory sent so far: "guid-" and their id.
     */
    private static Map<String, String> mapping() {
        Map<String, String> mapping = new HashMap<>();
        server.requests("POST /tasks/inventory").forEach(r -> {
            stream(r.json().path("remoteVMs")).forEach(vm -> mapping.put(vm.get("uuid").asText(), "guid-" + vm.get("uuid").asText()));
            r.json().path("hypervisorRemoteStorages").fieldNames().forEachRemaining(uuid -> mapping.put(uuid, "guid-" + uuid));
        });
        return mapping;
    }

    private static Stream<JsonNode> stream(JsonNode array) {
        return array instanceof ArrayNode list ? StreamSupport.stream(list.spliterator(), false) : Stream.empty();
    }

    private static String guid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes()).toString();
    }

    private static ObjectNode ref(String guid, String name) {
        ObjectNode ref = ManagementServerDouble.JSON.createObjectNode().put("guid", guid);
        return name == null ? ref : ref.put("name", name);
    }

    private static ObjectNode name(String constant) {
        return ManagementServerDouble.JSON.createObjectNode().put("name", constant);
    }
}
