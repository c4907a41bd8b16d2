/*
 * Resolves the file versions under a path within a date range. It splits the range into calendar
 * months, runs one bplist listing per month with bounds formatted as MM/dd/yyyy HH:mm:ss, and
 * parses each output with its month as context. The monthly results are concatenated into one map
 * from file path to version dates. When listRawPartitions is set, each month is listed a second
 * time with the raw-partition flag and the two results are joined. Today's date comes from an
 * injected supplier, and a failure in any month aborts the whole resolution with
 * NetBackupException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.FileListingCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.NetBackupBplistFileListingCommand;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.parser.BplistOutputParser;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.parser.FileVersionParser;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@AllArgsConstructor
public class GetFileVersionsOperation {
    private static final Logger log = LogManager.getLogger(GetFileVersionsOperation.class);

    private final FileVersionParser outputParser;
    private final FileListingCommand listFiles;
    /**
     * Gives today's date to the overloads that end the range at now; the factory passes
     * LocalDate::now.
     */
    private final Supplier<LocalDate> nowSupplier;
    /**
     * When true, each month gets an extra listing with the raw-partition flag.
     */
    private final boolean listRawPartitions;
    // Date/time format of the range bounds passed to bplist: MM/dd/yyyy HH:mm:ss (24-hour)
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

    /**
     * This constructor leaves listRawPartitions false.
     */
    public GetFileVersionsOperation(FileVersionParser outputParser, FileListingCommand listFiles,
                                    Supplier<LocalDate> localDateSupplier) {
        this.outputParser = outputParser;
        this.listFiles = listFiles;
        this.nowSupplier = localDateSupplier;
        this.listRawPartitions = false;
    }

    public static GetFileVersionsOperation of(String netBackupHome, String clientName, boolean listRawPartitions) {
        var outputParser = BplistOutputParser.of();
        var listFiles = NetBackupBplistFileListingCommand.of(netBackupHome, clientName);
        return new GetFileVersionsOperation(outputParser, listFiles, LocalDate::now, listRawPartitions);
    }

    /**
     * Default window is the current month plus the eleven before it; for example, today 2024-05-20
     * gives 2023-06-20 to 2024-05-20, which is twelve monthly listings from June 2023 through May
     * 2024.
     */
    public Map<String, List<Date>> getFileVersions(String path) {
        LocalDate now = nowSupplier.get();
        return getFileVersions(path, now.minusMonths(11), now);
    }

    /**
     * A dateFrom after today makes the range invalid and raises IllegalArgumentException.
     */
    public Map<String, List<Date>> getFileVersions(String path, LocalDate dateFrom) {
        LocalDate now = nowSupplier.get();
        return getFileVersions(path, dateFrom, now);
    }

    public Map<String, List<Date>> getFileVersions(String path, LocalDate dateFrom, LocalDate dateTo) {
        // Equal dates are allowed and produce a single listing from 00:00:00 to 23:59:59 of that
        // day.
        if (dateFrom.isAfter(dateTo)) {
            throw new IllegalArgumentException("dateFrom must be <= dateTo");
        }
        log.info("Resolving file versions via bplist (path='{}', from={}, to={})", path, dateFrom, dateTo);
        HashMap<String, List<Date>> combined = resolveFileVersionsInRange(path, dateFrom, dateTo);
        // Counts every date across all paths, including any repeats.
        int totalVersions = combined.values().stream().mapToInt(List::size).sum();
        log.info("Resolved file versions (path='{}', uniquePaths={}, totalVersions={})", path, combined.size(), totalVersions);
        return combined;
    }

    private HashMap<String, List<Date>> resolveFileVersionsInRange(String path, LocalDate dateFrom, LocalDate dateTo) {
        HashMap<String, List<Date>> combined = new HashMap<>();

        // Example: the range 2024-01-15 to 2024-03-10 gives three listings: 01/15/2024
        // 00:00:00..01/31/2024 23:59:59, 02/01/2024 00:00:00..02/29/2024 23:59:59, and 03/01/2024
        // 00:00:00..03/10/2024 23:59:59.
        YearMonth current = YearMonth.from(dateFrom);
        YearMonth last = YearMonth.from(dateTo);

        for (; !current.isAfter(last); current = current.plusMonths(1)) {
            LocalDate monthStartDate = current.atDay(1);
            LocalDate monthEndDate = current.atEndOfMonth();
            // The month bounds are clamped to the requested range, so only the first and last
            // months can be partial.
            LocalDate rangeStart = dateFrom.isAfter(monthStartDate) ? dateFrom : monthStartDate;
            LocalDate rangeEnd = dateTo.isBefore(monthEndDate) ? dateTo : monthEndDate;

            LocalDateTime startDateTime = rangeStart.atStartOfDay();
            // Include the whole end day
            LocalDateTime endDateTime = rangeEnd.atTime(23, 59, 59);

            String startDate = startDateTime.format(DATE_FORMAT);
            String endDate = endDateTime.format(DATE_FORMAT);

            // A path found in several months gets each month's dates appended in month order.
            Map<String, List<Date>> oneMonthResult = fetchFileVersionsForRange(path, current, startDate, endDate);
            oneMonthResult.forEach((filePath, dates) ->
                    combined.computeIfAbsent(filePath, unused -> new ArrayList<>()).addAll(dates)
            );
        }
        return combined;
    }

    /**
     * Logs the message at warn and the full stack at error, then rethrows; because the loop stops
     * at the first failing month, results already collected for earlier months are discarded.
     */
    private Map<String, List<Date>> fetchFileVersionsForRange(String path, YearMonth current, String startDate, String endDate) {
        log.debug("Listing file versions (path='{}', month={}, range='{}'..'{}')", path, current, startDate, endDate);
        try {
            return getFileVersionsMap(path, current, startDate, endDate);
        } catch (Exception e) {
            log.warn("Failed to list/parse file versions (path='{}', month={}, range='{}'..'{}'): {}", path, current, startDate, endDate, e.getMessage());
            log.error("Details:", e);
            throw new NetBackupException(NetBackupErrorCode.LISTING_VERSIONS_FAILED, e);
        }
    }

    /**
     * The regular listing runs first. With raw partitions enabled, a raw listing follows with the
     * same bounds and month, and its dates come after the regular ones for each shared path. The
     * empty-result debug message checks only the regular listing.
     */
    private Map<String, List<Date>> getFileVersionsMap(String path, YearMonth current, String startDate, String endDate) throws IOException {
        var output = listFiles.listFilesBetweenDates(path, startDate, endDate, false);
        var versionsFromRange = outputParser.mapOutputToFileVersions(output, current);

        if (listRawPartitions) {
            Map<String, List<Date>> rawVersionsFromRange = fetchRawFileVersionsForRange(path, current, startDate, endDate);
            Map<String, List<Date>> joinedMap = joinMaps(versionsFromRange, rawVersionsFromRange);

            if (versionsFromRange.isEmpty()) {
                log.debug("No file versions found (path='{}', month={}, range='{}'..'{}')", path, current, startDate, endDate);
            }

            return joinedMap;
        } else {
            if (versionsFromRange.isEmpty()) {
                log.debug("No file versions found (path='{}', month={}, range='{}'..'{}')", path, current, startDate, endDate);
            }
            return versionsFromRange;
        }
    }

    private Map<String, List<Date>> fetchRawFileVersionsForRange(String path, YearMonth current, String startDate, String endDate) throws IOException {
        var rawPartitionsOutput = listFiles.listFilesBetweenDates(path, startDate, endDate, true);
        return outputParser.mapOutputToFileVersions(rawPartitionsOutput, current);
    }

    /**
     * Builds a new map: a key found in only one input keeps that input's list object, and a shared
     * key gets a new list with map1's dates followed by map2's. For example, {a:[d1]} and {a:[d2],
     * b:[d3]} give {a:[d1,d2], b:[d3]}.
     */
    public Map<String, List<Date>> joinMaps(Map<String, List<Date>> map1, Map<String, List<Date>> map2) {
        Map<String, List<Date>> result = new HashMap<>(map1);

        map2.forEach((key, value) -> result.merge(key, value,
                (list1, list2) -> {
                    List<Date> merged = new ArrayList<>(list1);
                    merged.addAll(list2);
                    return merged;
                }));

        return result;
    }
}
