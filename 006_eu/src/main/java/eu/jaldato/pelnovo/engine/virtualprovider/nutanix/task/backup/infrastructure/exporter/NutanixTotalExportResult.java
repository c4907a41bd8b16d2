package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The whole of one export for the summary: its task and its wall-clock start, end and duration in milliseconds.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NutanixTotalExportResult {
    private String taskId;
    private long startTime;
    private long endTime;
    private long duration;
}
