package eu.jaldato.cloudserver.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProgressRequest {
    private Long totalSize;
    private Long totalObjects;
    private Long totalDirectories;
    private Long totalSkippedSizes;
    private Long totalSkippedObjects;
}
