package eu.jaldato.cloudserver.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NextTaskDTO {
    private TaskDTO newTask;
    private List<String> runningTasks;
    private List<NextTaskFeatureToggleDTO> featureToggles;
}
