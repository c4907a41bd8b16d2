/*
 * Builds the name=value strings that configure WinRM-based remote steps: download, upload, delete,
 * file size, remote commands, file listing and per-database backups. Each public method lays out
 * alternating keys and values in a flat array and passes it to formatEnvParams, which joins each
 * pair with "=". Some methods take host and login as arguments, while execEnv, execParams,
 * listFilesParams and backupParams read them from the fields set by a constructor. Any path passed
 * through formatPath has its backslashes doubled, and a null path becomes an empty string.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellCredentials;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Builder;

public class MsSqlPowerShellEnvironmentVariableGenerator {

    private static final String VAR_USER = "winrm_user";
    private static final String VAR_WINRM_PW = "winrm_pass";
    private static final String VAR_SOURCE = "winrm_source";
    private static final String VAR_FILE = "winrm_source";
    private static final String VAR_ENV_VAR_FILE = "winrm_envVarsScript";
    private static final String VAR_DESTINATION = "winrm_destination";
    private static final String VAR_STREAM = "winrm_toStream";
    private static final String VAR_DBUSER = "winrm_dbUser";
    private static final String VAR_DB_PW = "winrm_dbPass";
    private static final String VAR_DBNAMES = "winrm_dbNames";
    private static final String VAR_BACKUPPATH = "winrm_bkPath";
    private static final String VAR_REMOTECMD = "winrm_remoteCmd";
    private static final String VAR_HOSTNAME = "winrm_hostName";
    private static final String VAR_COMPRESSION = "winrm_compress";
    private static final String VP_MSSQL_STOREPATH = "winrm_storepath";
    private static final String VP_MSSQL_SERVERINSTANCE = "winrm_instanceName";
    /**
     * Value sent with winrm_toStream when execEnv is asked to stream.
     */
    private static final String VAR_VAL_TRUE = "True";

    private String hostName;
    private String user;
    private String password; // XXX: hide?
    private String dbUser;
    private String dbPassword;
    private String destination;
    private String compression;
    private String remoteCmd;
    private String storepath;
    private String instanceName;
    private String backupPath;
    private String database;
    private String envVariables;

    @Builder
    public MsSqlPowerShellEnvironmentVariableGenerator(String hostName, String user, String password, String database, String dbUser, String dbPassword, String backupPath, String destination, Boolean compression, String remoteCmd, String storePath, String instanceName, String envVariables) {
        this.hostName = hostName;
        this.user = user;
        this.password = password;
        this.database = database;
        this.dbUser = dbUser;
        this.dbPassword = dbPassword;
        this.backupPath = backupPath;
        this.destination = destination;
        this.remoteCmd = remoteCmd;
        // String.valueOf turns true or false into "true" or "false" and a null Boolean into
        // "null", and backupParams sends that text as winrm_compress.
        this.compression = String.valueOf(compression);
        this.storepath = storePath;
        this.envVariables = envVariables;
        this.instanceName = instanceName;
    }

    /**
     * Leaves every field null, so methods that read fields then emit pairs such as
     * winrm_hostName=null.
     */
    public MsSqlPowerShellEnvironmentVariableGenerator() {
    }

    /**
     * Sets only host, user and password; the database, path, instance and script fields stay null.
     */
    public MsSqlPowerShellEnvironmentVariableGenerator(PowerShellCredentials experimentalPowerShellCredentials) {
        this.hostName = experimentalPowerShellCredentials.getHost();
        this.user = experimentalPowerShellCredentials.getUser();
        this.password = experimentalPowerShellCredentials.getPassword();
    }

    public String[] envVarScript(String envVarScriptName) {
        return formatEnvParams(new String[] {
                VAR_ENV_VAR_FILE, envVarScriptName}
        );
    }

    public String[] downloadEnv(String hostName, String user, String password, String source, String destination) {
        return formatEnvParams(new String[] {
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_WINRM_PW, password,
                VAR_SOURCE, formatPath(source),
                VAR_DESTINATION, formatPath(destination)}
        );
    }

    /**
     * Unlike downloadEnv, the source is passed as given without doubling its backslashes; only the
     * remote destination is formatted.
     */
    public String[] uploadEnv(String hostName, String user, String password, String source, String destination) {
        return formatEnvParams(new String[]{
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_WINRM_PW, password,
                VAR_SOURCE, source,
                VAR_DESTINATION, formatPath(destination)}
        );
    }

    public String[] deleteEnv(String hostName, String user, String password, String fileName) {
        return formatEnvParams(new String[]{
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_WINRM_PW, password,
                VAR_SOURCE, fileName
        });
    }


    /**
     * The fixed part ends with the key winrm_remoteCmd and no value, so the first element of
     * parameters becomes the command. With parameters [cmd, k, v], the result includes
     * winrm_remoteCmd=cmd and k=v, so parameters must hold the command followed by key/value
     * pairs. toStream is unboxed and must not be null.
     */
    public String[] execEnv(List<String> parameters, Boolean toStream) {
        ArrayList<String> execParameters = new ArrayList<>(Arrays.asList(
                new String[] {
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_WINRM_PW, password,
                VAR_REMOTECMD
                }
        ));
        if(parameters != null) {
            execParameters.addAll(parameters);
        }
        // Appends winrm_toStream=True; when toStream is false, no stream pair is sent at all.
        if(toStream) execParameters.addAll(Arrays.asList(
                new String[] {
                VAR_STREAM, VAR_VAL_TRUE
                }
        ));
        return formatEnvParams(execParameters.toArray(new String[0]));
    }

    // environment for querying the size of a file
    public String[] execFilesizeEnv(String hostName, String user, String password, String source) {
        return formatEnvParams(new String[]{
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_WINRM_PW, password,
                VAR_SOURCE, formatPath(source)
        });
    }

    /**
     * The env-var script name comes from the field, which stays null unless the builder or
     * setEnvVariables supplied it.
     */
    public String[] execRemoteEnv(String hostName, String user, String password, String remoteCmd) {
        return formatEnvParams(new String[] {
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_WINRM_PW, password,
                VAR_REMOTECMD, remoteCmd,
                VAR_ENV_VAR_FILE, envVariables
        });
    }

    /**
     * Every value comes from fields, and the three paths are escaped, so a null store path is sent
     * as winrm_storepath= with an empty value.
     */
    public String[] execParams() {
        return formatEnvParams(new String[]{
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_REMOTECMD, remoteCmd,
                VAR_WINRM_PW, password,
                VP_MSSQL_STOREPATH, formatPath(storepath),
                VAR_BACKUPPATH, formatPath(backupPath),
                VAR_DESTINATION, formatPath(destination),
                VAR_ENV_VAR_FILE, envVariables
        });
    }

    // passes the current parameters, with the store path provided separately
    public String[] listFilesParams(String path) {
        // Unlike execParams, this sends no remote command and no env-var script.
        return formatEnvParams(new String[]{
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_WINRM_PW, password,
                VP_MSSQL_STOREPATH, formatPath(path),
                VAR_BACKUPPATH, formatPath(backupPath),
                VAR_DESTINATION, formatPath(destination)
        });
    }

    // the database name is passed separately instead of this.database
    public String[] backupParams(String dbName) {
        // Credentials, database, compression and instance values go through unchanged, and only
        // the backup path and destination are escaped. A null instance name is therefore sent as
        // the text "null".
        return formatEnvParams(new String[]{
                VAR_HOSTNAME, hostName,
                VAR_USER, user,
                VAR_WINRM_PW, password,
                VAR_DBNAMES, dbName,
                VAR_DBUSER, dbUser,
                VAR_COMPRESSION, compression,
                VAR_DB_PW, dbPassword,
                VP_MSSQL_SERVERINSTANCE, instanceName,
                VAR_BACKUPPATH, formatPath(backupPath),
                VAR_DESTINATION, formatPath(destination)
        });
    }

    /**
     * Parses the names the same way as MsSqlPowerShellBackup, but returns an empty list instead of
     * throwing: "A, ,B" gives [A, B], and null gives [].
     */
    public List<String> getDbNames() {
        if (database == null || database.trim().isEmpty()) {
            return Collections.emptyList();
        }
        return Arrays.stream(database.split(","))
                .map(String::trim)
                .filter(name -> !name.isEmpty())
                .collect(Collectors.toList());
    }

    /**
     * Expects an even-length array of key, value, key, value, and turns each pair into "key=value"
     * in order. For {"winrm_user","admin"} the result is ["winrm_user=admin"]. A null array gives
     * an empty result, and String.format writes null values as "null".
     */
    private String[] formatEnvParams(String[] paramArray) {

        ArrayList<Object> params = new ArrayList<>();

        if(paramArray == null) {
            return params.toArray(new String[0]);
        }

        for (int i = 0; i < paramArray.length; i += 2) {
            params.add(String.format("%s=%s", paramArray[i],paramArray[i+1]));
        }

        return params.toArray(new String[0]);
    }

    // doubles backslashes in the path
    private String formatPath(String path) {
        // C:\Backup\db becomes C:\\Backup\\db, and null becomes an empty string so the text "null"
        // is never sent as a path.
        return path == null ? "" : path.replace("\\", "\\\\");
    }

    public String getBackupPath() {
        return backupPath;
    }

    /**
     * Lets a generator built from credentials receive a database list later for getDbNames.
     */
    public void setDatabase(String database) {
        this.database = database;
    }

    public void setEnvVariables(String envVariables) {
        this.envVariables = envVariables;
    }
}
