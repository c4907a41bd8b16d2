/*
 * Holds the settings for an MS SQL backup run through PowerShell: database names, instance,
 * credentials, backup path, a remote command and three flags. Values arrive through the positional
 * constructor or the fluent builder, whose build() passes its collected fields to that
 * constructor. The object exposes them both as public fields and through getters, and does no
 * validation or defaulting of its own.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

public class MsSqlPowershellBackupParameters {
    public String databaseNames;
    public String instanceName;
    public String dbUser;
    public String dbPassword;
    public String backupPath;
    public String remoteCmd;
    /**
     * Boxed flags, so each can be null when the builder never set it; callers must decide how null
     * is treated.
     */
    public Boolean compression;
    public Boolean windowsAuth;
    public Boolean truncate;

    /**
     * The arguments are positional and their order differs from the field order: compression
     * follows backupPath, then instanceName and remoteCmd. Swapping two arguments of the same
     * String or Boolean type still compiles, which the builder avoids.
     */
    public MsSqlPowershellBackupParameters(String databaseNames, String dbUser, String dbPassword, String backupPath, Boolean compression, String instanceName, String remoteCmd, Boolean windowsAuth, Boolean truncate) {
        this.databaseNames = databaseNames;
        this.dbUser = dbUser;
        this.dbPassword = dbPassword;
        this.backupPath = backupPath;
        this.compression = compression;
        this.remoteCmd = remoteCmd;
        this.instanceName = instanceName;
        this.windowsAuth = windowsAuth;
        this.truncate = truncate;
    }

    /**
     * Starts an empty builder; every field left unset ends up null in the built object.
     */
    public static MsSqlPowershellBackupParametersBuilder builder() {
        return new MsSqlPowershellBackupParametersBuilder();
    }

    public String getDatabaseNames() {
        return this.databaseNames;
    }

    public String getInstanceName() {
        return this.instanceName;
    }

    public String getDbUser() {
        return this.dbUser;
    }

    public String getDbPassword() {
        return this.dbPassword;
    }

    public String getBackupPath() {
        return this.backupPath;
    }

    public String getRemoteCmd() {
        return this.remoteCmd;
    }

    public Boolean getCompression() {
        return this.compression;
    }

    public Boolean getWindowsAuth() {
        return this.windowsAuth;
    }

    public Boolean getTruncate() {
        return this.truncate;
    }

    /**
     * Each setter overwrites the previous value and returns the same builder, so calls chain in
     * any order and one builder can be built more than once.
     */
    public static class MsSqlPowershellBackupParametersBuilder {
        private String databaseNames;
        private String dbUser;
        private String dbPassword;
        private String backupPath;
        private Boolean compression;
        private String instanceName;
        private String remoteCmd;
        private Boolean windowsAuth;
        private Boolean truncate;

        /**
         * Package-private, so code outside this package obtains a builder only through builder().
         */
        MsSqlPowershellBackupParametersBuilder() {
        }

        public MsSqlPowershellBackupParametersBuilder databaseNames(String databaseNames) {
            this.databaseNames = databaseNames;
            return this;
        }

        public MsSqlPowershellBackupParametersBuilder dbUser(String dbUser) {
            this.dbUser = dbUser;
            return this;
        }

        public MsSqlPowershellBackupParametersBuilder dbPassword(String dbPassword) {
            this.dbPassword = dbPassword;
            return this;
        }

        public MsSqlPowershellBackupParametersBuilder backupPath(String backupPath) {
            this.backupPath = backupPath;
            return this;
        }

        public MsSqlPowershellBackupParametersBuilder compression(Boolean compression) {
            this.compression = compression;
            return this;
        }

        public MsSqlPowershellBackupParametersBuilder instanceName(String instanceName) {
            this.instanceName = instanceName;
            return this;
        }

        public MsSqlPowershellBackupParametersBuilder remoteCmd(String remoteCmd) {
            this.remoteCmd = remoteCmd;
            return this;
        }

        public MsSqlPowershellBackupParametersBuilder windowsAuth(Boolean windowsAuth) {
            this.windowsAuth = windowsAuth;
            return this;
        }

        public MsSqlPowershellBackupParametersBuilder truncate(Boolean truncate) {
            this.truncate = truncate;
            return this;
        }

        /**
         * Maps each builder field to its constructor slot by name, keeping the constructor's
         * positional order in this one place.
         */
        public MsSqlPowershellBackupParameters build() {
            return new MsSqlPowershellBackupParameters(this.databaseNames, this.dbUser, this.dbPassword, this.backupPath, this.compression, this.instanceName, this.remoteCmd, this.windowsAuth, this.truncate);
        }

        public String toString() {
            return "MsSqlPowershellBackupParameters.MsSqlPowershellBackupParametersBuilder(databaseNames=" + this.databaseNames + ", dbUser=" + this.dbUser + ", dbPassword=" + this.dbPassword + ", backupPath=" + this.backupPath + ", compression=" + this.compression + ", instanceName=" + this.instanceName + ", remoteCmd=" + this.remoteCmd + ", windowsAuth=" + this.windowsAuth + ", truncate=" + this.truncate + ")";
        }
    }
}
