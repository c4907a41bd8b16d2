package eu.jaldato.pelnovo.api.node.state.monitor.dto.workload;

import java.util.Map;

/**
 * How many nodes are known and running, and how many tasks each processes.
 */
public record NodeWorkloadSummary(int nodes, int runningNodes, Map<String, Integer> tasksPerNode) {

    public int processedTasks() {
        return tasksPerNode.values().stream().mapToInt(Integer::intValue).sum();
    }
}
