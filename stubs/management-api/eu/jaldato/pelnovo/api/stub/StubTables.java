package eu.jaldato.pelnovo.api.stub;

import static eu.jaldato.pelnovo.api.stub.StubJson.NODES;
import static eu.jaldato.pelnovo.api.stub.StubJson.enumName;
import static eu.jaldato.pelnovo.api.stub.StubJson.guidOf;
import static eu.jaldato.pelnovo.api.stub.StubJson.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole;
import eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.backup.retention.controller.BackupWithBackupFiles;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.MountedFileSystem;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.policy.Rule;
import eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.api.entity.protectedentity.Application;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.entity.tasks.MountTask;
import eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask;
import eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask;
import eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;
import eu.jaldato.pelnovo.api.entity.tasks.UnmountTask;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.ProcessedTaskRequest;
import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.securityscan.application.LockemRetentionGuard;
import eu.jaldato.pelnovo.api.task.creation.core.ExportTaskStrategyService;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceException;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Stand-in for the management server's REST surface (stubs/management-api): its access to the
 * server's own tables. Nodes and tasks live in NODE and TASK (each task as the server's entity of
 * its type), so that the node, the vc shell and the server's timers and backup lifecycle see one
 * queue; backups and their locations live in BACKUP and BACKUPLOCATION, which hold their status.
 * Node configurations, backup destinations and hypervisor managers are mirrored (guid, name,
 * type) into NODECONFIG, BACKUPDESTINATION and HYPERVISORMANAGER, and a backup's entity, policy
 * and rule into their tables, which the server's own tables refer to; what the node reports of a
 * mount that the server made goes to its MOUNTEDBACKUP and MOUNTEDFILESYSTEM rows. The user of the
 * stand-in's login holds its privileges in the server's user and role tables.
 */
@ApplicationScoped
public class StubTables {

    static final String NODE_CONFIGS = "node-configs";
    static final String BACKUP_DESTINATIONS = "backup-destinations";
    static final String HYPERVISOR_MANAGERS = "hypervisor-managers";
    static final String BACKUPS = "backups";
    static final String BACKUP_LOCATIONS = "backup-locations";
    static final String MOUNTED_BACKUPS = "mounted-backups";
    static final String MOUNTED_FILE_SYSTEMS = "mounted-file-systems";

    /**
     * The server's entity class of each task type that has one (the lifecycle and the security
     * scans tell tasks apart by it); the other types are plain tasks.
     */
    private static final Map<TaskType, Supplier<Task>> TASK_KINDS = Map.of(TaskType.EXPORT, ExportTask::new,
            TaskType.STORE, StoreTask::new, TaskType.MOUNT, MountTask::new, TaskType.UNMOUNT, UnmountTask::new,
            TaskType.SNAPSHOT, SnapshotTask::new, TaskType.SNAPSHOT_CLEANUP, SnapshotCleanupTask::new,
            TaskType.STAGING_CLEANUP, StagingCleanupTask::new, TaskType.BACKUP_CLEANUP, BackupCleanupTask::new);
    /**
     * The policy class of each backup policy collection.
     */
    private static final Map<String, Supplier<BackupPolicy>> POLICY_KINDS = Map.of("policies/vm-backup", VmBackupPolicy::new,
            "policies/app-backup", AppBackupPolicy::new, "policies/storage-backup", StorageBackupPolicy::new,
            "policies/os-backup", OSBackupPolicy::new, "policies/cloud-backup", CloudBackupPolicy::new);

    /**
     * A NODE row as the stand-in reads it.
     */
    public record NodeRow(String guid, String name, String state, String nodeConfigGuid, String nodeConfigName,
                          String nodeIp, Timestamp lastSeen, Long totalSpace, Long usedSpace) {
    }

    /**
     * A TASK row as the stand-in reads it.
     */
    public record TaskRow(String guid, String type, String state, String statusInfo, double progress,
                          String nodeGuid, String nodeName, String nodeConfigGuid,
                          Timestamp creationTime, Timestamp startTime, Timestamp finishTime,
                          String workflowExecutionGuid, String protectedEntityGuid, String backupGuid,
                          String backupLocationGuid, String backupDestinationGuid, String mountedBackupGuid) {
    }

