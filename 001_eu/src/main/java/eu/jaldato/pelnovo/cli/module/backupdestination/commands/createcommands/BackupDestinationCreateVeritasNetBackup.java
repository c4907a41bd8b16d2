/*
 * Defines the picocli subcommand "netbackup", which collects the NetBackup policy, schedule,
 * client name and three client paths and passes them as strings to
 * BackupDestinationService.createNetBackup. The three constants give the path options compile-time
 * defaults. Picocli applies each default only when the matching option is omitted.
 */
package eu.jaldato.pelnovo.cli.module.backupdestination.commands.createcommands;

import eu.jaldato.pelnovo.core.cliservices.BackupDestinationService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "netbackup", description = "Create new Veritas NetBackup backup destination @|fg(226) -n <NAME> -p <POLICY> -s <SCHEDULE> -c <CLIENT_NAME>|@", requiredOptionMarker = '*')
public class BackupDestinationCreateVeritasNetBackup implements Runnable {

    /**
     * Annotation attributes need compile-time constants, so these defaults are static final
     * literals rather than computed values.
     */
    private static final String CLIENT_HOME_PATH = "/usr/openv/netbackup";
    /**
     * Used word for word as the default export path; this class does not resolve it against any
     * symlink.
     */
    private static final String REAL_EXPORT_PATH = "/dir/pointed/by/pelnovo_data/symlink";
    private static final String CLIENT_LOG_PATH = "/tmp";

    @Option(names = {"-n", "--name"}, description = "Backup destination name", required = true)
    String name;

    @Option(names = {"-p", "--policy"}, description = "Policy name assigned in NetBackup to the client used by Jaldato Backup & Recovery", required = true)
    String policy;

    @Option(names = {"-s", "--schedule"}, description = "Name of the schedule assigned in NetBackup to the client used by Jaldato Backup & Recovery " +
            "backup schedules are controlled by Jaldato Backup & Recovery, so no specific values should be configured in NetBackup", required = true)
    String schedule;

    @Option(names = {"-c", "--client-name"}, description = "Name of the client that owns backups - create separate backup destinations for each Jaldato Backup & Recovery Node that interacts with NetBackup", required = true)
    String clientName;

    @Option(names = {"-hp", "--home-path"}, description = "Directory of the NetBackup client", required = false, defaultValue = CLIENT_HOME_PATH)
    String homePath;

    @Option(names = {"-rp", "--real-export-path"}, description = "NetBackup client requires export path", required = false, defaultValue = REAL_EXPORT_PATH)
    String realExportPath;

    @Option(names = {"-lp", "--log-path"}, description = "Directory where backup/restore sessions will be written", required = false, defaultValue = CLIENT_LOG_PATH)
    String logPath;

    @Override
    public void run() {
        // The arguments are all Strings and positional, so their order must match createNetBackup
        // exactly; a swap would still compile.
        BackupDestinationService.createNetBackup(name, policy, schedule, clientName, homePath, realExportPath, logPath);
    }
}
