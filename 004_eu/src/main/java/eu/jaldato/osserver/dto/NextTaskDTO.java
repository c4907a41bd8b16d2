package eu.jaldato.osserver.dto;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Answer to an agent polling for work: a new task (or null), the guids of its tasks that still run and
 * the feature toggles of the server.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NextTaskDTO {

    private NextTaskResponse newTask;
    private List<String> runningTasks;
    private Map<String, Boolean> featureToggles;
}
