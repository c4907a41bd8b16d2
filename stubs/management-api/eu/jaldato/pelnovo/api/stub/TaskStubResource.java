package eu.jaldato.pelnovo.api.stub;

import static eu.jaldato.pelnovo.api.stub.StubJson.NODES;
import static eu.jaldato.pelnovo.api.stub.StubJson.enumName;
import static eu.jaldato.pelnovo.api.stub.StubJson.enumNode;
import static eu.jaldato.pelnovo.api.stub.StubJson.guidOf;
import static eu.jaldato.pelnovo.api.stub.StubJson.putMillis;
import static eu.jaldato.pelnovo.api.stub.StubJson.ref;
import static eu.jaldato.pelnovo.api.stub.StubJson.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.core.http.access.RequestSource;
import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.UriInfo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the management server's TaskController (/tasks): the one task queue of the
 * server's TASK table, which the vc shell fills (backup, snapshot, restore, mount, inventory sync,
 * connectivity test, ... each queues tasks with the fields the node reads), the node polls
 * (/tasks/queued, /tasks/queued/node) and reports on (state, progress), and the vc shell lists,
 * reads and deletes. A task prefers a node of the node configuration of its hypervisor manager
 * (else of the default one); the node's poll takes the queued tasks without node that prefer it
 * (or prefer none and share its configuration), and the server's task assignment hands the others
 * to running nodes; the NodeMonitor counts a node's tasks. What a task's row does not hold (its
 * entity, rules, destination, options) is kept in memory. A backup is made by the server's export
 * strategy, and the server's task listeners and backup lifecycle time the tasks of a workflow,
 * queue what follows a task (the store after an export, the cleanups after a store or a failed
 * export, the retry of a failed export) and finalize the backup; such a task is read with what its
 * workflow's first task was queued with, and with the backup, location and mount of its row.
 */
@Path("tasks")
@RequestSource(type = {RequestSourceType.USER, RequestSourceType.NODE})
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.WILDCARD)
public class TaskStubResource {

    private static final String TASKS = "tasks";
    /**
     * The rule collections and the task fields that carry their rules.
     */
    private static final Map<String, String> RULE_FIELDS = Map.of("rules/vm-backup", "vmBackupRules",
            "rules/storage-backup", "storageBackupRules", "rules/app-backup", "appBackupRules",
            "rules/cloud-backup", "cloudBackupRules", "rules/os-backup", "osBackupRules");
    /**
     * Where the node's inventory goes: the lists of a full inventory and their collections.
     */
    private static final Map<String, String> INVENTORY = Map.ofEntries(Map.entry("remoteVMs", "virtual-machines"),
            Map.entry("remoteHVs", "hypervisors"), Map.entry("remoteDataCenters", "datacenters"),
            Map.entry("clustersRemote", "hypervisor-clusters"), Map.entry("hypervisorStorages", "hypervisor-storages"),
            Map.entry("remoteNetworks", "network"), Map.entry("hvmProjects", "projects"),
            Map.entry("remoteVmFlavors", "virtual-machine-flavors"), Map.entry("remoteStorages", "storages"),
            Map.entry("remoteAccessKeys", "access-keys"), Map.entry("remoteVmDisks", "virtual-machine-disks"),
            Map.entry("hypervisorRemoteStorages", "hypervisor-storages"), Map.entry("remoteNetworkInterfaceCards", "network-interface-card"));
    private static final Set<String> TASK_FIELDS = Set.of("node", "state", "type", "protectedEntity", "backupDestination",
            "hypervisorManager", "hypervisor", "storageProvider", "backup", "schedule", "restoreJob", "parentTask", "workflowExecution");

    @Inject
    StubTables tables;
    @Inject
    StubStore store;
    @Inject
    StubSettings settings;
    @Inject
    NodeMonitor monitor;
    @Context
    UriInfo uriInfo;

    // --- the queue as the vc shell and the node read it -----------------------------------------

    @GET
    public List<ObjectNode> listTasks() {
        List<ObjectNode> tasks = new ArrayList<>(tables.tasks().stream().map(this::render).toList());
        return StubStore.filter(tasks, uriInfo.getQueryParameters(), TASK_FIELDS);
    }

    @GET
    @Path("detailed")
    public List<ObjectNode> listDetailedTasks() {
        return listTasks();
    }

    @GET
    @Path("queued")
    public List<ObjectNode> userScopeListQueuedTasksToBeExecuted(@QueryParam("node") String node) {
        return tables.queuedFor(node).stream().map(this::render).toList();
    }

    @GET
    @Path("queued/node")
    public List<ObjectNode> nodeScopeListQueuedTasksToBeExecuted(@QueryParam("node") String node) {
        return userScopeListQueuedTasksToBeExecuted(node);
    }

    @GET
    @Path("{guid}")
    public ObjectNode getTask(@PathParam("guid") String guid) {
        return render(row(guid));
    }

    @DELETE
    @Path("{guid}")
    public void deleteTask(@PathParam("guid") String guid) {
        StubTables.TaskRow task = row(guid);
        tables.deleteTask(guid);
        if (task.nodeGuid() != null) {
            monitor.removeTask(task.nodeGuid(), guid);
        }
        if (store.exists(TASKS, guid)) {
            store.delete(TASKS, guid);
        }
    }

    @GET
    @Path("{guid}/state")
    public ObjectNode getTaskState(@PathParam("guid") String guid) {
        StubTables.TaskRow task = row(guid);
        ObjectNode status = NODES.objectNode().put("taskGuid", guid).put("statusInfo", task.statusInfo()).put("progress", task.progress());
        status.set("taskState", enumNode(task.state()));
        return status;
    }

