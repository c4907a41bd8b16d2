/*
 * Rewrites an AFS diff CSV in place so that a path listed both as new (N) and as removed (R)
 * leaves one modified record. The file is read twice. The first pass builds a bitmask for each
 * path from its N and R records. The second pass streams every record into a temp file in the same
 * directory and then moves that file over the original. Records are split on a three-character
 * separator and must hold exactly eight of them, so one record can span several physical lines.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

class AfsDiffCsvNormalizer {
    /**
     * Columns are split on this three-character sequence (two slashes and a tab), not on commas.
     */
    private static final String CSV_SEPARATOR = "//\t";
    /**
     * A complete record has exactly eight separators, which gives nine columns.
     */
    private static final int COLUMN_SEPARATOR_COUNT = 8;
    private static final byte NEW_STATUS_MASK = 0b0001;
    private static final byte REMOVED_STATUS_MASK = 0b0010;
    /**
     * Equals NEW | REMOVED (1 | 2 = 3), so a path seen with both N and R ends at 3 after the masks
     * are OR-ed.
     */
    private static final byte MODIFIED_STATUS_MASK = 0b0011;

    /**
     * Statuses must be fully collected before rewriting, because the N and R records for a path
     * may come in either order.
     */
    void normalize(Path csvPath) throws IOException {
        Map<String, Byte> statusesByPath = collectStatusesByPath(csvPath);
        rewriteCsv(csvPath, statusesByPath);
    }

    private Map<String, Byte> collectStatusesByPath(Path csvPath) throws IOException {
        Map<String, Byte> statusesByPath = new HashMap<>();
        try (BufferedReader reader = Files.newBufferedReader(csvPath, StandardCharsets.UTF_8)) {
            String rawRecord;
            while ((rawRecord = readRecord(reader)) != null) {
                CsvRecord record = parseRecord(rawRecord);
                byte statusMask = getStatusMask(record.status());
                if (statusMask != 0) {
                    // Repeated statuses are OR-ed: N then R gives 1 | 2 = 3, while a duplicate N
                    // stays at 1.
                    statusesByPath.merge(record.path(), statusMask, (current, added) -> (byte) (current | added));
                }
            }
        }
        return statusesByPath;
    }

    private byte getStatusMask(String status) {
        byte b = switch (status) {
            case "N" -> NEW_STATUS_MASK;
            case "R" -> REMOVED_STATUS_MASK;
            // M records map to 0 and are never stored, so they are later written unchanged.
            default -> 0;
        };
        return b;
    }

    private void rewriteCsv(Path csvPath, Map<String, Byte> statusesByPath) throws IOException {
        Path parentDirectory = csvPath.toAbsolutePath().getParent();
        // The temp file is created next to the target so the final move stays in one directory,
        // where an atomic move can be attempted.
        Path normalizedCsv = Files.createTempFile(parentDirectory, "afs-diff-normalized-", ".csv");
        try {
            try (BufferedReader reader = Files.newBufferedReader(csvPath, StandardCharsets.UTF_8);
                 BufferedWriter writer = Files.newBufferedWriter(normalizedCsv, StandardCharsets.UTF_8)) {
                String rawRecord;
                while ((rawRecord = readRecord(reader)) != null) {
                    CsvRecord record = parseRecord(rawRecord);
                    // a path reported both as new and removed is collapsed into a single "M" record
                    if (isModified(record, statusesByPath)) {
                        // Only the N record is turned into M; the matching R record skips the
                        // write and is dropped.
                        if (record.status().equals("N")) {
                            writeRecord(writer, record.prefix(), "M");
                        }
                        continue;
                    }
                    // The prefix keeps every column up to and including the last separator, so
                    // only the status can change; newLine ends each record with the platform line
                    // separator.
                    writeRecord(writer, record.prefix(), record.status());
                }
            }
            replaceOriginal(normalizedCsv, csvPath);
            // After a successful move there is nothing left to clean up; if any earlier step
            // fails, the finally block deletes the temp file.
            normalizedCsv = null;
        } finally {
            deleteIfExists(normalizedCsv);
        }
    }

    private boolean isModified(CsvRecord record, Map<String, Byte> statusesByPath) {
        // True only when both bits are set; a path with only N (1) or only R (2) passes through as
        // is.
        return statusesByPath.getOrDefault(record.path(), (byte) 0) == MODIFIED_STATUS_MASK;
    }

    private void writeRecord(BufferedWriter writer, String prefix, String status) throws IOException {
        writer.write(prefix);
        writer.write(status);
        writer.newLine();
    }

    /**
     * Joins physical lines with '\n' until the text holds exactly eight separators. For example, a
     * line with three separators followed by a line with five returns the joined record. Returns
     * null only at a clean end of input; more than eight separators, or leftover text at end of
     * file, throws.
     */
    private String readRecord(BufferedReader reader) throws IOException {
        StringBuilder record = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            if (!record.isEmpty()) {
                record.append('\n');
            }
            record.append(line);
            int separatorCount = countSeparators(record);
            if (separatorCount == COLUMN_SEPARATOR_COUNT) {
                return record.toString();
            }
            if (separatorCount > COLUMN_SEPARATOR_COUNT) {
                throw new IOException("Invalid AFS diff CSV record: too many columns");
            }
        }
        if (!record.isEmpty()) {
            throw new IOException("Invalid AFS diff CSV record: incomplete record");
        }
        return null;
    }

    private int countSeparators(StringBuilder value) {
        int count = 0;
        int separatorIndex;
        // The search resumes after the whole separator, so matches never overlap; the count
        // restarts from index 0 each time a line is appended.
        for (int fromIndex = 0; fromIndex < value.length(); fromIndex = separatorIndex + CSV_SEPARATOR.length()) {
            separatorIndex = value.indexOf(CSV_SEPARATOR, fromIndex);
            if (separatorIndex < 0) {
                break;
            }
            count++;
        }
        return count;
    }

    private CsvRecord parseRecord(String rawRecord) throws IOException {
        int firstSeparator = rawRecord.indexOf(CSV_SEPARATOR);
        int lastSeparator = rawRecord.lastIndexOf(CSV_SEPARATOR);
        // Requires at least two separators, so the first and last columns are distinct.
        if (firstSeparator < 0 || firstSeparator == lastSeparator) {
            throw new IOException("Invalid AFS diff CSV record: missing columns");
        }
        String status = rawRecord.substring(lastSeparator + CSV_SEPARATOR.length());
        if (!status.equals("N") && !status.equals("R") && !status.equals("M")) {
            throw new IOException("Invalid AFS diff CSV status: " + status);
        }
        // The path is the first column, the prefix runs through the last separator, and the status
        // is the final column.
        return new CsvRecord(
                rawRecord.substring(0, firstSeparator),
                rawRecord.substring(0, lastSeparator + CSV_SEPARATOR.length()),
                status);
    }

    private void replaceOriginal(Path normalizedCsv, Path csvPath) throws IOException {
        try {
            Files.move(normalizedCsv, csvPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException e) {
            // Fallback for file systems that cannot move atomically; the target is still replaced.
            Files.move(normalizedCsv, csvPath, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private void deleteIfExists(Path path) {
        if (path == null) {
            return;
        }
        try {
            // Cleanup failures are swallowed so they cannot replace an exception already thrown by
            // the rewrite.
            Files.deleteIfExists(path);
        } catch (IOException ignored) {
        }
    }

    private record CsvRecord(String path, String prefix, String status) {
    }
}
