package eu.jaldato.osserver.dao.task;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskStateSummaryDB {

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
