/*
 * Implements the Avamar writer API by building command lines with AvamarCommands, running them
 * through CommandExecutor and parsing their output with CommandOutputParser. Lookups list all
 * backups or activities and select one by end time or id, throwing AvamarConnectorException when
 * none matches. The backup found by end time is remembered, so getBackupTime depends on an earlier
 * successful findBackupByEndTime on the same instance.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api;

import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivity;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarBackup;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.CommandOutputParser;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.commands.AvamarCommands;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public final class DefaultAvamarWriterApi implements AvamarWriterApi {

    /**
     * Pause in milliseconds, as passed to Thread.sleep: five seconds between status checks.
     */
    private static final int ACTIVITY_STATUS_CHECK_INTERVAL = 5000;

    private final AvamarCommands avamarCommands;
    private final CommandExecutor commandExecutor;
    private final CommandOutputParser commandOutputParser;

    /**
     * Set only by findBackupByEndTime and read by getBackupTime; it stays null until a lookup
     * succeeds.
     */
    private AvamarBackup avamarBackup;

    /**
     * mccliPath and account go to AvamarCommands to form every command line this instance runs.
     */
    public static AvamarWriterApi create(String mccliPath, String account) {
        AvamarCommands avamarCommands = new AvamarCommands(mccliPath, account);
        CommandExecutor commandExecutor = new CommandExecutor();
        CommandOutputParser commandOutputParser = new CommandOutputParser();
        return new DefaultAvamarWriterApi(avamarCommands, commandExecutor, commandOutputParser);
    }

    @Override
    public long backup(DestinationFile destinationFile) throws IOException {
        List<String> backupCmd = avamarCommands.backup(destinationFile.path().rawPath());
        ExecResult execResult = commandExecutor.exec(backupCmd, true);
        // The activity id parsed from the command output is what AvamarNativeWriter hands to the
        // activity monitor.
        return commandOutputParser.getActivityId(execResult.getOutput());
    }

    @Override
    public void removeBackupExpiration(AvamarBackup avamarBackup) throws IOException {
        // The created timestamp is reformatted into Avamar's date form and sent with the label
        // number to identify the backup.
        String created = DateTimeUtil.dateToAvamarCreatedDate(avamarBackup.getCreated());
        List<String> cmd = avamarCommands.removeBackupExpiration(avamarBackup.getLabelNum(), created);
        commandExecutor.exec(cmd, true);
    }

    @Override
    public AvamarBackup findBackupByEndTime(long backupEndTime) throws IOException {
        List<String> showBackupsCmd = avamarCommands.showBackups();
        ExecResult execResult = commandExecutor.exec(showBackupsCmd, true);
        List<AvamarBackup> avamarBackups = commandOutputParser.parseBackups(execResult.getOutput());
        List<Date> dates = convertBackupsToDate(avamarBackups);
        // Candidate dates come from each backup's created value, so the chosen Date maps back to
        // its backup by comparing getTime with getCreated. If no backup has that exact value,
        // BACKUP_RECOGNITION_ERROR is thrown before the field is reassigned.
        Date mostSuitableBackupByTimestamp = new BackupProviderUtil().findMostSuitableBackupByTimestamp(backupEndTime, dates);
        avamarBackup = avamarBackups.stream()
                .filter(v -> v.getCreated() == mostSuitableBackupByTimestamp.getTime())
                .findFirst()
                .orElseThrow(() -> new AvamarConnectorException(AvamarConnectorError.BACKUP_RECOGNITION_ERROR));
        return avamarBackup;
    }

    @Override
    public AvamarActivity findActivity(long activityId) throws IOException {
        List<String> showActivitiesCmd = avamarCommands.showActivities();
        ExecResult execResult = commandExecutor.exec(showActivitiesCmd, true);
        List<AvamarActivity> avamarActivities = commandOutputParser.parseActivities(execResult.getOutput());
        // Matches the exact activity id; if the id appears twice, the first listed wins, and no
        // match raises LISTING_ACTIVITY_FAILED.
        return avamarActivities.stream()
                .filter(a -> a.getId() == activityId)
                .findFirst()
                .orElseThrow(() -> new AvamarConnectorException(AvamarConnectorError.LISTING_ACTIVITY_FAILED));
    }

    @Override
    public OffsetDateTime getBackupTime() {
        // The remembered created value is treated as epoch milliseconds and converted with
        // DateTimeUtil.
        Date date = new Date(avamarBackup.getCreated());
        return DateTimeUtil.toOffsetDateTimeWithZoneDefault(date);
    }

    @Override
    public void checkStatusInterval() throws IOException, InterruptedException {
        // Only sleeps; an interrupt reaches the caller as InterruptedException.
        Thread.sleep(ACTIVITY_STATUS_CHECK_INTERVAL);
    }

    private List<Date> convertBackupsToDate(List<AvamarBackup> avamarBackups){
        return avamarBackups.stream().map(v -> new Date(v.getCreated())).collect(Collectors.toList());
    }

    private DefaultAvamarWriterApi(AvamarCommands avamarCommands, CommandExecutor commandExecutor, CommandOutputParser commandOutputParser) {
        this.avamarCommands = avamarCommands;
        this.commandExecutor = commandExecutor;
        this.commandOutputParser = commandOutputParser;
    }
}
