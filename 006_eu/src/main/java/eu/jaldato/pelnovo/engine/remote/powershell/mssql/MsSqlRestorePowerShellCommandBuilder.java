/*
 * Turns restore parameters into one PowerShell script string that restores an MS SQL database with
 * SqlServer module cmdlets. buildRestoreCommand validates first, then emits steps in a fixed
 * order: credential setup, optional session kill, single user, then inside try an optional drop,
 * optional file relocation and the restore, with a finally returning the database to multi user.
 * User values are escaped for SQL first and then for PowerShell double quotes, because the SQL
 * text sits inside a quoted -Query argument.
 */
package eu.jaldato.pelnovo.engine.remote.powershell.mssql;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class MsSqlRestorePowerShellCommandBuilder {
    /**
     * Used when the instance name is null, empty or whitespace, so -ServerInstance always receives
     * a value.
     */
    private static final String DEFAULT_INSTANCE_NAME = ".";

    public String buildRestoreCommand(MsSqlPowerShellRestoreParameters parameters) {
        validate(parameters);

        ArrayList<String> commands = new ArrayList<>();

        boolean windowsAuth = Boolean.TRUE.equals(parameters.getWindowsAuth());
        String instanceName = StringUtils.defaultIfBlank(parameters.getInstanceName(), DEFAULT_INSTANCE_NAME);
        String source = parameters.getBackupFilePath();
        // With rename the new name is the target, so the kill, single-user, drop and multi-user
        // steps all act on the new database, never on the original.
        String targetDatabaseName = getTargetDatabaseName(parameters);
        // Stays empty for Windows authentication; otherwise it ends with a space so it sits
        // directly before -TrustServerCertificate in each Invoke-Sqlcmd call.
        String credential = "";

        // With "Stop", a failing cmdlet ends the script, so later steps never run after a failure,
        // except the finally block that restores multi user.
        commands.add("Import-Module SqlServer; $ErrorActionPreference=\"Stop\";");

        if (!windowsAuth) {
            commands.add(String.format("$database_pass = ConvertTo-SecureString \"%s\" -AsPlainText -Force;",
                    escapeDoubleQuoted(parameters.getDbPassword())));
            commands.add(String.format("$database_cred = New-Object System.Management.Automation.PSCredential(\"%s\", $database_pass);",
                    escapeDoubleQuoted(parameters.getDbUser())));
            credential = "-Credential $database_cred ";
        }

        if (Boolean.TRUE.equals(parameters.getKillConnections())) {
            // Builds one batch of 'kill <session_id>;' statements for every session on the target
            // database and runs it with EXEC; if no session matches, @kill stays empty.
            String killQuery = String.format("USE [master]; DECLARE @kill varchar(8000) = ''; SELECT @kill = @kill + 'kill ' + CONVERT(varchar(5), session_id) + ';' FROM sys.dm_exec_sessions WHERE database_id = DB_ID('%s'); EXEC(@kill);",
                    escapeSqlLiteral(targetDatabaseName));
            commands.add(String.format("Invoke-Sqlcmd -ServerInstance \"%s\" %s-TrustServerCertificate -Query \"%s\";",
                    escapeDoubleQuoted(instanceName), credential, escapeDoubleQuoted(killQuery)));
        }

        // The DB_ID check skips the switch when the target does not exist yet, as on a first
        // restore; ROLLBACK IMMEDIATE rolls back other sessions' open transactions instead of
        // waiting.
        String singleUserQuery = String.format("USE master; IF DB_ID(N'%s') IS NOT NULL BEGIN ALTER DATABASE [%s] SET SINGLE_USER WITH ROLLBACK IMMEDIATE; END;",
                escapeSqlLiteral(targetDatabaseName), escapeSqlIdentifier(targetDatabaseName));
        commands.add(String.format("Invoke-Sqlcmd -ServerInstance \"%s\" %s-TrustServerCertificate -Query \"%s\";",
                escapeDoubleQuoted(instanceName), credential, escapeDoubleQuoted(singleUserQuery)));
        // The try opens only after single user succeeded, since with Stop an earlier failure ends
        // the script before the finally block is reached.
        commands.add("try {");

        if (Boolean.TRUE.equals(parameters.getOverwrite())) {
            String dropQuery = String.format("USE master; DROP DATABASE IF EXISTS [%s];", escapeSqlIdentifier(targetDatabaseName));
            commands.add(String.format("Invoke-Sqlcmd -ServerInstance \"%s\" %s-TrustServerCertificate -Query \"%s\";",
                    escapeDoubleQuoted(instanceName), credential, escapeDoubleQuoted(dropQuery)));
        }

        if (Boolean.TRUE.equals(parameters.getRename())) {
            commands.add(buildRelocateCommand(instanceName, credential, source, parameters.getNewDatabaseName()));
        }

        StringBuilder restoreDatabase = new StringBuilder(String.format(
                "Restore-SqlDatabase -TrustServerCertificate -ServerInstance \"%s\" -Database \"%s\" -BackupFile \"%s\" ",
                escapeDoubleQuoted(instanceName), escapeDoubleQuoted(targetDatabaseName), escapeDoubleQuoted(source)));

        // $moves is filled by the relocate command added above under the same flag, so both steps
        // must stay gated together.
        if (Boolean.TRUE.equals(parameters.getRename())) {
            restoreDatabase.append("-RelocateFile $moves ");
        }

        restoreDatabase.append(credential).append("-Verbose;");
        commands.add(restoreDatabase.toString());

        // Reverses the SINGLE_USER step once the restore has finished or failed.
        commands.add("} finally {");
        // Guarded by DB_ID because an overwrite drop followed by a failed restore can leave no
        // database to switch back.
        String multiUserQuery = String.format("USE master; IF DB_ID(N'%s') IS NOT NULL BEGIN ALTER DATABASE [%s] SET MULTI_USER; END;",
                escapeSqlLiteral(targetDatabaseName), escapeSqlIdentifier(targetDatabaseName));
        commands.add(String.format("Invoke-Sqlcmd -ServerInstance \"%s\" %s-TrustServerCertificate -Query \"%s\";",
                escapeDoubleQuoted(instanceName), credential, escapeDoubleQuoted(multiUserQuery)));
        commands.add("}");

        // Every piece ends with ';' or is a block brace, so joining with spaces yields one statement sequence.
        return String.join(" ", commands);
    }

    /**
     * Joins with a backslash unless the directory already ends in either slash; D:\bak and a.bak
     * give D:\bak\a.bak, and a blank directory returns the file name unchanged.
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

    /**
     * Lists the backup's logical files and maps each to a new physical file in its original
     * folder, named after the new database: the first data file gets no suffix, later ones _2, _3;
     * the first log gets _log, later ones _log2; other types get only the extension. New name Shop
     * with D C:\data\old.mdf and L C:\data\old_log.ldf gives C:\data\Shop.mdf and
     * C:\data\Shop_log.ldf.
     */
    private String buildRelocateCommand(String instanceName, String credential, String source, String newDatabaseName) {
        return String.format("$fl = Invoke-Sqlcmd -ServerInstance \"%s\" %s-TrustServerCertificate -Query \"RESTORE FILELISTONLY FROM DISK = '%s';\"; "
                        + "$moves = @(); $dataIx = 0; $logIx = 0; foreach ($row in $fl) { "
                        + "$dir = Split-Path $row.PhysicalName -Parent; "
                        + "$ext = [IO.Path]::GetExtension($row.PhysicalName); "
                        + "if ($row.Type -eq `\"D`\") { $dataIx++; if ($dataIx -eq 1) { $suffix = `\"\" } else { $suffix = `\"_\" + $dataIx } $newFile = Join-Path $dir (`\"%s`\" + $suffix + $ext); } "
                        + "elseif ($row.Type -eq `\"L`\") { $logIx++; if ($logIx -eq 1) { $suffix = `\"_log\" } else { $suffix = `\"_log\" + $logIx } $newFile = Join-Path $dir (`\"%s`\" + $suffix + $ext); } "
                        + "else { $newFile = Join-Path $dir (`\"%s`\" + $ext); } "
                        + "$rf = New-Object Microsoft.SqlServer.Management.Smo.RelocateFile; "
                        + "$rf.LogicalFileName = $row.LogicalName; "
                        + "$rf.PhysicalFileName = $newFile; "
                        + "$moves += $rf; }",
                escapeDoubleQuoted(instanceName), credential, escapeDoubleQuoted(escapeSqlLiteral(source)),
                escapeDoubleQuoted(newDatabaseName), escapeDoubleQuoted(newDatabaseName), escapeDoubleQuoted(newDatabaseName));
    }

    private String getTargetDatabaseName(MsSqlPowerShellRestoreParameters parameters) {
        if (Boolean.TRUE.equals(parameters.getRename())) {
            return parameters.getNewDatabaseName();
        }
        return parameters.getDatabaseName();
    }

    /**
     * Throws IllegalArgumentException at the first broken rule; credentials are required only when
     * windowsAuth is not true, and the same-name check is case-sensitive.
     */
    private void validate(MsSqlPowerShellRestoreParameters parameters) {
        if (StringUtils.isBlank(parameters.getDatabaseName())) {
            throw new IllegalArgumentException("Database name is empty");
        }
        if (StringUtils.isBlank(parameters.getBackupFilePath())) {
            throw new IllegalArgumentException("Backup file path is empty");
        }
        if (!Boolean.TRUE.equals(parameters.getWindowsAuth())) {
            if (StringUtils.isBlank(parameters.getDbUser())) {
                throw new IllegalArgumentException("Database user is empty");
            }
            if (StringUtils.isBlank(parameters.getDbPassword())) {
                throw new IllegalArgumentException("Database password is empty");
            }
        }
        if (Boolean.TRUE.equals(parameters.getRename())) {
            if (StringUtils.isBlank(parameters.getNewDatabaseName())) {
                throw new IllegalArgumentException("New database name is empty");
            }
            if (StringUtils.equals(parameters.getDatabaseName(), parameters.getNewDatabaseName())) {
                throw new IllegalArgumentException("New and old database name cannot be the same");
            }
        }
    }

    /**
     * Backticks are doubled first so the backticks added for $ and quotes are not doubled again;
     * a$b"c becomes a`$b`"c, and null becomes an empty string.
     */
    private String escapeDoubleQuoted(String value) {
        return StringUtils.defaultString(value).replace("`", "``").replace("$", "`$").replace("\"", "`\"");
    }

    /**
     * Doubles closing brackets for use inside [...]; a]b yields [a]]b].
     */
    private String escapeSqlIdentifier(String value) {
        return StringUtils.defaultString(value).replace("]", "]]");
    }

    /**
     * Doubles single quotes for use inside '...'; it's yields it''s.
     */
    private String escapeSqlLiteral(String value) {
        return StringUtils.defaultString(value).replace("'", "''");
    }
}
