/*
 * Reads the Nutanix export settings from node properties once, at construction. The no-argument
 * constructor creates its own NodePropertiesFetcher, while the other takes one from the caller.
 * Strategy, parallel mode and benchmark path are stored as raw strings, possibly null. Numeric,
 * boolean and duration settings fall back to each property's default value when missing or
 * unparsable.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.config;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import lombok.Data;

import java.time.Duration;

import static eu.jaldato.pelnovo.engine.common.properties.NodeProperty.*;

@Data
public class NutanixExportConfig {

    private String strategy;
    private String parallelMode;
    private int diskThreads;
    private int metadataThreads;
    private Duration exportTimeout;
    private boolean prestart;
    private boolean writeBenchmarkToFile;
    private String writeBenchmarkFilePath;
    private long writerLogInterval;

    public NutanixExportConfig() {
        NodePropertiesFetcher fetcher = new NodePropertiesFetcher();
        init(fetcher);
    }

    public NutanixExportConfig(NodePropertiesFetcher fetcher) {
        init(fetcher);
    }

    private void init(NodePropertiesFetcher fetcher) {
        strategy = fetcher.getProperty(NUTANIX_EXPORT_STRATEGY);
        parallelMode = fetcher.getProperty(NUTANIX_EXPORT_PARALLEL_MODE);
        diskThreads = parseInt(fetcher, NUTANIX_EXPORT_PARALLEL_DISK_THREADS);
        metadataThreads = parseInt(fetcher, NUTANIX_EXPORT_PARALLEL_METADATA_THREADS);
        exportTimeout = parseDuration(fetcher, NUTANIX_EXPORT_PARALLEL_TIMEOUT);
        prestart = parseBool(fetcher, NUTANIX_EXPORT_PARALLEL_PRESTART);
        writeBenchmarkFilePath = fetcher.getProperty(NUTANIX_WRITER_BENCHMARK_FILE_PATH);
        writeBenchmarkToFile = parseBool(fetcher, NUTANIX_WRITER_BENCHMARK_FILE);
        // Parsed as an int and widened to long, so a value beyond the int range falls back to the
        // default.
        writerLogInterval = parseInt(fetcher, NUTANIX_WRITER_LOG_INTERVAL);
    }

    /**
     * The value is trimmed first, so " 8 " gives 8. A null raw value throws NullPointerException
     * inside the try and, like "eight", yields the default. An unparsable default is not caught
     * and propagates.
     */
    private int parseInt(NodePropertiesFetcher fetcher, NodeProperty prop) {
        String raw = fetcher.getProperty(prop);
        try {
            return Integer.parseInt(raw.trim());
        } catch (Exception e) {
            return Integer.parseInt(prop.getDefaultValue());
        }
    }

    private boolean parseBool(NodePropertiesFetcher fetcher, NodeProperty prop) {
        String raw = fetcher.getProperty(prop);
        // Matching ignores case and surrounding spaces, so " YES " gives true and "n" gives false.
        // Anything else, such as "maybe", uses the default, which Boolean.parseBoolean treats as
        // true only for "true".
        if (raw == null) return Boolean.parseBoolean(prop.getDefaultValue());

        return switch (raw.trim().toLowerCase()) {
            case "true", "1", "yes", "y" -> true;
            case "false", "0", "no", "n" -> false;
            default -> Boolean.parseBoolean(prop.getDefaultValue());
        };
    }

    private Duration parseDuration(NodePropertiesFetcher fetcher, NodeProperty prop) {
        String raw = fetcher.getProperty(prop);
        try {
            // Expects ISO-8601 text: "PT30M" gives 30 minutes, while "30m" or null falls back to
            // the parsed default.
            return Duration.parse(raw.trim());
        } catch (Exception e) {
            return Duration.parse(prop.getDefaultValue());
        }
    }

}