    @Inject
    EntityManager em;
    @Inject
    NodeMonitor monitor;
    @Inject
    ExportTaskStrategyService exports;
    @Inject
    LockemRetentionGuard retentionGuard;

    // --- mirrors -------------------------------------------------------------------------------

    static boolean mirrored(String collection) {
        return List.of(NODE_CONFIGS, BACKUP_DESTINATIONS, HYPERVISOR_MANAGERS, BACKUPS, MOUNTED_BACKUPS, MOUNTED_FILE_SYSTEMS).contains(collection);
    }

    @Transactional
    public void mirror(String collection, ObjectNode entity) {
        String guid = text(entity, "guid");
        switch (collection) {
            case NODE_CONFIGS -> {
                NodeConfig config = orNew(NodeConfig.class, guid, new NodeConfig());
                config.setName(text(entity, "name"));
                persistIfNew(config);
            }
            case BACKUP_DESTINATIONS -> {
                BackupDestination destination = orNew(BackupDestination.class, guid, new BackupDestination());
                destination.setName(text(entity, "name"));
                String type = enumName(entity.get("type"));
                destination.setType(constant(BackupDestinationType.class, type));
                destination.setSynthetic(type != null && type.startsWith("SYNTHETIC"));
                // only a changed row is written: concurrent writes of the destination's state leave it as it is
                List<NodeConfig> configs = new ArrayList<>();
                for (JsonNode config : entity.path("nodeConfigs")) {
                    NodeConfig nodeConfig = em.find(NodeConfig.class, guidOf(config));
                    if (nodeConfig != null) {
                        configs.add(nodeConfig);
                    }
                }
                destination.getNodeConfigs().retainAll(configs);
                configs.removeAll(destination.getNodeConfigs());
                destination.getNodeConfigs().addAll(configs);
                persistIfNew(destination);
            }
            case HYPERVISOR_MANAGERS -> {
                HypervisorManager manager = orNew(HypervisorManager.class, guid, new HypervisorManager());
                manager.setName(text(entity, "name") != null ? text(entity, "name") : text(entity, "url"));
                manager.setUrl(text(entity, "url"));
                manager.setType(enumName(entity.get("type")));
                persistIfNew(manager);
            }
            // what the node reports of a mount that the server made (a security scan's)
            case MOUNTED_BACKUPS -> {
                MountedBackup mount = em.find(MountedBackup.class, guid);
                if (mount != null) {
                    mount.setFinishedMount(entity.path("finishedMount").asBoolean(false));
                }
            }
            case MOUNTED_FILE_SYSTEMS -> {
                MountedBackup mount = guidOf(entity.get("mountedBackup")) == null ? null : em.find(MountedBackup.class, guidOf(entity.get("mountedBackup")));
                if (mount != null) {
                    MountedFileSystem fileSystem = orNew(MountedFileSystem.class, guid, new MountedFileSystem());
                    fileSystem.setMountedBackup(mount);
                    fileSystem.setMountPath(text(entity, "mountPath"));
                    fileSystem.setRootPath(text(entity, "rootPath"));
                    persistIfNew(fileSystem);
                }
            }
            default -> {
            }
        }
    }

    /**
     * The row, or a new one (not yet persisted, so that its fields go into the insert).
     */
    private <T extends AbstractEntity> T orNew(Class<T> type, String guid, T fresh) {
        T found = em.find(type, guid);
        if (found != null) {
            return found;
        }
        fresh.setGuid(guid);
        return fresh;
    }

    private void persistIfNew(AbstractEntity entity) {
        if (!em.contains(entity)) {
            em.persist(entity);
        }
    }

