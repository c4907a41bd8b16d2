package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bplist;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.DefaultNetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.NetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter for Veritas NetBackup {@code bplist} command.
 */
public class NetBackupBplistFileListingCommand implements FileListingCommand {
  private static final Logger log = LogManager.getLogger(NetBackupBplistFileListingCommand.class);

  private final String netBackupHome;
  private final String clientName;
  private final NetBackupCommandExecutor commandExecutor;

  private static final String COMMAND = "bplist";

  /**
   * Uses the default executor. The other overload takes the executor explicitly.
   */
  public static NetBackupBplistFileListingCommand of(final String netBackupHome, final String clientName) {
    return new NetBackupBplistFileListingCommand(netBackupHome, clientName, DefaultNetBackupCommandExecutor.of());
  }

  public static NetBackupBplistFileListingCommand of(final String netBackupHome, final String clientName, final NetBackupCommandExecutor commandExecutor) {
    return new NetBackupBplistFileListingCommand(netBackupHome, clientName, commandExecutor);
  }

  @Override
  public String listFilesBetweenDates(final String path, final String dateFrom, final String dateTo, final boolean listAllVersions)
      throws IOException {
    // Delegate to the combined date + tag implementation with no tag to keep command composition in one place.
    return listFilesBetweenDatesForTag(path, dateFrom, dateTo, null, listAllVersions);
  }

  @Override
  public String listFilesForTag(final String path, final String tagName, final boolean listAllVersions) throws IOException {
    // Reuse combined implementation; date range omitted to rely on tag-only selection logic.
    return listFilesBetweenDatesForTag(path, null, null, tagName, listAllVersions);
  }

  @Override
  public String listFilesBetweenDatesForTag(
      final String path,
      final String dateFrom,
      final String dateTo,
      final String tagName,
      final boolean listAllVersions
  ) throws IOException {

    ArrayList<String> command = buildCommand(path, dateFrom, dateTo, tagName, listAllVersions);

    log.debug("Executing: {}", String.join(" ", command));

    try {
      ExecResult result = commandExecutor.execute(command, true);
      return result.getOutput();
    } catch (CmdExecException e) {
      // The error text may be null, so it is checked before the search. An empty string here
      // becomes an empty map in BplistOutputParser. Every other failure is rethrown unchanged.
      String err = e.getResultError();
      // EXIT STATUS 227 is treated as an empty result
      if (err != null && err.contains("EXIT STATUS 227")) {
        return "";
      }
      throw e;
    } catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Builds a bplist command based on provided filters.
   * Date filters (-s/-e) are each added when present, while -keyword is added
   * when tag is non-empty. The same flags (-b -t 0 -Listseconds)
   * are reused across scenarios to avoid duplicating command construction logic.
   */
  private ArrayList<String> buildCommand(
      final String path,
      final String dateFrom,
      final String dateTo,
      final String tagName,
      final boolean listAllVersions
  ) {
    // Path and clientName go into the argument list verbatim, so both are required. Null dates or
    // a null tag are allowed and only leave out their flags.
    Objects.requireNonNull(path, "path must not be null");
    Objects.requireNonNull(clientName, "clientName must not be null");

    ArrayList<String> command = new ArrayList<>();

    // base command – always start with the bin/bplist binary within the configured NetBackup home path
    command.add(netBackupBin(netBackupHome, COMMAND));

    // common part of  command
    command.addAll(List.of(
        "-C", clientName,
        "-b",
        "-l",
        "-t", "0"
    ));

    // include raw partitions when requested
    if (listAllVersions) {
      command.add("-r");
    }

    // optionally filter by tag
    addIfNotEmpty(command, "-keyword", tagName);

    // optionally filter by date range
    addIfNotEmpty(command, "-s", dateFrom);
    addIfNotEmpty(command, "-e", dateTo);

    // recursive listing with seconds
    command.addAll(List.of(
        "-R",                 // recursive
        "-Listseconds",       // timestamps with seconds
        path                  // folder path for bplist command
    ));

    return command;


  }

  /**
   * The flag and its value are added as a pair only when the value is non-null and non-empty. A
   * whitespace-only value still gets added.
   */
  private void addIfNotEmpty(final List<String> command, final String flag, final String value) {
    if (StringUtils.isNotEmpty(value)) {
      command.add(flag);
      command.add(value);
    }
  }

  /**
   * For example, home "/usr/openv" gives "/usr/openv/bin/bplist".
   */
  private String netBackupBin(final String netBackupHome, final String command) {
    return Paths.get(netBackupHome, "bin", command).toString();
  }

  public NetBackupBplistFileListingCommand(final String netBackupHome, final String clientName,
      final NetBackupCommandExecutor commandExecutor) {
    this.netBackupHome = netBackupHome;
    this.clientName = clientName;
    this.commandExecutor = commandExecutor;
  }

}
