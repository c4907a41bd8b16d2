package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist;

import java.io.IOException;

/**
 * File listing operations contract.
 */
public interface FileListingCommand {


  /**
   * Lists files under the folder within an optional date range, with no tag filter. An empty or
   * null date leaves out its -s or -e flag, and listAllVersions adds bplist -r. Returns the raw
   * command output.
   */
  String listFilesBetweenDates(final String backupFolder, final String dateFrom, final String dateTo, final boolean listAllVersions)
      throws IOException;

  /**
   * Lists files using a specific tag (keyword), without date range filtering.
   * Relies on bplist -keyword to select files carrying the given tag.
   */
  String listFilesForTag(final String backupFolder, final String tagName, final boolean listAllVersions)
      throws IOException;

  /**
   * Lists files using both a date range and a specific tag (keyword).
   *
   * @param backupFolder      folder path on client
   * @param dateFrom          start date (-s), skipped when empty
   * @param dateTo            end date (-e), skipped when empty
   * @param tagName           tag used to tag backup in NetBackup (-keyword)
   * @param listAllVersions   if true, list raw partitions (bplist -r)
   * @return                  bplist command output
   * @throws IOException      if command execution fails
   */
  String listFilesBetweenDatesForTag(final String backupFolder, final String dateFrom, final String dateTo,
                                             final String tagName, final boolean listAllVersions) throws IOException;
}
