package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist.parser;

import java.time.YearMonth;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Parses raw output of a file-listing command (e.g. {@code bplist}) into a map of
 * version timestamps grouped by file path.
 */
public interface FileVersionParser {
  /**
   * Maps each listed path to its version dates. Null or empty output gives an empty map.
   */
  Map<String, List<Date>> mapOutputToFileVersions(final String bplistOutput, final YearMonth fromMonth);
}
