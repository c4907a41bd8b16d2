/*
 * Turns an application's environment variables into parameter objects for MSSQL backup and restore
 * through PowerShell. Lookups match names without regard to case and take the first match. A
 * missing variable reads as an empty string, not null. Flags go through one parser that rejects
 * text it does not recognise, while compression falls back to on. The variable list is either
 * loaded from the registry once at construction or passed in directly, and it is kept for every
 * later call.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.EnvVariable;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class EnvVariableToMsSqlObjectMapper {
    private static final String VP_MSSQL_DBPASSWORD = "VP_MSSQL_DBPASSWORD";
    private static final String VP_MSSQL_DBUSER = "VP_MSSQL_DBUSER";
    private static final String VP_MSSQL_DBNAME = "VP_MSSQL_DBNAME";
    private static final String VP_MSSQL_COMPRESSION = "VP_MSSQL_COMPRESSION";
    /**
     * Used when VP_MSSQL_COMPRESSION is neither yes nor no, and also when it is unset.
     */
    private static final boolean VP_MSSQL_DEFAULT_COMPRESSION = true;
    private static final String VP_MSSQL_STOREPATH = "VP_MSSQL_STOREPATH";
    private static final String PWSH_REMOTE_CMD = "PWSH_REMOTE_CMD";
    private static final String VP_MSSQL_SERVERINSTANCE = "VP_MSSQL_SERVERINSTANCE";
    private static final String VP_MSSQL_WINAUTH = "VP_MSSQL_WINAUTH";
    private static final String VP_MSSQL_TRUNCATE = "VP_MSSQL_TRUNCATE";
    private static final String VP_MSSQL_DB_RESTORE = "VP_MSSQL_DB_RESTORE";
    private static final String VP_MSSQL_KILL_CONN = "VP_MSSQL_KILL_CONN";
    private static final String VP_MSSQL_OVERWRITE = "VP_MSSQL_OVERWRITE";
    private static final String VP_MSSQL_RENAME_DB = "VP_MSSQL_RENAME_DB";
    private static final String VP_MSSQL_DBNEWNAME = "VP_MSSQL_DBNEWNAME";
    private final List<EnvVariable> varList;

    public EnvVariableToMsSqlObjectMapper(Application app) {
        // Loads the variables by the application's GUID once, at construction.
        this(Registry.repo().envVariable().list(app.getGuid()));
    }

    public EnvVariableToMsSqlObjectMapper(List<EnvVariable> varList) {
        this.varList = varList;
    }

    public MsSqlPowershellBackupParameters createMsSqlDatabaseParameters() {
        // databaseNames receives the raw VP_MSSQL_DBNAME value, so a comma-separated list is
        // passed on without splitting.
        String compression = getEnvValue(VP_MSSQL_COMPRESSION);
        return MsSqlPowershellBackupParameters.builder()
                .databaseNames(getDatabases())
                .dbUser(getEnvValue(VP_MSSQL_DBUSER))
                .dbPassword(getEnvValue(VP_MSSQL_DBPASSWORD))
                .compression(checkCompression(compression))
                .remoteCmd(getEnvValue(PWSH_REMOTE_CMD))
                .backupPath(getTemporaryPath())
                .instanceName(getEnvValue(VP_MSSQL_SERVERINSTANCE))
                .windowsAuth(isWindowsAuth())
                .truncate(parseBooleanFlag(VP_MSSQL_TRUNCATE))
                .build();
    }

    public MsSqlPowerShellRestoreParameters createRestoreParameters(String backupFilePath) {
        // With a count of 1, nameForRestore returns the configured names unchanged.
        return createRestoreParameters(backupFilePath, 0, 1);
    }

    /**
     * One restore per uploaded backup file. The backup writes one file per name of the
     * comma-separated VP_MSSQL_DBNAME, so when several files are restored and the list (or the
     * VP_MSSQL_DBNEWNAME list) holds one name per file, restoreIndex picks that file's name;
     * otherwise the value is used whole.
     */
    public MsSqlPowerShellRestoreParameters createRestoreParameters(String backupFilePath, int restoreIndex, int restoreCount) {
        return MsSqlPowerShellRestoreParameters.builder()
                .instanceName(getEnvValue(VP_MSSQL_SERVERINSTANCE))
                .dbUser(getEnvValue(VP_MSSQL_DBUSER))
                .dbPassword(getEnvValue(VP_MSSQL_DBPASSWORD))
                .databaseName(nameForRestore(getEnvValue(VP_MSSQL_DBNAME), restoreIndex, restoreCount))
                .backupFilePath(backupFilePath)
                .windowsAuth(isWindowsAuth())
                .killConnections(isKillConnections())
                .overwrite(isOverwrite())
                .rename(isRenameDatabase())
                .newDatabaseName(nameForRestore(getNewDatabaseName(), restoreIndex, restoreCount))
                .build();
    }

    private static String nameForRestore(String names, int restoreIndex, int restoreCount) {
        // Splits on commas, trims each entry and drops empty ones. Example: "a, b,,c" with
        // restoreCount 3 gives [a, b, c], and index 1 picks b. With restoreCount 2 the sizes
        // differ, so the whole string "a, b,,c" is returned.
        List<String> list = Arrays.stream(StringUtils.defaultString(names).split(",")).map(String::trim).filter(name -> !name.isEmpty()).collect(Collectors.toList());
        // When the split list is used, restoreIndex must be below restoreCount.
        return restoreCount > 1 && list.size() == restoreCount ? list.get(restoreIndex) : names;
    }

    public String requireTemporaryPath() {
        // Unlike getTemporaryPath, this fails instead of returning a blank path.
        return requireNonBlank(VP_MSSQL_STOREPATH, "MSSQL temporary backup path is not configured");
    }

    public String requireServerInstance() {
        return requireNonBlank(VP_MSSQL_SERVERINSTANCE, "MSSQL server instance is not configured");
    }

    private Boolean checkCompression(String compression) {
        // compression is never null here, because getEnvValue returns an empty string for a
        // missing variable. Matching ignores case but not surrounding spaces, so " yes " falls
        // through to the default.
        if (compression.compareToIgnoreCase("yes") == 0) {
            return true;
        } else if (compression.compareToIgnoreCase("no") == 0) {
            return false;
        } else {
            return VP_MSSQL_DEFAULT_COMPRESSION;
        }
    }

    private Boolean parseBooleanFlag(String envName) {
        String value = getEnvValue(envName);
        // An unset or blank flag counts as false.
        if (value == null || value.trim().isEmpty()) {
            return false;
        }

        String normalizedValue = value.trim();
        if ("true".equalsIgnoreCase(normalizedValue)
                || "yes".equalsIgnoreCase(normalizedValue)
                || "1".equals(normalizedValue)) {
            return true;
        }
        if ("false".equalsIgnoreCase(normalizedValue)
                || "no".equalsIgnoreCase(normalizedValue)
                || "0".equals(normalizedValue)) {
            return false;
        }
        // Any other text, such as "on", aborts with ExternalAPIException naming the variable and
        // its raw value.
        throw new ExternalAPIException("Unknown boolean value for " + envName + ": " + value);
    }

    public String getTemporaryPath() {
        return getEnvValue(VP_MSSQL_STOREPATH);
    }

    public String getDatabases() {
        return getEnvValue(VP_MSSQL_DBNAME);
    }

    public boolean isWindowsAuth() {
        return parseBooleanFlag(VP_MSSQL_WINAUTH);
    }

    public boolean isRestoreRequested() {
        return parseBooleanFlag(VP_MSSQL_DB_RESTORE);
    }

    public boolean isKillConnections() {
        return parseBooleanFlag(VP_MSSQL_KILL_CONN);
    }

    public boolean isOverwrite() {
        return parseBooleanFlag(VP_MSSQL_OVERWRITE);
    }

    public boolean isRenameDatabase() {
        return parseBooleanFlag(VP_MSSQL_RENAME_DB);
    }

    public String getNewDatabaseName() {
        return getEnvValue(VP_MSSQL_DBNEWNAME);
    }

    public String getEnvValue(String valueName) {
        EnvVariable envVariable = this.varList
                .stream()
                .filter(v -> v.getName().equalsIgnoreCase(valueName))
                .findFirst()
                .orElse(null);

        return envVariable != null ? envVariable.getValue() : "";
    }

    public List<EnvVariable> getAllVariables() {
        return this.varList;
    }

    public String getEnvAsJson() {
        ObjectMapper objectMapper = new ObjectMapper();
        // Serializes every variable as a {name, value} object in a JSON array, in list order.
        List<Map<String, String>> targetList = getAllVariables()
                .stream()
                .map(env -> Map.of("name", env.getName(), "value", env.getValue()))
                .collect(Collectors.toList());

        try {
            return objectMapper.writer().writeValueAsString(targetList);
        } catch (JsonProcessingException e) {
            throw new RuntimeException("Cannot create json with env variables value");
        }
    }

    private String requireNonBlank(String envName, String message) {
        String value = getEnvValue(envName);
        // A missing variable reads as empty, so this check covers unset values as well as
        // whitespace-only ones.
        if (StringUtils.isBlank(value)) {
            throw new ExternalAPIException(message + ". Missing env: " + envName);
        }
        return value;
    }
}
