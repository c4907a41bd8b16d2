/*
 * Holds two queues of metadata DTOs, one blocking and one plain; Lombok generates accessors, an
 * empty constructor and an all-fields constructor.
 */
package eu.jaldato.cloudserver.task;

import eu.jaldato.cloudserver.dto.MetadataDTO;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskContext {
    private BlockingQueue<MetadataDTO> agentQueue;
    private Queue<MetadataDTO> nodeQueue;
}
