/*
 * Builds one PowerShell command line that backs up a single SQL Server database to a .bak file
 * with Backup-SqlDatabase, optionally followed by shrinking its log files through Invoke-Sqlcmd.
 * Statements are collected in order, each ending in a semicolon, and are joined with spaces.
 * Values inside double quotes are escaped for PowerShell, and the database name inside the T-SQL
 * bracket identifier is escaped for SQL.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class MsSqlBackupPowerShellCommandBuilder {
    /**
     * "." names the local default instance and is used when no instance is configured.
     */
    private static final String DEFAULT_INSTANCE_NAME = ".";

    public String buildBackupCommand(MsSqlPowershellBackupParameters parameters, String databaseName) {
        ArrayList<String> commands = new ArrayList<>();
        // A null windowsAuth counts as SQL authentication, so credentials are sent.
        boolean windowsAuth = Boolean.TRUE.equals(parameters.getWindowsAuth());
        String instanceName = StringUtils.defaultIfBlank(parameters.getInstanceName(), DEFAULT_INSTANCE_NAME);
        String backupFilePath = buildBackupFilePath(parameters.getBackupPath(), databaseName);
        String credential = "";
        String userPassword = "";

        commands.add("Import-Module SqlServer; $ErrorActionPreference=\"Stop\";");
        // With a SQL login, the password becomes a read-only SecureString credential for the
        // backup. The same user and password are also passed as plain strings to Invoke-Sqlcmd for
        // the shrink.
        if (!windowsAuth) {
            commands.add(String.format("$database_pass = ConvertTo-SecureString \"%s\" -AsPlainText -Force;",
                    escapeDoubleQuoted(parameters.getDbPassword())));
            commands.add("$database_pass.MakeReadOnly();");
            commands.add(String.format("$database_cred = New-Object System.Management.Automation.PSCredential(\"%s\", $database_pass);",
                    escapeDoubleQuoted(parameters.getDbUser())));
            credential = "-Credential $database_cred ";
            userPassword = String.format("-Username \"%s\" -Password \"%s\" ",
                    escapeDoubleQuoted(parameters.getDbUser()), escapeDoubleQuoted(parameters.getDbPassword()));
        }

        // Any existing file is deleted first, and -Initialize makes the backup overwrite the media
        // rather than append to it.
        commands.add(String.format(
                "if (Test-Path \"%s\") { Remove-Item -Verbose -Force \"%s\"}; Backup-SqlDatabase -TrustServerCertificate -ServerInstance \"%s\" -Database \"%s\" -BackupFile \"%s\" %s-Initialize -CompressionOption %s;",
                escapeDoubleQuoted(backupFilePath),
                escapeDoubleQuoted(backupFilePath),
                escapeDoubleQuoted(instanceName),
                escapeDoubleQuoted(databaseName),
                escapeDoubleQuoted(backupFilePath),
                credential,
                Boolean.TRUE.equals(parameters.getCompression()) ? "On" : "Off"));

        if (Boolean.TRUE.equals(parameters.getTruncate())) {
            // Builds and runs one dynamic batch that shrinks each LOG-type file of the database to
            // 1 MB with DBCC SHRINKFILE.
            String truncateQuery = String.format(
                    "USE [%s]; DECLARE @sql nvarchar(max) = N''; SELECT @sql = @sql + N'DBCC SHRINKFILE ([' + name + '], 1);' FROM sys.database_files WHERE type_desc = 'LOG'; EXEC (@sql);",
                    escapeSqlIdentifier(databaseName));
            // $? lets the shrink run only when the previous statement succeeded.
            commands.add(String.format("if ($?) { Invoke-Sqlcmd -ServerInstance \"%s\" %s-TrustServerCertificate -Query \"%s\" ; }",
                    escapeDoubleQuoted(instanceName),
                    userPassword,
                    escapeDoubleQuoted(truncateQuery)));
        }

        return String.join(" ", commands);
    }

    public String buildBackupFilePath(String backupDirectory, String databaseName) {
        return buildRemotePath(backupDirectory, databaseName + ".bak");
    }

    /**
     * Example: "D:\bak" and "db.bak" give "D:\bak\db.bak". A trailing slash or backslash is kept
     * as it is, and a blank directory yields only the file name.
     */
    public String buildRemotePath(String directory, String fileName) {
        if (StringUtils.isBlank(directory)) {
            return fileName;
        }
        if (directory.endsWith("\\") || directory.endsWith("/")) {
            return directory + fileName;
        }
        return directory + "\\" + fileName;
    }

    private String escapeDoubleQuoted(String value) {
        // The backtick is PowerShell's escape character, so it is doubled first; doing it later
        // would double the backticks added for $ and the quote. Example: a"b$c becomes a`"b`$c.
        return StringUtils.defaultString(value)
                .replace("`", "``")
                .replace("$", "`$")
                .replace("\"", "`\"");
    }

    private String escapeSqlIdentifier(String value) {
        // Doubling ] keeps a name like a]b inside [...] as a single identifier.
        return StringUtils.defaultString(value).replace("]", "]]");
    }
}
