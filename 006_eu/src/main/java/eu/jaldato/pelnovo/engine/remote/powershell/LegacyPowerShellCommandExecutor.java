/*
 * Runs PowerShell operations on a remote host by starting a local Python WinRM script, with the
 * operation name as its only argument and every parameter as a NAME=value string. Each operation
 * builds its parameter list and calls executeCommand, which puts the WinRM connection settings
 * from the credentials ahead of it. For arbitrary commands, the script text and optional variable
 * assignments go into temporary .ps1 files, only their paths are passed, and the files are deleted
 * in a finally block.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs PowerShell operations on a remote host through the WinRM Python helper script.
 */
class LegacyPowerShellCommandExecutor {

  /**
   * These paths are computed once, when the class is initialized, from NewNodePathRouter, so later
   * router changes are not seen here.
   */
  private static final String PYTHON3 = NewNodePathRouter.createProd().createByToggle() + "/venv/bin/python3";
  private static final String WINRM_SCRIPT = NewNodePathRouter.createProd().createByToggle() + "/scripts/application/vp_backup_winrm.py";
  private static final Path TMP_PATH = Path.of(NewNodePathRouter.createProd().createTmpFolderPath());

  private final CommandExecutor executor = new CommandExecutor();
  private final PowerShellCredentials credentials;

  LegacyPowerShellCommandExecutor(PowerShellCredentials credentials) {
    this.credentials = credentials;
  }

  ExecResult execute(String command, List<EnvVariable> envVariables, Long timeout) throws IOException {
    // Both start as null so the finally block can skip files that were never created, for example
    // when writing the command script throws.
    Path commandScript = null;
    Path environmentVariablesScript = null;
    try {
      commandScript = createTempFile("powershell-command-", ".ps1", command);
      ArrayList<String> context = new ArrayList<>();
      context.add(environmentVariable(PowerShellEnvironmentVariable.CMD_SCRIPT_PATH, commandScript.toString()));

      // A null or empty list writes no variables script and sends no ENV_VARS_SCRIPT_PATH entry.
      if (envVariables != null && !envVariables.isEmpty()) {
        environmentVariablesScript = createEnvironmentVariablesScript(envVariables);
        context.add(environmentVariable(PowerShellEnvironmentVariable.ENV_VARS_SCRIPT_PATH,
            environmentVariablesScript.toString()));
      }
      return executeCommand(PowerShellCommandType.EXECUTE, context, timeout);
    } finally {
      deleteIfExists(commandScript);
      deleteIfExists(environmentVariablesScript);
    }
  }

  ExecResult download(String source, String destination) throws IOException {
    return executeCommand(PowerShellCommandType.DOWNLOAD, List.of(
        environmentVariable(PowerShellEnvironmentVariable.SOURCE_PATH, source),
        environmentVariable(PowerShellEnvironmentVariable.DESTINATION_PATH, destination)), null);
  }

  ExecResult upload(String source, String destination) throws IOException {
    return executeCommand(PowerShellCommandType.UPLOAD, List.of(
        environmentVariable(PowerShellEnvironmentVariable.SOURCE_PATH, source),
        environmentVariable(PowerShellEnvironmentVariable.DESTINATION_PATH, destination)), null);
  }

  ExecResult delete(String filePath) throws IOException {
    return executeCommand(PowerShellCommandType.DELETE, List.of(
        environmentVariable(PowerShellEnvironmentVariable.FILE_PATH, filePath)), null);
  }

  ExecResult deleteDirectoryContents(String directoryPath) throws IOException {
    return executeCommand(PowerShellCommandType.DELETE_CONTENTS, List.of(
        environmentVariable(PowerShellEnvironmentVariable.FILE_PATH, directoryPath)), null);
  }

  ExecResult listFiles(String filePath) throws IOException {
    return executeCommand(PowerShellCommandType.LIST_FILES, List.of(
        environmentVariable(PowerShellEnvironmentVariable.FILE_PATH, filePath)), null);
  }

