package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskProgressDTO {
    private Long totalSize;
    private Long totalObjects;
    private Long totalDirectories;
    private Long totalSuccessfulObjects;
    private Long totalFailedObjects;
    private Long totalProcessedDirectories;
    private Long totalSkippedSizes;
    private Long totalSkippedObjects;
}
