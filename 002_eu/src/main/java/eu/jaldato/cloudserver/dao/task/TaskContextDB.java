/*
 * Mutable pair of metadata queues, a blocking agent queue and a plain node queue.
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.dto.MetadataDTO;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TaskContextDB {

    private BlockingQueue<MetadataDTO> agentQueue;
    private Queue<MetadataDTO> nodeQueue;

}
