package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupTaskProgressRequest {

    private Long totalFiles;
    private Long failedFilesDelta;
    private Long totalDirectories;
    private Long failedDirectoriesDelta;
    private Long totalSize;
}
