package eu.jaldato.osserver.task;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TaskStateSummary {

    private long totalFiles;
    private long successfulFiles;
    private long failedFiles;
    private long totalDirectories;
    private long successfulDirectories;
    private long failedDirectories;
    private long totalSize;
    private long successfulSize;
    private long transferSize;
}
