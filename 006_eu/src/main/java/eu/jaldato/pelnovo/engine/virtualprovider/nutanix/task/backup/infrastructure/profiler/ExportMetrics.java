/*
 * Holds three thread-safe counters for API calls, retries and rate-limit hits; Lombok @Data
 * generates getters for the final fields but no setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.profiler;

import java.util.concurrent.atomic.AtomicInteger;

import lombok.Data;

@Data
public class ExportMetrics {
    private final AtomicInteger apiCalls = new AtomicInteger();
    private final AtomicInteger retries = new AtomicInteger();
    private final AtomicInteger rateLimitHits = new AtomicInteger();
}
