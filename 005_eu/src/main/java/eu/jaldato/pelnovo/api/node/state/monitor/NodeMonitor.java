package eu.jaldato.pelnovo.api.node.state.monitor;

import eu.jaldato.pelnovo.api.node.register.core.NodeReRegisteredEvent;
import eu.jaldato.pelnovo.api.node.register.core.NodeRegisteredEvent;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeLoggedInEvent;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodePingedEvent;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStagingSpaceUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStateDto;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStatusUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.NodeWorkloadSummary;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.ProcessedTaskRequest;

import java.util.List;
import java.util.function.Predicate;

/**
 * Live state of the backup nodes: what they report, which tasks they process, and their stops.
 * It is kept in memory and written to the node rows at shutdown.
 */
public interface NodeMonitor {

    void initialize();

    NodeStateDto find(String guid);

    List<NodeStateDto> findAll();

    List<NodeStateDto> find(Predicate<NodeStateDto> filter);

    void start(String guid);

    void update(NodeStatusUpdateRequest request);

    void update(String guid, String name, String nodeConfig);

    void update(NodeStagingSpaceUpdateRequest request);

    void submit(String nodeGuid, ProcessedTaskRequest request);

    void removeTask(String nodeGuid, String taskGuid);

    void stop(String guid);

    void shutdown();

    void nodeLoggedIn(NodeLoggedInEvent event);

    NodeWorkloadSummary summary();

    void nodePinged(NodePingedEvent event);

    void nodeRegistered(NodeRegisteredEvent event);

    void nodeReRegistered(NodeReRegisteredEvent event);

    void nodeDeleted(String guid);
}
