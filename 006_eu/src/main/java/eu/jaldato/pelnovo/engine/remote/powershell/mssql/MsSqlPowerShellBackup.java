/*
 * Runs a SQL Server backup for each database named in the backup parameters on a remote Windows
 * host over PowerShell, with one command per database. The comma-separated name list is parsed
 * first. For each name, the command builder produces the command text and target path, and the
 * executor created from the credentials runs it with the variables from the mapper. The run stops
 * at the first database that fails, and on success it returns backup file names rather than full
 * paths.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellCommandExecutor;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellCredentials;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Getter;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Getter
public class MsSqlPowerShellBackup {

    private static final Logger log = LogManager.getLogger(MsSqlPowerShellBackup.class);
    private final PowerShellCredentials powerShellCredentials;
    private final MsSqlPowershellBackupParameters powerShellDbBackupParameter;
    private final EnvVariableToMsSqlObjectMapper envVariableToPowerShellObjectMapper;
    private final PowerShellCommandExecutor commandExecutor;
    /**
     * Built once per instance and shared by the backup loop and getBackupFilePath.
     */
    private final MsSqlBackupPowerShellCommandBuilder commandBuilder = new MsSqlBackupPowerShellCommandBuilder();

    @Builder
    public MsSqlPowerShellBackup(PowerShellCredentials powerShellCredentials,
                                 MsSqlPowershellBackupParameters powershellDbBackupParameter,
                                 EnvVariableToMsSqlObjectMapper envVariableToPowerShellObjectMapper) {
        this.powerShellCredentials = powerShellCredentials;
        this.powerShellDbBackupParameter = powershellDbBackupParameter;
        this.envVariableToPowerShellObjectMapper = envVariableToPowerShellObjectMapper;
        // The executor is bound to these credentials for the object's whole life, so using other
        // credentials means building a new backup object.
        this.commandExecutor = new PowerShellCommandExecutor(powerShellCredentials);
    }

    /**
     * Databases run in list order. If one fails, the earlier backups are already written on the
     * remote host, the IOException is logged and rethrown as ExternalAPIException, and the later
     * databases are not attempted.
     */
    public List<String> backupMsSql() {
        List<String> databaseNames = getDatabaseNames();
        log.info("Starting MSSQL remote backup: host={}, instance={}, databases={}, authMode={}, compression={}, truncate={}, backupPath={}",
                powerShellCredentials.getHost(), resolveInstanceName(), databaseNames, resolveAuthMode(),
                Boolean.TRUE.equals(powerShellDbBackupParameter.getCompression()),
                Boolean.TRUE.equals(powerShellDbBackupParameter.getTruncate()),
                powerShellDbBackupParameter.getBackupPath());
        for (String databaseName : databaseNames) {
            String backupCommand = commandBuilder.buildBackupCommand(powerShellDbBackupParameter, databaseName);
            String backupFilePath = commandBuilder.buildBackupFilePath(powerShellDbBackupParameter.getBackupPath(), databaseName);
            try {
                log.info("Executing MSSQL backup on host {} for database {} to {} using instance {}",
                        powerShellCredentials.getHost(), databaseName, backupFilePath, resolveInstanceName());
                // The mapper's variables are fetched again on every iteration, so each database
                // gets them as they stand at that moment.
                commandExecutor.execute(backupCommand, envVariableToPowerShellObjectMapper.getAllVariables());
                log.info("Finished MSSQL backup on host {} for database {} to {}", powerShellCredentials.getHost(), databaseName, backupFilePath);
            } catch (IOException e) {
                log.error("MSSQL backup failed: host={}, instance={}, database={}, backupPath={}, authMode={}",
                        powerShellCredentials.getHost(), resolveInstanceName(), databaseName, backupFilePath,
                        resolveAuthMode(), e);
                throw new ExternalAPIException(e);
            }
        }
        // Returns bare file names: databases Sales and HR give Sales.bak and HR.bak.
        // getBackupFilePath can turn one of these into a remote path.
        return databaseNames.stream().map(fileName -> fileName + ".bak").collect(Collectors.toList());
    }

    public String getBackupPath() {
        return powerShellDbBackupParameter.getBackupPath();
    }

    public String getBackupFilePath(String backupFileName) {
        return commandBuilder.buildRemotePath(getBackupPath(), backupFileName);
    }

    /**
     * Parses the comma list, so "Sales, ,HR " becomes [Sales, HR]. A null or blank string, or one
     * holding only commas and spaces such as " , ", throws ExternalAPIException.
     */
    private List<String> getDatabaseNames() {
        if (powerShellDbBackupParameter.getDatabaseNames() == null || powerShellDbBackupParameter.getDatabaseNames().trim().isEmpty()) {
            throw new ExternalAPIException("Database list is empty");
        }

        List<String> databaseNames = Arrays.stream(powerShellDbBackupParameter.getDatabaseNames().split(","))
                .map(String::trim)
                .filter(name -> !name.isEmpty())
                .collect(Collectors.toList());

        if (databaseNames.isEmpty()) {
            throw new ExternalAPIException("Database list is empty");
        }
        return databaseNames;
    }

    /**
     * Used only in log messages, where a null or blank instance name is shown as ".".
     */
    private String resolveInstanceName() {
        return StringUtils.defaultIfBlank(powerShellDbBackupParameter.getInstanceName(), ".");
    }

    /**
     * Also used only for logging: a null or false windowsAuth is reported as sql.
     */
    private String resolveAuthMode() {
        return Boolean.TRUE.equals(powerShellDbBackupParameter.getWindowsAuth()) ? "windows" : "sql";
    }
}
