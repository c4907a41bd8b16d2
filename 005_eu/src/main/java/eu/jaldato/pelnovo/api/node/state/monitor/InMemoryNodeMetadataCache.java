package eu.jaldato.pelnovo.api.node.state.monitor;

import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeMetadata;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeMetadataRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStateDto;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.update.NodeSpaceUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.NodeWorkloadSummary;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.ProcessedTaskRequest;
import eu.jaldato.pelnovo.core.time.DateTime;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.LockModeType;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The monitor's records of the nodes, one per node guid. Each record is changed only while its
 * own lock is held.
 */
@ApplicationScoped
class InMemoryNodeMetadataCache {

    private final Map<String, NodeMetadata> nodes = new ConcurrentHashMap<>();

    @Inject
    Repository repository;

    /**
     * Loads the registered nodes with their stored name, configuration, space and last contact.
     * Their live state is unknown until they report.
     */
    void initialize() {
        List<Node> stored = QuarkusTransaction.requiringNew().call(() -> repository.findAll(LockModeType.NONE));
        stored.forEach(node -> {
            NodeMetadata metadata = getOrCreate(node.getGuid());
            synchronized (metadata) {
                metadata.updateName(node.getName());
                metadata.updateNodeConfig(node.getNodeConfig() == null ? null : node.getNodeConfig().getGuid());
                metadata.updateSpace(node.getTotalSpace() == null ? 0L : node.getTotalSpace(),
                        node.getUsedSpace() == null ? 0L : node.getUsedSpace());
                if (node.getLastSeen() != null) {
                    metadata.updateLastSeen(DateTime.of(node.getLastSeen().toInstant(), ZoneId.systemDefault()));
                }
            }
        });
    }

    boolean contains(String guid) {
        return guid != null && nodes.containsKey(guid);
    }

    NodeMetadata get(String guid) {
        return nodes.get(guid);
    }

    NodeMetadata getOrCreate(String guid) {
        return nodes.computeIfAbsent(guid, NodeMetadata::new);
    }

    void remove(String guid) {
        nodes.remove(guid);
    }

    NodeStateDto findNodeState(String guid) {
        NodeMetadata metadata = nodes.get(guid);
        synchronized (metadata) {
            return metadata.toDto();
        }
    }

    List<NodeStateDto> findAllNodeStates() {
        return nodes.values().stream().map(metadata -> {
            synchronized (metadata) {
                return metadata.toDto();
            }
        }).toList();
    }

    void submit(String nodeGuid, ProcessedTaskRequest request) {
        NodeMetadata metadata = getOrCreate(nodeGuid);
        synchronized (metadata) {
            metadata.addTask(request.taskGuid(), request.taskType() == null ? null : request.taskType().name());
        }
    }

    void submit(NodeMetadataRequest request) {
        NodeMetadata metadata = getOrCreate(request.guid());
        synchronized (metadata) {
            metadata.updateNodeConfig(request.nodeConfig());
            metadata.updateAccessibleBackupDestinations(request.accessibleBackupDestinations());
            metadata.updateSpace(request.totalSpace(), request.usedSpace());
        }
    }

    /**
     * Removing a task of a node the cache does not know is a no-op.
     */
    void removeTask(String nodeGuid, String taskGuid) {
        NodeMetadata metadata = nodes.get(nodeGuid);
        if (metadata == null) {
            return;
        }
        synchronized (metadata) {
            metadata.removeTask(taskGuid);
        }
    }

    void update(NodeSpaceUpdateRequest request) {
        NodeMetadata metadata = getOrCreate(request.guid());
        synchronized (metadata) {
            metadata.updateSpace(request.totalSpace(), request.usedSpace());
        }
    }

    NodeWorkloadSummary workloadSummary() {
        Map<String, Integer> tasks = new LinkedHashMap<>();
        int running = 0;
        for (NodeMetadata metadata : nodes.values()) {
            synchronized (metadata) {
                tasks.put(metadata.guid(), metadata.taskCount());
                if (metadata.toDto().running()) {
                    running++;
                }
            }
        }
        return new NodeWorkloadSummary(nodes.size(), running, tasks);
    }
}
