package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.dto.MetadataDTO;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskContextDB {

    private BlockingQueue<MetadataDTO> agentQueue;
    private Queue<MetadataDTO> nodeQueue;
}
