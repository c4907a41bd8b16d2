/*
 * Formats a list of per-disk writer results into a plain-text report, logs it, and can also save
 * it to a timestamped file. The with-methods are fluent setters that configure an instance before
 * printSummaryTable is called. That method joins the totals header, a configuration section and
 * the per-disk table, in that order. Byte, duration, rate and timestamp rendering is delegated to
 * a NutanixPrinterHelper instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.resultprinter;

import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixTotalExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.config.NutanixExportConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class NutanixExporterResultPrinter {

    private static final Logger log = LogManager.getLogger(NutanixExporterResultPrinter.class);

    /**
     * Defaults to on, so the TOTAL row is appended unless withTotals(false) is called.
     */
    private boolean printTotals = true;
    /**
     * Null means rows keep the caller's list order.
     */
    private Comparator<WriterResult> sortComparator = null;
    /**
     * Left null unless withTotalResults is called; while null, the totals header is omitted from
     * the report.
     */
    private NutanixTotalExportResult totalResults;
    private boolean writeToFile = false;
    private String resultPath;
    private NutanixPrinterHelper helper = new NutanixPrinterHelper();


    public NutanixExporterResultPrinter withTotals(boolean enabled) {
        this.printTotals = enabled;
        return this;
    }

    /**
     * The path is only read when enabled is true, and a blank path makes the later file write do
     * nothing.
     */
    public NutanixExporterResultPrinter withFileWriter(boolean enabled, String resultPath) {
        this.writeToFile = enabled;
        this.resultPath = resultPath;
        return this;
    }

    public NutanixExporterResultPrinter withSort(Comparator<WriterResult> comparator) {
        this.sortComparator = comparator;
        return this;
    }

    public NutanixExporterResultPrinter withTotalResults(NutanixTotalExportResult results) {
        this.totalResults = results;
        return this;
    }


    /**
     * A null or empty list logs one line and returns before any section is built or any file is
     * written.
     */
    public void printSummaryTable(List<WriterResult> results) {

        if (results == null || results.isEmpty()) {
            log.info("No export results.");
            return;
        }

        String totalSection = buildTotalSection(totalResults);
        // The configuration section reports the values of a newly constructed NutanixExportConfig.
        NutanixExportConfig exportConfig = new NutanixExportConfig();
        String configSection = buildConfigSection(exportConfig);
        StringBuilder table = buildTable(results);

        String fullOutput = totalSection + configSection + table;

        // Print table
        log.info("\n{}", fullOutput);

        // Optional write-to-file behavior
        if (writeToFile) {
            writeSummaryToFile(fullOutput);
        }
    }

    /**
     * Null input yields an empty string, so the report starts with the configuration section.
     * Negative start and end times are clamped to zero by safe and then print as a dash.
     */
    public String buildTotalSection(NutanixTotalExportResult r) {
        if (r == null) return "";

        StringBuilder sb = new StringBuilder();
        sb.append("=== Nutanix Export Result ===\n");
        sb.append(String.format("taskId        : %s%n", helper.defaultIfBlank(r.getTaskId(), "-")));
        sb.append(String.format("start     : %s%n", helper.isoOrDash(helper.safe(r.getStartTime()))));
        sb.append(String.format("end       : %s%n", helper.isoOrDash(helper.safe(r.getEndTime()))));
        sb.append(String.format("duration     : %s%n", helper.humanDuration(helper.safe(r.getDuration()))));
        sb.append("\n");
        return sb.toString();
    }

    public String buildConfigSection(NutanixExportConfig cfg) {
        StringBuilder sb = new StringBuilder();
        sb.append("=== Export Configuration ===\n");
        sb.append(String.format("strategy        : %s%n", cfg.getStrategy()));
        sb.append(String.format("parallelMode    : %s%n", cfg.getParallelMode()));
        sb.append(String.format("diskThreads     : %d%n", cfg.getDiskThreads()));
        sb.append(String.format("metadataThreads : %d%n", cfg.getMetadataThreads()));
        sb.append(String.format("prestart        : %s%n", cfg.isPrestart()));
        sb.append("\n");
        return sb.toString();
    }

    /**
     * When a comparator is set, the caller's list is sorted in place, so it must then be
     * modifiable. Null entries are skipped, and the returned builder holds the header, one row per
     * result and an optional TOTAL row.
     */
    @NotNull
    public StringBuilder buildTable(List<WriterResult> results) {
        if (sortComparator != null) {
            results.sort(sortComparator);
        }

        // Widths are minimums and values are not truncated, so an oversized name or path pushes
        // the later columns to the right.
        final String colFmt = "%-16s | %12s | %12s | %9s | %9s | %-24s | %-24s | %-80s";
        final String header = String.format(colFmt, "Name", "Size", "Written", "Time", "MB/s", "Start", "End", "Path");
        final String sep = "-".repeat(header.length());

        long sumTotal = 0L, sumLogical = 0L, sumWritten = 0L;
        // These sentinels mean no positive timestamp has been seen yet.
        long minStart = Long.MAX_VALUE, maxEnd = Long.MIN_VALUE;

        // Pre-sizes the builder to about 160 characters per row, with a floor of 4096.
        StringBuilder sb = new StringBuilder(Math.max(4096, results.size() * 160));
        sb.append(header).append('\n').append(sep).append('\n');

        for (WriterResult r : results) {
            if (r == null) continue;

            String disk = helper.defaultIfBlank(r.getDiskName(), "(unknown)");
            long total = helper.safe(r.getTotalSizeBytes());
            long logical = helper.safe(r.getLogicalSizeBytes());
            long written = helper.safe(r.getWrittenBytes());
            long timeMs = helper.safe(r.getTimeMillis());
            long tStart = helper.safe(r.getTimeStartMillis());
            long tEnd = helper.safe(r.getTimeEndMillis());
            String path = helper.defaultIfBlank(r.getPath(), "-");

            sumTotal += total;
            sumLogical += logical;
            sumWritten += written;

            // Zero timestamps, including clamped negatives, are left out of the overall span.
            if (tStart > 0) minStart = Math.min(minStart, tStart);
            if (tEnd > 0) maxEnd = Math.max(maxEnd, tEnd);

            sb.append(String.format(colFmt + "%n",
                    disk,
                    helper.humanBytes(total),
                    helper.humanBytes(written),
                    helper.humanDuration(timeMs),
                    helper.avgMBps(written, timeMs),
                    helper.isoOrDash(tStart),
                    helper.isoOrDash(tEnd),
                    path
            ));
        }

        if (printTotals) {
            // The TOTAL time is the wall-clock span from the earliest start to the latest end, not
            // the sum of per-disk times, so disks that overlap count once: two disks each running
            // from 0 to 10000 ms give 10s. With no positive timestamps the span is 0, so the rate
            // prints as a dash.
            long totalTimeMs = (minStart < Long.MAX_VALUE && maxEnd > Long.MIN_VALUE)
                    ? Math.max(0, maxEnd - minStart)
                    : 0L;

            sb.append(sep).append('\n');
            sb.append(String.format(colFmt + "%n",
                    "TOTAL",
                    helper.humanBytes(sumTotal),
                    helper.humanBytes(sumWritten),
                    helper.humanDuration(totalTimeMs),
                    helper.avgMBps(sumWritten, totalTimeMs),
                    helper.isoOrDash(minStart),
                    helper.isoOrDash(maxEnd),
                    "-"
            ));
        }
        return sb;
    }

    /**
     * Any IOException, including a name clash caused by CREATE_NEW, is logged as a warning and not
     * rethrown.
     */
    private void writeSummaryToFile(String table) {
        try {
            if (StringUtils.isBlank(resultPath)) {
                return;
            }
            FileUtil.createDirectory(new File(resultPath));
            Path directory = Path.of(resultPath);
            // The timestamp is local time to the second, so two summaries written in the same
            // second share a name, and CREATE_NEW makes the second write fail instead of
            // overwriting the first.
            String timestamp = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
                    .format(LocalDateTime.now());
            Path filePath = directory.resolve("nutanix_export_summary_" + timestamp + ".txt");
            Files.writeString(filePath, table, StandardOpenOption.CREATE_NEW);
            log.info("Summary table saved to {}", filePath);
        } catch (IOException e) {
            log.warn("Failed to write summary table to path: {}. ", resultPath, e);
        }
    }

}