    /**
     * Removes the mirrored row; refused while the server's tables still refer to it.
     */
    @Transactional
    public void unmirror(String collection, String guid) {
        if (collection.equals(BACKUPS)) {
            deleteBackup(guid);
            return;
        }
        MountedBackup mount = collection.equals(MOUNTED_BACKUPS) ? em.find(MountedBackup.class, guid) : null;
        if (mount != null) {
            // the mount's tasks stay, without it
            em.createQuery("update Task t set t.mountedBackup = null where t.mountedBackup = :mount").setParameter("mount", mount).executeUpdate();
            mount.getMountedFileSystems().forEach(em::remove);
        }
        Class<?> type = switch (collection) {
            case NODE_CONFIGS -> NodeConfig.class;
            case BACKUP_DESTINATIONS -> BackupDestination.class;
            case HYPERVISOR_MANAGERS -> HypervisorManager.class;
            case MOUNTED_BACKUPS -> MountedBackup.class;
            case MOUNTED_FILE_SYSTEMS -> MountedFileSystem.class;
            default -> null;
        };
        Object row = type == null ? null : em.find(type, guid);
        if (row == null) {
            return;
        }
        try {
            if (row instanceof BackupDestination destination) {
                destination.getNodeConfigs().clear();
            }
            if (row instanceof NodeConfig config) {
                em.createQuery("select d from BackupDestination d join d.nodeConfigs c where c = :config", BackupDestination.class)
                        .setParameter("config", config).getResultList()
                        .forEach(destination -> destination.getNodeConfigs().remove(config));
            }
            em.remove(row);
            em.flush();
        } catch (PersistenceException e) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "%s is still in use".formatted(guid));
        }
    }

    /**
     * The node configurations of NODECONFIG (guid, name), for a start with tables that a former
     * run filled.
     */
    @Transactional
    public List<ObjectNode> loadMirrored(String collection) {
        List<ObjectNode> result = new ArrayList<>();
        if (collection.equals(NODE_CONFIGS)) {
            em.createQuery("select c from NodeConfig c", NodeConfig.class).getResultList()
                    .forEach(c -> result.add(NODES.objectNode().put("guid", c.getGuid()).put("name", c.getName())));
        }
        return result;
    }

    /**
     * Of the backups that the retention would delete in a destination, those that the server's
     * LockemRetentionGuard lets go (it reserves them; one that a security scan holds stays).
     */
    @Transactional
    public Set<String> reserveDeletions(Set<String> backupGuids, String destinationGuid) {
        List<BackupWithBackupFiles> candidates = backupGuids.stream().map(guid -> em.find(Backup.class, guid)).filter(Objects::nonNull)
                .map(backup -> new BackupWithBackupFiles(backup, List.of())).toList();
        return retentionGuard.reserveDeletions(candidates, destinationGuid).stream().map(c -> c.getBackup().getGuid()).collect(Collectors.toSet());
    }

    // --- nodes ---------------------------------------------------------------------------------

    @Transactional
    public NodeRow createNode(String name, String nodeConfigGuid, String nodeIp) {
        Node node = new Node();
        node.setName(name);
        node.setNodeIp(nodeIp);
        node.setState(NodeState.UNKNOWN);
        node.setNodeConfig(nodeConfigGuid == null ? null : em.find(NodeConfig.class, nodeConfigGuid));
        em.persist(node);
        return row(node);
    }

    @Transactional
    public NodeRow node(String guid) {
        Node node = guid == null ? null : em.find(Node.class, guid);
        return node == null ? null : row(node);
    }

    @Transactional
    public List<NodeRow> nodes() {
        return em.createQuery("select n from Node n", Node.class).getResultList().stream().map(this::row).toList();
    }

    /**
     * Changes the node's row; a configuration is given by its guid (null keeps it).
     */
    @Transactional
    public NodeRow updateNode(String guid, String nodeConfigGuid, Consumer<Node> change) {
        Node node = em.find(Node.class, guid);
        if (node == null) {
            throw StubStore.notFound("nodes", guid);
        }
        if (nodeConfigGuid != null) {
            NodeConfig config = em.find(NodeConfig.class, nodeConfigGuid);
            if (config == null) {
                throw StubStore.notFound(NODE_CONFIGS, nodeConfigGuid);
            }
            node.setNodeConfig(config);
        }
        change.accept(node);
        return row(node);
    }

    /**
     * Deletes the node; its tasks stay, without a node.
     */
    @Transactional
    public void deleteNode(String guid) {
        Node node = em.find(Node.class, guid);
        if (node == null) {
            throw StubStore.notFound("nodes", guid);
        }
        em.createQuery("update Task t set t.node = null where t.node = :node").setParameter("node", node).executeUpdate();
        try {
            em.remove(node);
            em.flush();
        } catch (PersistenceException e) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "Node %s is still in use".formatted(guid));
        }
    }

    private NodeRow row(Node node) {
        NodeConfig config = node.getNodeConfig();
        return new NodeRow(node.getGuid(), node.getName(), node.getState() == null ? null : node.getState().name(),
                config == null ? null : config.getGuid(), config == null ? null : config.getName(),
                node.getNodeIp(), node.getLastSeen(), node.getTotalSpace(), node.getUsedSpace());
    }

    // --- tasks ---------------------------------------------------------------------------------

    /**
     * Queues a task, without a node: it goes to the preferred node (or a node of the
     * configuration) when that node polls, or to a running node when the server's task assignment
     * runs; past the end of its window (if it has one) the server's timers fail it as expired. Its
     * type must be one of the server's TaskType.
     */
    @Transactional
    public TaskRow createTask(String type, String preferredNodeGuid, String nodeConfigGuid, Long windowEnd) {
        TaskType taskType = constant(TaskType.class, type);
        if (taskType == null) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "Task type %s is not known".formatted(type));
        }
        Task task = TASK_KINDS.getOrDefault(taskType, Task::new).get();
        task.setType(taskType);
        task.setState(TaskState.QUEUED);
        task.setPreferredNode(preferredNodeGuid == null ? null : em.find(Node.class, preferredNodeGuid));
        task.setNodeConfig(nodeConfigGuid == null ? null : em.find(NodeConfig.class, nodeConfigGuid));
        task.setCreationTime(new Timestamp(System.currentTimeMillis()));
        task.setExpirationTime(windowEnd == null ? null : new Timestamp(windowEnd));
        em.persist(task);
        return row(task);
    }

    @Transactional
    public TaskRow task(String guid) {
        Task task = guid == null ? null : em.find(Task.class, guid);
        return task == null ? null : row(task);
    }

    @Transactional
    public List<TaskRow> tasks() {
        return em.createQuery("select t from Task t order by t.creationTime", Task.class).getResultList().stream().map(this::row).toList();
    }

    /**
     * The guids of the workflow's tasks, the first queued first.
     */
    @Transactional
    public List<String> workflowTasks(String workflowGuid) {
        return em.createQuery("select t.guid from Task t where t.workflowExecution.guid = :workflow order by t.creationTime", String.class)
                .setParameter("workflow", workflowGuid).getResultList();
    }

    @Transactional
    public TaskRow updateTask(String guid, Consumer<Task> change) {
        Task task = em.find(Task.class, guid);
        if (task == null) {
            throw StubStore.notFound("tasks", guid);
        }
        change.accept(task);
        return row(task);
    }

    @Transactional
    public void deleteTask(String guid) {
        Task task = em.find(Task.class, guid);
        if (task == null) {
            throw StubStore.notFound("tasks", guid);
        }
        em.remove(task);
    }

    /**
     * The queued tasks of the node. A queued task without a node is given to the polling node
     * when it is the task's preferred node, or when the task prefers none and its configuration is
     * the node's; the node monitor learns of it.
     */
    @Transactional
    public List<TaskRow> queuedFor(String nodeGuid) {
        Node node = nodeGuid == null ? null : em.find(Node.class, nodeGuid);
        if (node == null) {
            return List.of();
        }
        em.createQuery("select t from Task t where t.state = :queued and t.node is null order by t.creationTime", Task.class)
                .setParameter("queued", TaskState.QUEUED)
                .getResultList().stream()
                .filter(t -> t.getPreferredNode() != null ? t.getPreferredNode().equals(node)
                        : t.getNodeConfig() != null && t.getNodeConfig().equals(node.getNodeConfig()))
                .forEach(t -> {
                    t.setNode(node);
                    monitor.submit(node.getGuid(), new ProcessedTaskRequest(t.getGuid(), t.getType()));
                });
        return em.createQuery("select t from Task t where t.state = :queued and t.node = :node order by t.creationTime", Task.class)
                .setParameter("queued", TaskState.QUEUED)
                .setParameter("node", node)
                .getResultList().stream().map(this::row).toList();
    }

    private TaskRow row(Task task) {
        Node node = task.getNode();
        return new TaskRow(task.getGuid(), task.getType() == null ? null : task.getType().name(),
                task.getState() == null ? null : task.getState().name(), task.getStatusInfo(), task.getProgress(),
                node == null ? null : node.getGuid(), node == null ? null : node.getName(),
                task.getNodeConfig() == null ? null : task.getNodeConfig().getGuid(),
                task.getCreationTime(), task.getStartTime(), task.getFinishTime(), task.getWorkflowExecutionGuid(),
                guid(task.getProtectedEntity()), guid(task.getBackup()), guid(task.getBackupLocation()),
                task.getBackupLocation() == null ? null : guid(task.getBackupLocation().getBackupDestination()), guid(task.getMountedBackup()));
    }

    private static String guid(AbstractEntity entity) {
        return entity == null ? null : entity.getGuid();
    }

    // --- backups -------------------------------------------------------------------------------

    /**
     * A backup of the entity under the rules (the server's export strategy makes the backup, its
     * primary location, the workflow and the export task, under the first active rule with a
     * destination); the entity, the rules and their policies are mirrored first. The export
     * prefers the node (or the configuration) given.
     */
    @Transactional
    public TaskRow createExport(String entityCollection, ObjectNode entity, String entityType, Map<ObjectNode, String> rules,
                                Map<String, ObjectNode> policies, String preferredNodeGuid, String nodeConfigGuid, Long windowEnd) {
        ProtectedEntity protectedEntity = mirrorEntity(entityCollection, entity, entityType);
        Set<Rule> backupRules = new HashSet<>();
        rules.forEach((rule, collection) -> backupRules.add(mirrorRule(rule, collection.replace("rules/", "policies/"),
                policies.get(String.valueOf(guidOf(rule.get("policy")))))));
        List<Task> created = exports.createLinear(List.of(protectedEntity), Map.of(protectedEntity, backupRules), null, null);
        if (created.isEmpty()) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "No active backup rule with a backup destination for %s".formatted(protectedEntity.getName()));
        }
        Task task = created.get(0);
        task.setPreferredNode(preferredNodeGuid == null ? null : em.find(Node.class, preferredNodeGuid));
        task.setNodeConfig(nodeConfigGuid == null ? null : em.find(NodeConfig.class, nodeConfigGuid));
        task.setExpirationTime(windowEnd == null ? null : new Timestamp(windowEnd));
        return row(task);
    }

    private ProtectedEntity mirrorEntity(String collection, ObjectNode json, String type) {
        ProtectedEntity entity = em.find(ProtectedEntity.class, text(json, "guid"));
        if (entity == null) {
            entity = switch (collection) {
                case "virtual-machines" -> new VirtualMachine();
                case "applications" -> new Application();
                default -> new ProtectedEntity();
            };
            entity.setGuid(text(json, "guid"));
        }
        entity.setName(text(json, "name"));
        entity.setType(constant(ProtectedEntityType.class, type));
        if (entity instanceof VirtualMachine vm) {
            vm.setUuid(text(json, "uuid"));
            vm.setHvManager(guidOf(json.get("hvManager")) == null ? null : em.find(HypervisorManager.class, guidOf(json.get("hvManager"))));
        }
        if (entity instanceof Application application && guidOf(json.get("appCmdExecConfig")) != null) {
            // whether the application's export has data to store
            AppCmdExecConfig config = orNew(AppCmdExecConfig.class, guidOf(json.get("appCmdExecConfig")), new AppCmdExecConfig());
            config.setExportData(json.path("appCmdExecConfig").path("exportData").asBoolean(true));
            persistIfNew(config);
            application.setAppCmdExecConfig(config);
        }
        persistIfNew(entity);
        return entity;
    }

    private BackupRule mirrorRule(ObjectNode json, String policyCollection, ObjectNode policyJson) {
        BackupRule rule = orNew(BackupRule.class, text(json, "guid"), new BackupRule());
        rule.setName(text(json, "name"));
        rule.setActive(json.path("active").asBoolean(true));
        JsonNode primary = null;
        for (JsonNode destination : json.path("ruleBackupDestinations")) {
            if (primary == null || "PRIMARY".equals(enumName(destination.get("roleType"))) && !"PRIMARY".equals(enumName(primary.get("roleType")))) {
                primary = destination;
            }
        }
        rule.setPrimaryBackupDestination(primary == null ? null : em.find(BackupDestination.class, guidOf(primary.get("backupDestination"))));
        if (policyJson != null) {
            BackupPolicy policy = (BackupPolicy) em.find(Policy.class, text(policyJson, "guid"));
            if (policy == null) {
                policy = POLICY_KINDS.getOrDefault(policyCollection, VmBackupPolicy::new).get();
                policy.setGuid(text(policyJson, "guid"));
            }
            policy.setName(text(policyJson, "name"));
            policy.setActive(policyJson.path("active").asBoolean(true));
            policy.setBackupRetryCount(policyJson.path("backupRetryCount").asInt(0));
            policy.setDisableCleanOldBackups(policyJson.path("disableCleanOldBackups").asBoolean(false));
            persistIfNew(policy);
            rule.setPolicy(policy);
        }
        persistIfNew(rule);
        return rule;
    }

    /**
     * Sets the status that a client sends for a backup ("status") or a backup location
     * ("backupLocationStatus" or "status") on its row, where the row holds it (the JSON then does
     * not), and a backup's snapshot time.
     */
    @Transactional
    public void writeStatus(String collection, String guid, ObjectNode body) {
        Backup backup = collection.equals(BACKUPS) ? em.find(Backup.class, guid) : null;
        BackupLocation location = collection.equals(BACKUP_LOCATIONS) ? em.find(BackupLocation.class, guid) : null;
        if (backup != null) {
            BackupStatus status = constant(BackupStatus.class, enumName(body.remove("status")));
            if (status != null) {
                backup.setStatus(status);
            }
            if (body.path("snapshotTime").isNumber()) {
                backup.setSnapshotTime(new Timestamp(body.get("snapshotTime").asLong()));
            }
        } else if (location != null) {
            JsonNode located = body.remove("backupLocationStatus");
            JsonNode status = body.remove("status");
            BackupLocationStatus value = constant(BackupLocationStatus.class, enumName(located != null ? located : status));
            if (value != null) {
                location.setStatus(value);
            }
        }
    }

    /**
     * Puts the status of the backup (and of its locations) or of the location from its row into
     * the JSON that a client reads.
     */
    @Transactional
    public void overlayStatus(String collection, ObjectNode json) {
        if (collection.equals(BACKUP_LOCATIONS)) {
            BackupLocation location = em.find(BackupLocation.class, text(json, "guid"));
            if (location != null && location.getStatus() != null) {
                json.set("status", StubJson.enumNode(location.getStatus().name()));
            }
            return;
        }
        Backup backup = em.find(Backup.class, text(json, "guid"));
        if (backup == null) {
            return;
        }
        json.set("status", backup.getStatus() == null ? null : StubJson.enumNode(backup.getStatus().name()));
        for (JsonNode location : json.path("backupLocations")) {
            backup.getBackupLocations().stream().filter(row -> row.getGuid().equals(text(location, "guid")) && row.getStatus() != null)
                    .forEach(row -> ((ObjectNode) location).set("status", StubJson.enumNode(row.getStatus().name())));
        }
        // how long its export and store waited and ran (ms), from the times of its tasks
        ObjectNode stats = json.putObject("taskTimeStats").put("queuedExportTime", 0L).put("exportTime", 0L)
                .put("queuedStoreTime", 0L).put("storeTime", 0L);
        for (Task task : em.createQuery("select t from Task t where t.backup = :backup", Task.class).setParameter("backup", backup).getResultList()) {
            String step = task.getType() == TaskType.EXPORT ? "Export" : task.getType() == TaskType.STORE ? "Store" : null;
            if (step != null && task.getStartTime() != null && task.getCreationTime() != null) {
                stats.put("queued" + step + "Time", stats.get("queued" + step + "Time").asLong() + task.getStartTime().getTime() - task.getCreationTime().getTime());
                long end = task.getFinishTime() == null ? System.currentTimeMillis() : task.getFinishTime().getTime();
                String run = step.toLowerCase() + "Time";
                stats.put(run, stats.get(run).asLong() + end - task.getStartTime().getTime());
            }
        }
    }

    /**
     * The backup destinations that hold locations of the entity's backups.
     */
    @Transactional
    public List<String> destinationsOfBackups(String protectedEntityGuid) {
        return em.createQuery("select distinct l.backupDestination.guid from BackupLocation l where l.backup.protectedEntity.guid = :entity", String.class)
                .setParameter("entity", protectedEntityGuid).getResultList();
    }

    /**
     * Removes the backup's row and those of its locations; its tasks keep their other references.
     */
    @Transactional
    public void deleteBackup(String guid) {
        Backup backup = em.find(Backup.class, guid);
        if (backup == null) {
            return;
        }
        em.createQuery("update Task t set t.backup = null, t.backupLocation = null where t.backup = :backup")
                .setParameter("backup", backup).executeUpdate();
        backup.getBackupLocations().forEach(em::remove);
        try {
            em.remove(backup);
            em.flush();
        } catch (PersistenceException e) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "Backup %s is still in use".formatted(guid));
        }
    }

    /**
     * The mounted backup's row as the node reads it, for a mount that the server made.
     */
    @Transactional
    public ObjectNode mountedBackup(String guid) {
        MountedBackup mount = em.find(MountedBackup.class, guid);
        if (mount == null) {
            return null;
        }
        ObjectNode json = NODES.objectNode().put("guid", guid).put("finishedMount", mount.isFinishedMount());
        json.set("backup", StubJson.ref(guid(mount.getBackup()), null));
        json.set("node", mount.getNode() == null ? null : StubJson.ref(mount.getNode().getGuid(), mount.getNode().getName()));
        json.set("mode", mount.getMode() == null ? null : StubJson.enumNode(mount.getMode().name()));
        StubJson.putMillis(json, "unmountTime", mount.getUnmountTime());
        return json;
    }

    // --- the stand-in's user -------------------------------------------------------------------

    /**
     * The stand-in's user as a user of the server's tables: in a group whose role holds every
     * privilege on every instance. Made at the first start.
     */
    @Transactional
    public void administrator(String guid, String login) {
        if (em.find(AppUser.class, guid) != null) {
            return;
        }
        AppUserRole role = new AppUserRole();
        role.setName("Administrator");
        role.setPrivileges(EnumSet.allOf(Privilege.class));
        em.persist(role);
        PrivilegeContext root = new PrivilegeContext();
        root.setAppUserRoleGuid(role);
        root.setType(InstancePrivilegeType.ROOT);
        em.persist(root);
        role.getPrivilegeContexts().add(root);
        AppUser user = new AppUser();
        user.setGuid(guid);
        user.setLogin(login);
        em.persist(user);
        AppUserGroup group = new AppUserGroup();
        group.setName("Administrators");
        group.setUsers(new HashSet<>(Set.of(user)));
        group.setRoles(new HashSet<>(Set.of(role)));
        em.persist(group);
        user.getGroups().add(group);
    }

    static <E extends Enum<E>> E constant(Class<E> type, String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
