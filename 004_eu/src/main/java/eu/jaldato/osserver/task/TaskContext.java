package eu.jaldato.osserver.task;

import eu.jaldato.osserver.dto.MetadataDTO;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Restore hand-over of one task: objects waiting for the node to bring them to staging (nodeQueue)
 * and objects ready for the agent (agentQueue). Shared by reference between copies of the task.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskContext {

    private BlockingQueue<MetadataDTO> agentQueue;
    private Queue<MetadataDTO> nodeQueue;
}
