package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.parser;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Parser implementation for output of the NetBackup {@code bplist} command.
 */
public class BplistOutputParser implements FileVersionParser {

  /**
   * Creates a new parser instance.
   *
   * @return new parser
   */
  public static BplistOutputParser of() {
    return new BplistOutputParser();
  }

  /**
   * Parses the raw output of {@code bplist} command and groups file versions by path.
   *
   * @param bplistOutput raw output from {@code bplist} command
   * @param fromMonth    month-year context used to resolve missing year in dates
   * @return map of file paths to list of version timestamps
   */
  @Override
  public Map<String, List<Date>> mapOutputToFileVersions(final String bplistOutput, final YearMonth fromMonth) {
    // Null or empty output gives an immutable empty map. Any other output returns a mutable
    // HashMap, which may be empty.
    if (bplistOutput == null || bplistOutput.isEmpty()) {
      return Map.of();
    }

    HashMap<String, List<Date>> pathToDateMap = new HashMap<>();
    // Built once per call, because the default year comes from fromMonth.
    DateTimeFormatter timeFormat = buildTimeFormat(fromMonth);

    for (String line : bplistOutput.split("\n")) {
      fetchLine(line, timeFormat, pathToDateMap);
    }

    return pathToDateMap;
  }

  /**
   * Processes single line from the bplist command output.
   */
  private void fetchLine(final String line, final DateTimeFormatter timeFormat, final HashMap<String, List<Date>> pathToDateMap) {
    String normalized = line.trim();
    if (normalized.isEmpty()) {
      return;
    }
    // split into columns
    String[] parts = normalized.split("\\s+");
    // Lines with fewer than eight whitespace-separated columns, such as headers, are skipped.
    // Columns 4 to 6 hold the month, day and time, for example "Mar 5 14:03:27".
    if (parts.length < 8) {
      return;
    }
    // fetch date
    String datePart = String.format("%s %s %s", parts[4], parts[5], parts[6]);

    LocalDateTime dateTime;
    try {
      dateTime = LocalDateTime.parse(datePart, timeFormat);
    } catch (DateTimeParseException ex) {
      // not a date-bearing line
      return;
    }

    // The listed time is interpreted in the JVM's default zone.
    Date date = Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());

    // fetch the path (everything after date)
    String path = getPath(normalized, datePart);
    if (path == null) {
      return;
    }

    // A path listed more than once collects all of its dates in output order.
    pathToDateMap
        .computeIfAbsent(path, k -> new ArrayList<>())
        .add(date);
  }

  /**
   * Fetch path for each line.
   */
  @Nullable
  private String getPath(final String normalized, final String datePart) {
    // The search runs on the trimmed line rather than the split columns, so the path keeps any
    // spaces inside it. Everything after the first match of the date text counts as the path.
    int idx = normalized.toLowerCase(Locale.ROOT).indexOf(datePart.toLowerCase(Locale.ROOT));
    if (idx < 0) {
      return null;
    }

    String path = normalized.substring(idx + datePart.length()).trim();
    if (path.isEmpty()) {
      return null;
    }
    return path;
  }

  /**
   * Builds time format for the bplist command output.
   */
  private static DateTimeFormatter buildTimeFormat(final YearMonth fromMonth) {
    // The output carries no year, so every date takes fromMonth's year. The month of fromMonth is
    // not used.
    return new DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .appendPattern("MMM d HH:mm:ss")
        .parseDefaulting(ChronoField.YEAR, fromMonth.getYear())
        .toFormatter(Locale.ENGLISH);
  }
}