  ExecResult isDirectory(String filePath) throws IOException {
    return executeCommand(PowerShellCommandType.IS_DIRECTORY, List.of(
        environmentVariable(PowerShellEnvironmentVariable.FILE_PATH, filePath)), null);
  }

  ExecResult getFileSize(String filePath) throws IOException {
    return executeCommand(PowerShellCommandType.FILESIZE, List.of(
        environmentVariable(PowerShellEnvironmentVariable.FILE_PATH, filePath)), null);
  }

  /**
   * Credential entries come first and the operation's own entries follow, and the process
   * arguments are always exactly interpreter, script and operation name.
   */
  private ExecResult executeCommand(PowerShellCommandType commandType, List<String> context, Long timeout) throws IOException {
    ArrayList<String> hiddenEnvironment = new ArrayList<>(credentialsEnvironment());
    hiddenEnvironment.addAll(context);

    return executor.exec(List.of(PYTHON3, WINRM_SCRIPT, commandType.getCommandName()), new String[0], true, false,
        timeout, true, true, hiddenEnvironment.toArray(String[]::new));
  }

  private List<String> credentialsEnvironment() {
    // Credentials are checked on every call, not in the constructor, so each operation fails with
    // IllegalArgumentException before the process starts; for execute, its temporary files are
    // still deleted by the finally block.
    if (credentials == null) {
      throw new IllegalArgumentException("OS Credentials are missing");
    }

    ArrayList<String> environment = new ArrayList<>(List.of(
        environmentVariable(PowerShellEnvironmentVariable.WINRM_HOST, credentials.getHost()),
        environmentVariable(PowerShellEnvironmentVariable.WINRM_USER, credentials.getUser()),
        environmentVariable(PowerShellEnvironmentVariable.WINRM_PW, credentials.getPassword()),
        environmentVariable(PowerShellEnvironmentVariable.WINRM_TRANSPORT,
            credentials.getPowerShellTransportType().name().toLowerCase())));

    // When the port is null, no WINRM_PORT entry is sent at all.
    if (credentials.getPort() != null) {
      environment.add(environmentVariable(PowerShellEnvironmentVariable.WINRM_PORT, credentials.getPort().toString()));
    }
    return environment;
  }

  private Path createEnvironmentVariablesScript(List<EnvVariable> envVariables) throws IOException {
    StringBuilder content = new StringBuilder();
    // Each variable becomes one line such as $X='value'; inside single quotes PowerShell doubles a
    // quote to escape it, so the value it's is written as $X='it''s'.
    for (EnvVariable envVariable : envVariables) {
      content.append('$')
          .append(envVariable.getName())
          .append("='")
          .append(escapePowerShell(envVariable.getValue()))
          .append('\'')
          .append(System.lineSeparator());
    }
    return createTempFile("powershell-environment-", ".ps1", content.toString());
  }

  private Path createTempFile(String prefix, String suffix, String content) throws IOException {
    // This creates the folder if it is missing and does nothing if it exists, so a folder deleted
    // between calls is recreated.
    Files.createDirectories(TMP_PATH);
    // Files.createTempFile adds a unique part between prefix and suffix, so concurrent calls never
    // share a file.
    Path path = Files.createTempFile(TMP_PATH, prefix, suffix);
    Files.writeString(path, content);
    return path;
  }

  private String escapePowerShell(String value) {
    // A null value becomes an empty string, giving $X=''.
    return value == null ? "" : value.replace("'", "''");
  }

  private String environmentVariable(PowerShellEnvironmentVariable name, String value) {
    // A null value yields NAME= with nothing after it, and the key is the enum constant's name
    // exactly as declared.
    return name.name() + "=" + (value == null ? "" : value);
  }

  private void deleteIfExists(Path path) throws IOException {
    if (path != null) {
      Files.deleteIfExists(path);
    }
  }
}
