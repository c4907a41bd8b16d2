package eu.jaldato.pelnovo.api.stub;

import static eu.jaldato.pelnovo.api.stub.StubJson.NODES;
import static eu.jaldato.pelnovo.api.stub.StubJson.enumName;
import static eu.jaldato.pelnovo.api.stub.StubJson.guidOf;
import static eu.jaldato.pelnovo.api.stub.StubJson.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.ProcessedTaskRequest;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceException;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the management server's REST surface (stubs/management-api): its access to the
 * server's own tables. Nodes and tasks live in NODE and TASK, so that the node, the vc shell and
 * the server's timers see one queue; node configurations, backup destinations and hypervisor
 * managers are mirrored (guid, name, type) into NODECONFIG, BACKUPDESTINATION and
 * HYPERVISORMANAGER, which the server's own tables refer to.
 */
@ApplicationScoped
public class StubTables {

    static final String NODE_CONFIGS = "node-configs";
    static final String BACKUP_DESTINATIONS = "backup-destinations";
    static final String HYPERVISOR_MANAGERS = "hypervisor-managers";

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
                          Timestamp creationTime, Timestamp startTime, Timestamp finishTime) {
    }

    @Inject
    EntityManager em;
    @Inject
    NodeMonitor monitor;

    // --- mirrors -------------------------------------------------------------------------------

    static boolean mirrored(String collection) {
        return List.of(NODE_CONFIGS, BACKUP_DESTINATIONS, HYPERVISOR_MANAGERS).contains(collection);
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
        Class<?> type = switch (collection) {
            case NODE_CONFIGS -> NodeConfig.class;
            case BACKUP_DESTINATIONS -> BackupDestination.class;
            case HYPERVISOR_MANAGERS -> HypervisorManager.class;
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
        Task task = new Task();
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
                task.getCreationTime(), task.getStartTime(), task.getFinishTime());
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