    @GET
    @Path("{guid}/state/pure")
    public ObjectNode getPureTaskState(@PathParam("guid") String guid) {
        return NODES.objectNode().set("value", enumNode(row(guid).state()));
    }

    @GET
    @Path("{guid}/type")
    public ObjectNode getTaskType(@PathParam("guid") String guid) {
        return NODES.objectNode().set("value", enumNode(row(guid).type()));
    }

    @GET
    @Path("{guid}/protected-entity-guid-type-and-state")
    public ObjectNode getProtectedEntityGuidTypeAndState(@PathParam("guid") String guid) {
        ObjectNode task = render(row(guid));
        ObjectNode result = NODES.objectNode().put("protectedEntityGuid", guidOf(task.get("protectedEntity")));
        result.set("type", task.path("protectedEntity").get("type"));
        result.set("state", task.get("state"));
        return result;
    }

    /**
     * The guid of a reference of the task, as plain text (backup-destination/guid, ...).
     */
    @GET
    @Path("{guid}/{reference}/guid")
    @Produces(MediaType.TEXT_PLAIN)
    public String getReferenceGuid(@PathParam("guid") String guid, @PathParam("reference") String reference) {
        String value = guidOf(render(row(guid)).get(StubJson.camel(reference)));
        return value == null ? "" : value;
    }

    // --- the node's reports -----------------------------------------------------------------------

