package eu.jaldato.pelnovo.api.node.state.monitor.dto;

import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.core.time.DateTime;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The monitor's live record of one node. Callers synchronize on the instance around changes.
 */
public class NodeMetadata {

    private final String guid;
    private String name;
    private String nodeConfig;
    private NodeState state = NodeState.UNKNOWN;
    private DateTime lastSeen = DateTime.UNDEFINED;
    private NodeSpace space = NodeSpace.NONE;
    private Set<String> accessibleBackupDestinations = new LinkedHashSet<>();
    private final Map<String, ProcessedTaskRequestView> processedTasks = new LinkedHashMap<>();

    public NodeMetadata(String guid) {
        this.guid = guid;
    }

    public String guid() {
        return guid;
    }

    public NodeState state() {
        return state;
    }

    public DateTime lastSeen() {
        return lastSeen;
    }

    public NodeSpace space() {
        return space;
    }

    public void updateState(NodeState state) {
        this.state = state;
    }

    public void updateLastSeen(DateTime lastSeen) {
        this.lastSeen = lastSeen;
    }

    /**
     * A node whose state was unknown is running again once it is heard from.
     */
    public void activateIfStateUnknown() {
        if (state == NodeState.UNKNOWN) {
            state = NodeState.RUNNING;
        }
    }

    public void updateName(String name) {
        this.name = name;
    }

    public void updateNodeConfig(String nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    public void updateSpace(long totalSpace, long usedSpace) {
        this.space = new NodeSpace(totalSpace, usedSpace);
    }

    public void updateAccessibleBackupDestinations(Set<String> backupDestinations) {
        this.accessibleBackupDestinations = backupDestinations == null ? new LinkedHashSet<>() : new LinkedHashSet<>(backupDestinations);
    }

    public void addTask(String taskGuid, String taskType) {
        processedTasks.put(taskGuid, new ProcessedTaskRequestView(taskGuid, taskType));
    }

    public void removeTask(String taskGuid) {
        processedTasks.remove(taskGuid);
    }

    public int taskCount() {
        return processedTasks.size();
    }

    public NodeStateDto toDto() {
        return new NodeStateDto(guid, name, nodeConfig, state, lastSeen, space,
                Set.copyOf(accessibleBackupDestinations), Set.copyOf(processedTasks.keySet()));
    }

    private record ProcessedTaskRequestView(String taskGuid, String taskType) {
    }
}
