/*
 * Immutable-style settings bundle (via Lombok builder and accessors) for a parallel export: disk
 * and metadata thread counts, a timeout, a mode name and two flags.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.Duration;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class NutanixParallelExporterSettings {
    private int diskThreads;
    private int metadataThreads;
    private Duration timeout;
    private String parallelMode;
    private boolean prestart;
    private boolean writeBenchmarkToFile;

    /**
     * The mode is matched case-insensitively, so "CHAIN" counts as chain mode; a null or
     * unrecognised mode makes both checks return false.
     */
    public boolean isChainMode() {
        return "chain".equalsIgnoreCase(parallelMode);
    }

    public boolean isConcurrentMode() {
        return "concurrent".equalsIgnoreCase(parallelMode);
    }
}
