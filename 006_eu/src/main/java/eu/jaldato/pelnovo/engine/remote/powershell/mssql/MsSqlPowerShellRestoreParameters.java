/*
 * Holds the immutable settings for restoring one SQL Server database from a backup file; they are
 * set once through the Lombok builder and read through the generated getters.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import lombok.Builder;
import lombok.Getter;

@Getter
public class MsSqlPowerShellRestoreParameters {

    private final String instanceName;
    private final String dbUser;
    private final String dbPassword;
    private final String databaseName;
    private final String backupFilePath;
    /**
     * The four flags are boxed Booleans, so each may be null as well as true or false. Nothing
     * here validates them or requires newDatabaseName when rename is set.
     */
    private final Boolean windowsAuth;
    private final Boolean killConnections;
    private final Boolean overwrite;
    private final Boolean rename;
    private final String newDatabaseName;

    @Builder
    public MsSqlPowerShellRestoreParameters(String instanceName, String dbUser, String dbPassword, String databaseName, String backupFilePath, Boolean windowsAuth, Boolean killConnections, Boolean overwrite, Boolean rename, String newDatabaseName) {
        this.instanceName = instanceName;
        this.dbUser = dbUser;
        this.dbPassword = dbPassword;
        this.databaseName = databaseName;
        this.backupFilePath = backupFilePath;
        this.windowsAuth = windowsAuth;
        this.killConnections = killConnections;
        this.overwrite = overwrite;
        this.rename = rename;
        this.newDatabaseName = newDatabaseName;
    }
}