    @PUT
    @Path("{guid}/state")
    public void updateTaskState(@PathParam("guid") String guid, String body) {
        ObjectNode request = StubJson.object(body);
        TaskState state = StubTables.constant(TaskState.class, enumName(request.get("state")));
        if (state == null) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "Unknown task state " + enumName(request.get("state")));
        }
        Timestamp now = new Timestamp(System.currentTimeMillis());
        StubTables.TaskRow updated = tables.updateTask(guid, task -> {
            task.setState(state);
            if (request.has("statusInfo")) {
                task.setStatusInfo(text(request, "statusInfo"));
            }
            // the server's task listeners time a task of a workflow (and follow it up); the stand-in's own tasks have none
            if (task.getWorkflowExecution() == null && state == TaskState.RUNNING && task.getStartTime() == null) {
                task.setStartTime(now);
            }
            if (task.getWorkflowExecution() == null && state.isDone()) {
                task.setFinishTime(now);
            }
            if (state == TaskState.FINISHED) {
                task.setProgress(100);
            }
        });
        if (request.has("taskDurationTime")) {
            details(guid).set("taskDurationTime", request.get("taskDurationTime"));
        }
        if (state.isDone() && updated.nodeGuid() != null) {
            monitor.removeTask(updated.nodeGuid(), guid);
        }
        String manager = guidOf(details(guid).get("hypervisorManager"));
        if (state.isDone() && "INVENTORY_SYNC".equals(updated.type()) && store.exists(StubTables.HYPERVISOR_MANAGERS, manager)) {
            // the hypervisor manager's inventory sync ended (successfully when it finished)
            ObjectNode synced = NODES.objectNode().put("lastInventorySyncDate", now.getTime());
            if (state == TaskState.FINISHED) {
                synced.put("lastSuccessfulInventorySyncDate", now.getTime());
            }
            store.update(StubTables.HYPERVISOR_MANAGERS, manager, synced);
        }
    }

    @PUT
    @Path("{guid}/progress")
    public void updateTaskProgress(@PathParam("guid") String guid, String body) {
        double progress = StubJson.object(body).path("value").asDouble();
        tables.updateTask(guid, task -> task.setProgress(progress));
        details(guid).put("progressChange", System.currentTimeMillis());
    }

    @PUT
    @Path("{guid}/{kind: cloud-progress|os-progress}")
    public void updateObjectProgress(@PathParam("guid") String guid, String body) {
        ObjectNode request = StubJson.object(body);
        double progress = request.path("progress").asDouble();
        tables.updateTask(guid, task -> task.setProgress(progress));
        ObjectNode details = details(guid).put("progressChange", System.currentTimeMillis());
        for (String field : List.of("processedObjectCount", "totalObjectCount")) {
            if (request.has(field)) {
                details.set(field, request.get(field));
            }
        }
    }

    @PUT
    @Path("{guid}/backup-type")
    public ObjectNode updateTaskBackupType(@PathParam("guid") String guid, String body) {
        StubTables.TaskRow task = row(guid);
        details(guid).set("backupType", enumNode(enumName(StubJson.parse(body))));
        return render(task);
    }

    /**
     * What the node records on a task (restore-host-id, restore-storage-id, transfer-info,
     * transfer-rate): a value {"value": ..} under the path's name, an object's fields as they are.
     */
    @PUT
    @Path("{guid}/{field}")
    public void updateTaskField(@PathParam("guid") String guid, @PathParam("field") String field, String body) {
        row(guid);
        ObjectNode details = details(guid);
        JsonNode value = StubJson.parse(body);
        if (value.isObject() && value.size() == 1 && value.has("value")) {
            details.set(StubJson.camel(field), value.get("value"));
        } else if (value.isObject()) {
            details.setAll((ObjectNode) value);
        }
    }

    @POST
    @Path("{guid}/task-files")
    public void updateTaskFiles(@PathParam("guid") String guid, String body) {
        row(guid);
        details(guid).set("taskFiles", StubJson.object(body).path("taskFilesRecordRequestList"));
    }

    /**
     * The CBT ids or the incremental-snapshot flag of the task the body names.
     */
    @PUT
    @Path("{field: cbt-id|inc-snap-required}")
    public void updateNamedTask(String body) {
        ObjectNode request = StubJson.object(body);
        String guid = text(request, "taskGuid");
        row(guid);
        request.remove("taskGuid");
        details(guid).setAll(request);
    }

    // --- the vc shell's requests for work -------------------------------------------------------

    /**
     * A backup (EXPORT) task per protected entity, with its hypervisor manager, the rules (those
     * named, else those of the entity's policy) and the primary backup destination of the rule the
     * backup is made under. The server's export strategy makes the backup and its location; the
     * clients read them with the time the backup was made.
     */
    @POST
    @Path("export")
    public List<ObjectNode> createExportTasks(String body) {
        ObjectNode request = StubJson.object(body);
        String entityType = enumName(request.get("protectedEntityType"));
        List<ObjectNode> created = new ArrayList<>();
        for (JsonNode named : request.path("protectedEntities")) {
            ObjectNode task = base(request, "protectedEntities", "rules", "protectedEntityType", "async", "excludedEntities", "backupPolicy");
            ObjectNode entity = protectedEntity(task, guidOf(named), entityType);
            List<JsonNode> ruleRefs = new ArrayList<>();
            request.path("rules").forEach(ruleRefs::add);
            if (ruleRefs.isEmpty()) {
                String policy = guidOf(entity.get("vmBackupPolicy"));
                store.list("rules/vm-backup", Map.of("policy", List.of(String.valueOf(policy)))).forEach(ruleRefs::add);
            }
            Map<ObjectNode, String> rules = new LinkedHashMap<>();
            Map<String, ObjectNode> policies = new HashMap<>();
            for (JsonNode ruleRef : ruleRefs) {
                String collection = store.collectionOf(guidOf(ruleRef));
                if (collection == null || !RULE_FIELDS.containsKey(collection)) {
                    throw StubStore.notFound("rules", guidOf(ruleRef));
                }
                ObjectNode rule = store.get(collection, guidOf(ruleRef));
                (task.get(RULE_FIELDS.get(collection)) instanceof ArrayNode list ? list : task.putArray(RULE_FIELDS.get(collection))).add(rule);
                rules.put(rule, collection);
                String policy = guidOf(rule.get("policy"));
                if (store.collectionOf(policy) != null) {
                    policies.put(policy, store.get(store.collectionOf(policy), policy));
                }
            }
            Placement placement = placement(task);
            StubTables.TaskRow row = tables.createExport(store.collectionOf(guidOf(named)), entity,
                    enumName(task.path("protectedEntity").get("type")), rules, policies, placement.nodeGuid(), placement.nodeConfigGuid(), windowEnd(task));
            ObjectNode destination = destinationRef(row.backupDestinationGuid());
            // the backup and its location (their status is that of their rows)
            ObjectNode location = NODES.objectNode().put("guid", row.backupLocationGuid());
            location.set("backup", ref(row.backupGuid(), null));
            location.set("backupDestination", destination);
            location.set("protectedEntity", task.get("protectedEntity"));
            location.set("roleType", enumNode("PRIMARY"));
            store.put(StubTables.BACKUP_LOCATIONS, location);
            ObjectNode backup = NODES.objectNode().put("guid", row.backupGuid()).put("backupTime", System.currentTimeMillis());
            backup.set("protectedEntity", task.get("protectedEntity"));
            backup.set("backupDestination", destination);
            backup.set("type", enumNode(request.hasNonNull("backupType") ? enumName(request.get("backupType")) : "FULL"));
            backup.putArray("backupLocations").add(location);
            store.put(StubTables.BACKUPS, backup);
            task.set("backup", ref(row.backupGuid(), null));
            task.set("backupDestination", destination);
            created.add(keep(row, task));
        }
        return created;
    }

    @POST
    @Path("snapshot")
    public List<ObjectNode> createSnapshotTasks(String body) {
        ObjectNode request = StubJson.object(body);
        List<ObjectNode> created = new ArrayList<>();
        for (JsonNode named : request.path("protectedEntities")) {
            ObjectNode task = base(request, "protectedEntities", "rule");
            protectedEntity(task, guidOf(named), null);
            String rule = guidOf(request.get("rule"));
            if (rule != null) {
                String collection = store.collectionOf(rule);
                if (collection == null) {
                    throw StubStore.notFound("rules", rule);
                }
                task.set("snapshotMgmtRule", store.get(collection, rule));
            }
            created.add(queue("SNAPSHOT", task));
        }
        return created;
    }

    /**
     * An inventory sync per hypervisor manager, hypervisor, storage provider or cloud provider
     * named (all of them for synchronizeAllEnvironments).
     */
    @POST
    @Path("inventory-sync")
    public List<ObjectNode> createInventorySyncTask(String body) {
        ObjectNode request = StubJson.object(body);
        boolean all = request.path("synchronizeAllEnvironments").asBoolean(false);
        List<ObjectNode> created = new ArrayList<>();
        created.addAll(perItem("INVENTORY_SYNC", request, "hypervisorManagers", "hypervisorManager", all ? StubTables.HYPERVISOR_MANAGERS : null));
        created.addAll(perItem("INVENTORY_SYNC", request, "hypervisors", "hypervisor", null));
        created.addAll(perItem("INVENTORY_SYNC", request, "storageProviders", "storageProvider", all ? "storage-providers" : null));
        created.addAll(perItem("INVENTORY_SYNC", request, "cloudServiceProviders", "cloudServiceProvider", all ? "cloud-service-providers" : null));
        return created;
    }

    @POST
    @Path("tape-manager-inventory-sync")
    public List<ObjectNode> createTapeManagerInventorySyncTasks(String body) {
        ObjectNode request = StubJson.object(body);
        return perItem("TAPE_MANAGER_INVENTORY_SYNC", request, "tapeManagers", "tapeManager",
                request.path("synchronizeAllEnvironments").asBoolean(false) ? "tape-managers" : null);
    }

    @POST
    @Path("connectivity-test")
    public List<ObjectNode> createConnectivityTestTask(String body) {
        ObjectNode request = StubJson.object(body);
        List<ObjectNode> created = new ArrayList<>();
        created.addAll(perItem("CONNECTIVITY_TEST", request, "backupDestinations", "backupDestination", null));
        created.addAll(perItem("CONNECTIVITY_TEST", request, "hypervisorManagers", "hypervisorManager", null));
        created.addAll(perItem("CONNECTIVITY_TEST", request, "hypervisors", "hypervisor", null));
        created.addAll(perItem("CONNECTIVITY_TEST", request, "storageProviders", "storageProvider", null));
        created.addAll(perItem("CONNECTIVITY_TEST", request, "tapeManagers", "tapeManager", null));
        return created;
    }

    @POST
    @Path("remove-old-backups")
    public List<ObjectNode> createOldBackupRemovalTasks(String body) {
        return perItem("BACKUP_CLEANUP", StubJson.object(body), "backupDestinations", "backupDestination", null);
    }

    @POST
    @Path("remove-old-snapshots")
    public List<ObjectNode> createOldSnapshotRemovalTasks(String body) {
        ObjectNode request = StubJson.object(body);
        List<ObjectNode> created = new ArrayList<>();
        for (JsonNode named : request.path("protectedEntities")) {
            ObjectNode task = base(request, "protectedEntities");
            protectedEntity(task, guidOf(named), null);
            created.add(queue("SNAPSHOT_CLEANUP", task));
        }
        return created;
    }

    /**
     * The deletion of a protected entity (its guid as {"value": ..}): a task per backup
     * destination that holds its backups (one without a destination when it has none).
     */
    @POST
    @Path("delete")
    public List<ObjectNode> createDeleteTask(String body) {
        String entity = text(StubJson.object(body), "value");
        List<String> destinations = new ArrayList<>(tables.destinationsOfBackups(entity));
        if (destinations.isEmpty()) {
            destinations.add(null);
        }
        List<ObjectNode> created = new ArrayList<>();
        for (String destination : destinations) {
            ObjectNode task = NODES.objectNode();
            protectedEntity(task, entity, null);
            if (destination != null) {
                task.set("backupDestination", destinationRef(destination));
            }
            created.add(queue("DELETE", task));
        }
        return created;
    }

    /**
     * What the node's deletion of an entity removes: the entity's backups in the destination (in
     * all when none is named), their locations and their files. Answers whether backups of the
     * entity remain elsewhere, so that the entity stays until its last destination is done.
     */
    boolean deleteBackups(String entity, String destination) {
        for (ObjectNode backup : store.all(StubTables.BACKUPS)) {
            List<String> located = new ArrayList<>();
            backup.path("backupLocations").forEach(location -> located.add(guidOf(location.get("backupDestination"))));
            located.add(guidOf(backup.get("backupDestination")));
            if (entity.equals(guidOf(backup.get("protectedEntity"))) && (destination == null || located.contains(destination))) {
                tables.deleteBackup(text(backup, "guid"));
                backup.path("backupLocations").forEach(location -> {
                    if (store.exists(StubTables.BACKUP_LOCATIONS, text(location, "guid"))) {
                        store.delete(StubTables.BACKUP_LOCATIONS, text(location, "guid"));
                    }
                });
                store.all("backup-files").stream().filter(file -> text(backup, "guid").equals(guidOf(file.get("backup"))))
                        .forEach(file -> store.delete("backup-files", text(file, "guid")));
                store.delete(StubTables.BACKUPS, text(backup, "guid"));
            }
        }
        return store.all(StubTables.BACKUPS).stream().anyMatch(backup -> entity.equals(guidOf(backup.get("protectedEntity"))));
    }

    @POST
    @Path("{kind: restore|restore-and-import|instant-restore}")
    public ObjectNode createRestoreTask(@PathParam("kind") String kind, String body) {
        ObjectNode request = StubJson.object(body);
        // the virtual provider a restore names as its hypervisor may be a hypervisor manager
        if (store.exists(StubTables.HYPERVISOR_MANAGERS, guidOf(request.get("hypervisor"))) && !request.hasNonNull("hypervisorManager")) {
            request.set("hypervisorManager", request.remove("hypervisor"));
        }
        // the backup is restored into the import folder of the node's configuration, from where it is imported
        ObjectNode config = store.stored(StubTables.NODE_CONFIGS, placement(request).nodeConfigGuid());
        if (kind.equals("restore-and-import") && config != null && !request.hasNonNull("restorePath")) {
            request.put("restorePath", config.path("generalSettings").path("generalImportPath").asText() + "/" + java.util.UUID.randomUUID());
            request.set("restoreType", enumNode("RESTORE_AND_IMPORT"));
        }
        return queueOne("RESTORE", request);
    }

    /**
     * A restore whose result is mounted: the mounted backup it makes is kept with the mounts.
     */
    @POST
    @Path("restore-and-mount")
    public ObjectNode createRestoreForMountTask(String body) {
        ObjectNode request = StubJson.object(body);
        ObjectNode location = store.stored(StubTables.BACKUP_LOCATIONS, guidOf(request.get("backupLocation")));
        if (!request.hasNonNull("backup") && location != null) {
            request.set("backup", location.get("backup"));
        }
        // the backup is restored into the mount folder of the node's configuration, where the node mounts and unmounts it
        StubTables.NodeRow node = tables.node(guidOf(request.get("node")));
        ObjectNode config = node == null ? null : store.stored(StubTables.NODE_CONFIGS, node.nodeConfigGuid());
        if (config != null && guidOf(request.get("backup")) != null) {
            request.put("restorePath", config.path("generalSettings").path("generalMountPath").asText() + "/" + guidOf(request.get("backup")));
        }
        request.set("restoreType", enumNode("RESTORE_AND_MOUNT"));
        ObjectNode mounted = NODES.objectNode();
        for (String field : List.of("backup", "mode", "mountedFileSystems", "mountedDisks", "allowedClients", "node", "project", "unmountTime")) {
            if (request.has(field)) {
                mounted.set(field, request.get(field));
            }
        }
        ObjectNode mountedBackup = store.create("mounted-backups", mounted);
        ObjectNode task = request.deepCopy();
        task.set("mountedBackup", ref(text(mountedBackup, "guid"), null));
        return queueOne("RESTORE", task);
    }

    /**
     * A Microsoft 365 download (/cloud-download) per protected entity: a mounted backup of the
     * entity's newest backup in a cloud download mode, made by a MOUNT task that carries the
     * feature (the tab) and the objects to download.
     */
    List<ObjectNode> createCloudDownloads(ObjectNode request) {
        List<ObjectNode> created = new ArrayList<>();
        for (JsonNode entity : request.path("protectedEntityGuids")) {
            String guid = entity.asText();
            ObjectNode backup = store.all(StubTables.BACKUPS).stream().filter(b -> guid.equals(guidOf(b.get("protectedEntity"))))
                    .max(Comparator.comparing(b -> b.path("backupTime").asLong()))
                    .orElseThrow(() -> new ApiException(ResultCode.INVALID_REQUEST, "%s has no backup to download from".formatted(guid)));
            ObjectNode task = NODES.objectNode();
            protectedEntity(task, guid, null);
            task.set("backup", ref(text(backup, "guid"), null));
            ObjectNode mounted = NODES.objectNode().set("backup", task.get("backup"));
            mounted.set("protectedEntity", task.get("protectedEntity"));
            mounted.set("mode", enumNode(request.path("pstFormat").asBoolean(false) ? "CLOUD_PST_DOWNLOAD" : "CLOUD_DOWNLOAD"));
            task.set("mountedBackup", ref(text(store.create(StubTables.MOUNTED_BACKUPS, mounted), "guid"), null));
            ObjectNode options = task.putObject("cloudTaskOptions");
            options.putArray("features").add(enumNode(text(request, "tab")));
            options.set("objects", request.get("objects"));
            created.add(queueOne("MOUNT", task));
        }
        return created;
    }

    @POST
    @Path("mount")
    public ObjectNode createMountTask(String body) {
        ObjectNode request = StubJson.object(body);
        // a mount of a mounted backup: of its backup (and location), on its node, as the server's restore-and-mount makes it
        ObjectNode mounted = store.stored(StubTables.MOUNTED_BACKUPS, guidOf(request.get("mountedBackup")));
        for (String field : List.of("backup", "node")) {
            if (mounted != null && !request.hasNonNull(field)) {
                request.set(field, mounted.get(field));
            }
        }
        return queueOne("MOUNT", request);
    }

    @POST
    @Path("unmount")
    public ObjectNode createUnmountTask(String body) {
        return queueOne("UNMOUNT", StubJson.object(body));
    }

    @POST
    @Path("import")
    public ObjectNode createImportTask(String body) {
        return queueOne("IMPORT", StubJson.object(body));
    }

    @POST
    @Path("import-for-cloud")
    public List<ObjectNode> createImportForCloudTask(String body) {
        return List.of(queueOne("IMPORT", StubJson.object(body)));
    }

    @POST
    @Path("revert")
    public ObjectNode createSnapshotReversionTask(String body) {
        return queueOne("SNAPSHOT_REVERSION", StubJson.object(body));
    }

    /**
     * A new backup destination is initialized on each node of its node configurations: a
     * BACKUP_DESTINATION_INIT task per node.
     */
    void queueInitialization(ObjectNode destination) {
        ObjectNode reference = ref(text(destination, "guid"), text(destination, "name"));
        reference.set("type", destination.get("type"));
        for (JsonNode config : destination.path("nodeConfigs")) {
            for (StubTables.NodeRow node : tables.nodes()) {
                if (String.valueOf(guidOf(config)).equals(node.nodeConfigGuid())) {
                    ObjectNode task = NODES.objectNode().set("backupDestination", reference.deepCopy());
                    queue("BACKUP_DESTINATION_INIT", task.set("node", ref(node.guid(), node.name())));
                }
            }
        }
    }

    // --- the node's inventory -------------------------------------------------------------------

    /**
     * A node's full inventory of a hypervisor manager: its virtual machines, hypervisors, data
     * centers, ... join what the stand-in holds, each found again by its uuid.
     */
    @POST
    @Path("inventory")
    public void updateInventory(String body) {
        ObjectNode request = StubJson.object(body);
        String manager = text(request, "hvmGuid");
        ObjectNode managerRef = manager == null ? null : ref(manager, text(store.stored(StubTables.HYPERVISOR_MANAGERS, manager), "name"));
        if (managerRef != null && request.hasNonNull("version")) {
            store.update(StubTables.HYPERVISOR_MANAGERS, manager, NODES.objectNode().set("version", request.get("version")));
        }
        // a hypervisor that no manager holds sends its version with its own sync, a manager's sync those of its hypervisors
        if (store.exists("hypervisors", text(request, "hvGuid")) && request.hasNonNull("version")) {
            store.update("hypervisors", text(request, "hvGuid"), NODES.objectNode().set("version", request.get("version")));
        }
        request.path("remoteHVsVersion").fields().forEachRemaining(version -> {
            if (store.exists("hypervisors", version.getKey())) {
                store.update("hypervisors", version.getKey(), NODES.objectNode().set("version", version.getValue()));
            }
        });
        for (Map.Entry<String, String> list : INVENTORY.entrySet()) {
            for (JsonNode item : items(list.getKey(), request.path(list.getKey()))) {
                if (!item.isObject()) {
                    continue;
                }
                ObjectNode entity = list.getValue().equals("network-interface-card") ? nic(manager, item) : ((ObjectNode) item).deepCopy();
                if (managerRef != null && !entity.has("hvManager")) {
                    entity.set("hvManager", managerRef);
                }
                if (list.getValue().equals("virtual-machines") && !entity.has("type")) {
                    // a virtual machine is a protected entity of type VM
                    entity.set("type", enumNode("VM"));
                }
                // a hypervisor is known by its host
                String key = list.getValue().equals("hypervisors") ? "host" : "uuid";
                String uuid = text(entity, key);
                ObjectNode known = uuid == null ? null : store.all(list.getValue()).stream()
                        .filter(e -> uuid.equals(text(e, key)) && String.valueOf(manager).equals(guidOf(e.get("hvManager"))))
                        .findFirst().orElse(null);
                if (known != null) {
                    store.update(list.getValue(), text(known, "guid"), entity);
                } else {
                    entity.remove("guid");
                    if (list.getValue().equals("virtual-machines") && !entity.hasNonNull("originalName")) {
                        // the name it was first found under
                        entity.set("originalName", entity.get("name"));
                    }
                    store.create(list.getValue(), entity);
                }
            }
        }
        if (managerRef != null) {
            // the manager's counts of the hypervisors and virtual machines it holds
            store.update(StubTables.HYPERVISOR_MANAGERS, manager, NODES.objectNode()
                    .put("hvCount", store.all("hypervisors").stream().filter(e -> manager.equals(guidOf(e.get("hvManager")))).count())
                    .put("vmCount", store.all("virtual-machines").stream().filter(e -> manager.equals(guidOf(e.get("hvManager")))).count()));
        }
    }

    /**
     * A network interface card as the server keeps it: with its virtual machine and network, found
     * by their uuids in the manager's inventory.
     */
    private ObjectNode nic(String manager, JsonNode item) {
        ObjectNode nic = NODES.objectNode().put("uuid", text(item, "nicUuid")).put("name", text(item, "nicName"))
                .put("macAddress", text(item, "macAddress"));
        for (Map.Entry<String, String> owner : Map.of("virtualMachine", "virtual-machines", "network", "network").entrySet()) {
            String uuid = text(item, owner.getKey() + "Uuid");
            store.all(owner.getValue()).stream().filter(e -> uuid != null && uuid.equals(text(e, "uuid"))
                            && String.valueOf(manager).equals(guidOf(e.get("hvManager"))))
                    .findFirst().ifPresent(e -> nic.set(owner.getKey(), ref(text(e, "guid"), text(e, "name"))));
        }
        return nic;
    }

    /**
     * The items of an inventory list or map (a manager's storages by uuid, the disks by virtual
     * machine and disk uuid).
     */
    private static List<JsonNode> items(String field, JsonNode list) {
        List<JsonNode> items = new ArrayList<>();
        list.forEach(item -> (field.equals("remoteVmDisks") ? item : List.of(item)).forEach(items::add));
        return items;
    }

    @POST
    @Path("{kind: instance-inventory|tape-manager-inventory}")
    public void sendInventory(String body) {
        StubJson.parse(body);
    }

    // --- queueing ---------------------------------------------------------------------------------

    /**
     * The request's fields without those that only select what the tasks are for.
     */
    private static ObjectNode base(ObjectNode request, String... selecting) {
        ObjectNode task = request.deepCopy();
        for (String field : selecting) {
            task.remove(field);
        }
        return task;
    }

    /**
     * Sets the task's protected entity (with its type) and the hypervisor manager, storage
     * provider or cloud provider it belongs to.
     */
    private ObjectNode protectedEntity(ObjectNode task, String guid, String type) {
        String collection = store.collectionOf(guid);
        if (collection == null) {
            throw StubStore.notFound("protected entities", guid);
        }
        ObjectNode entity = store.get(collection, guid);
        // the entity's own type (a request's CLOUD names the kind: the entity is a CLOUD_USER, ...)
        String entityType = enumName(entity.get("type")) != null ? enumName(entity.get("type")) : type != null ? type : "VM";
        ObjectNode reference = ref(guid, text(entity, "name"));
        reference.set("type", enumNode(entityType));
        task.set("protectedEntity", reference);
        JsonNode manager = entity.has("hvManager") ? entity.get("hvManager") : entity.get("hypervisorManager");
        if (manager != null && !task.has("hypervisorManager")) {
            task.set("hypervisorManager", manager);
        }
        for (String field : List.of("storageProvider", "cloudServiceProvider", "hypervisor")) {
            if (entity.has(field) && !task.has(field)) {
                task.set(field, entity.get(field));
            }
        }
        return entity;
    }

    /**
     * A reference to the backup destination, with its type.
     */
    private ObjectNode destinationRef(String guid) {
        ObjectNode destination = store.stored(StubTables.BACKUP_DESTINATIONS, guid);
        ObjectNode reference = ref(guid, destination == null ? null : text(destination, "name"));
        if (destination != null) {
            reference.set("type", destination.get("type"));
        }
        return reference;
    }

    /**
     * A task per entity that the request's list names (or, with allOf, per entity of that
     * collection), the entity as the task's field.
     */
    private List<ObjectNode> perItem(String type, ObjectNode request, String listField, String taskField, String allOf) {
        List<JsonNode> items = new ArrayList<>();
        if (allOf != null) {
            store.all(allOf).forEach(items::add);
        } else {
            request.path(listField).forEach(items::add);
        }
        List<ObjectNode> created = new ArrayList<>();
        for (JsonNode item : items) {
            String guid = guidOf(item);
            if (guid == null) {
                // the vc shell sends a null for each kind it does not sync
                continue;
            }
            ObjectNode entity = store.anywhere(guid);
            ObjectNode task = NODES.objectNode();
            task.set(taskField, ref(guid, entity != null ? text(entity, "name") : text(item, "name")));
            if (entity != null && entity.has("type") && taskField.equals("backupDestination")) {
                ((ObjectNode) task.get(taskField)).set("type", entity.get("type"));
            }
            created.add(queue(type, task));
        }
        return created;
    }

    /**
     * A task on a backup: with its entity, and with the location it reads (the one named, else the
     * backup's primary one) and that location's destination, as the node reads them.
     */
    private ObjectNode queueOne(String type, ObjectNode request) {
        String backup = guidOf(request.get("backup"));
        ObjectNode known = backup == null ? null : store.stored(StubTables.BACKUPS, backup);
        if (known != null && known.has("protectedEntity") && !request.has("protectedEntity")) {
            request.set("protectedEntity", known.get("protectedEntity"));
        }
        String location = guidOf(request.get("backupLocation"));
        if (location == null && known != null) {
            for (JsonNode candidate : known.path("backupLocations")) {
                if (location == null || "PRIMARY".equals(enumName(candidate.get("roleType")))) {
                    location = guidOf(candidate);
                }
            }
        }
        if (store.exists(StubTables.BACKUP_LOCATIONS, location)) {
            ObjectNode read = store.get(StubTables.BACKUP_LOCATIONS, location);
            request.set("backupLocation", read);
            if (!request.hasNonNull("backupDestination")) {
                request.set("backupDestination", read.get("backupDestination"));
            }
        }
        return queue(type, request);
    }

    /**
     * Queues the task for the node the request names, else for a node of the node configuration
     * of the task's hypervisor manager (else of the default configuration), running nodes first:
     * that node is the task's preferred node, which takes it at its next poll.
     */
    private ObjectNode queue(String type, ObjectNode details) {
        Placement placement = placement(details);
        return keep(tables.createTask(type, placement.nodeGuid(), placement.nodeConfigGuid(), windowEnd(details)), details);
    }

    /**
     * Where a task goes: its preferred node (null for any node of the configuration) and the node
     * configuration.
     */
    record Placement(String nodeGuid, String nodeConfigGuid) {
    }

    private Placement placement(ObjectNode details) {
        String nodeGuid = guidOf(details.get("node"));
        StubTables.NodeRow named = nodeGuid == null ? null : tables.node(nodeGuid);
        String config = named != null ? named.nodeConfigGuid() : guidOf(details.get("nodeConfig"));
        if (named == null && config == null) {
            ObjectNode manager = store.stored(StubTables.HYPERVISOR_MANAGERS, guidOf(details.get("hypervisorManager")));
            config = manager == null ? null : guidOf(manager.get("nodeConfig"));
        }
        if (named == null && config == null) {
            config = settings.defaultNodeConfigGuid();
        }
        String chosenConfig = config;
        StubTables.NodeRow node = named != null ? named : tables.nodes().stream()
                .filter(n -> chosenConfig.equals(n.nodeConfigGuid()))
                .min(Comparator.comparing(n -> !running(n.guid())))
                .orElse(null);
        return new Placement(node == null ? null : node.guid(), config);
    }

    private static Long windowEnd(ObjectNode details) {
        JsonNode windowEnd = details.get("windowEnd");
        return windowEnd != null && windowEnd.isNumber() ? windowEnd.asLong() : null;
    }

    /**
     * Keeps what the task was queued with beside its row.
     */
    private ObjectNode keep(StubTables.TaskRow row, ObjectNode details) {
        details.put("guid", row.guid());
        if (row.workflowExecutionGuid() == null && !details.hasNonNull("workflowExecution")) {
            // the request's work runs as a workflow execution of its own, under which the node keeps the task's context
            details.set("workflowExecution", NODES.objectNode().put("guid", java.util.UUID.randomUUID().toString()));
        }
        for (String field : List.of("node", "state", "type", "nodeConfig")) {
            details.remove(field);
        }
        store.put(TASKS, details);
        return render(row);
    }

    private boolean running(String nodeGuid) {
        return !monitor.find(n -> n.guid().equals(nodeGuid) && n.running()).isEmpty();
    }

    // --- reading ----------------------------------------------------------------------------------

    private StubTables.TaskRow row(String guid) {
        StubTables.TaskRow task = tables.task(guid);
        if (task == null) {
            throw StubStore.notFound(TASKS, guid);
        }
        return task;
    }

    private ObjectNode details(String guid) {
        ObjectNode details = store.stored(TASKS, guid);
        if (details == null) {
            details = NODES.objectNode().put("guid", guid);
            store.put(TASKS, details);
        }
        return details;
    }

    /**
     * The task as TaskDetails: its row (type, state, node, progress, times) over what the request
     * that queued it held.
     */
    ObjectNode render(StubTables.TaskRow task) {
        ObjectNode stored = store.stored(TASKS, task.guid());
        ObjectNode result = inherited(task);
        if (stored != null) {
            result.setAll(stored.deepCopy());
        }
        references(result, task);
        result.put("guid", task.guid());
        result.set("type", enumNode(task.type()));
        result.set("state", enumNode(task.state()));
        result.put("statusInfo", task.statusInfo());
        result.put("progress", task.progress());
        if (task.nodeGuid() != null) {
            result.set("node", ref(task.nodeGuid(), task.nodeName()));
        }
        putMillis(result, "creationTime", task.creationTime());
        for (String list : List.of("taskFiles", "filesToRestore", "filesToSynchronize", "restoredNetworks")) {
            if (!result.hasNonNull(list)) {
                result.putArray(list);
            }
        }
        // a task queued without a window runs from its creation: its window is that moment
        if (!result.hasNonNull("windowStart")) {
            putMillis(result, "windowStart", task.creationTime());
        }
        if (!result.hasNonNull("windowEnd")) {
            result.set("windowEnd", result.get("windowStart"));
        }
        putMillis(result, "startTime", task.startTime());
        putMillis(result, "finishTime", task.finishTime());
        if (result.get("workflowExecution") instanceof ObjectNode workflow) {
            context(result, workflow);
        }
        return result;
    }

    /**
     * What the first queued task of the task's workflow was queued with, for a task that the
     * server's lifecycle queued after it (without that task's own reports).
     */
    private ObjectNode inherited(StubTables.TaskRow task) {
        if (task.workflowExecutionGuid() != null) {
            for (String sibling : tables.workflowTasks(task.workflowExecutionGuid())) {
                ObjectNode details = sibling.equals(task.guid()) ? null : store.stored(TASKS, sibling);
                if (details != null) {
                    ObjectNode copy = details.deepCopy();
                    copy.remove(List.of("taskFiles", "progressChange", "taskDurationTime", "processedObjectCount", "totalObjectCount"));
                    return copy;
                }
            }
        }
        return NODES.objectNode();
    }

    /**
     * The workflow, backup, location (with its destination) and mount that the task's row names,
     * and the backup's entity; a mount that the server made is kept with the mounts.
     */
    private void references(ObjectNode result, StubTables.TaskRow task) {
        if (task.workflowExecutionGuid() != null || !result.hasNonNull("workflowExecution")) {
            result.set("workflowExecution", NODES.objectNode()
                    .put("guid", task.workflowExecutionGuid() != null ? task.workflowExecutionGuid() : task.guid()));
        }
        if (task.backupGuid() != null) {
            result.set("backup", ref(task.backupGuid(), null));
            ObjectNode backup = store.stored(StubTables.BACKUPS, task.backupGuid());
            String entity = backup == null ? null : guidOf(backup.get("protectedEntity"));
            if (!result.hasNonNull("protectedEntity") && store.collectionOf(entity) != null) {
                protectedEntity(result, entity, enumName(backup.path("protectedEntity").get("type")));
            }
        }
        if (store.exists(StubTables.BACKUP_LOCATIONS, task.backupLocationGuid())) {
            result.set("backupLocation", store.get(StubTables.BACKUP_LOCATIONS, task.backupLocationGuid()));
        }
        if (task.backupDestinationGuid() != null) {
            result.set("backupDestination", destinationRef(task.backupDestinationGuid()));
        }
        if (task.mountedBackupGuid() != null) {
            result.set("mountedBackup", ref(task.mountedBackupGuid(), null));
            if (!store.exists("mounted-backups", task.mountedBackupGuid())) {
                ObjectNode mount = tables.mountedBackup(task.mountedBackupGuid());
                if (mount != null) {
                    store.put("mounted-backups", mount);
                }
            }
        }
    }

    /**
     * The workflow execution's contexts, where the node reads what the task works on: the entities
     * the task names, in full.
     */
    private void context(ObjectNode task, ObjectNode workflow) {
        for (String context : List.of("commonContext", "virtualEnvironmentContext", "storageContext", "applicationContext",
                "cloudContext", "osContext", "tapeContext")) {
            workflow.putObject(context);
        }
        ((ObjectNode) workflow.get("virtualEnvironmentContext")).set("hypervisorManager", full(task.get("hypervisorManager")));
        ((ObjectNode) workflow.get("virtualEnvironmentContext")).set("hypervisor", full(task.get("hypervisor")));
        ((ObjectNode) workflow.get("storageContext")).set("storageProvider", full(task.get("storageProvider")));
        ((ObjectNode) workflow.get("cloudContext")).set("cloudServiceProvider", full(task.get("cloudServiceProvider")));
        String entity = guidOf(task.get("protectedEntity"));
        String field = Map.of("virtual-machines", "virtualMachine", "storages", "storage", "applications", "application",
                        "cloud-users", "cloudUser", "cloud-sites", "cloudSite", "cloud-groups", "cloudGroup", "cloud-teams", "cloudTeams")
                .get(String.valueOf(store.collectionOf(entity)));
        if (field != null) {
            ((ObjectNode) workflow.get("commonContext")).set(field, full(task.get("protectedEntity")));
        }
    }

    private JsonNode full(JsonNode reference) {
        String guid = guidOf(reference);
        return guid == null || store.collectionOf(guid) == null ? null : store.get(store.collectionOf(guid), guid);
    }
}
