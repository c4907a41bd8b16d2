package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RestoreTaskProgressRequest {

    private Long successfulFilesDelta;
    private Long failedFilesDelta;
    private Long successfulDirectoriesDelta;
    private Long failedDirectoriesDelta;
    private Long successfulSizeDelta;
}
