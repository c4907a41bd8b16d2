/*
 * Runs a NetBackup bpbackup save for one path and reports what was run. A factory or constructor
 * pairs a progress log path with a command executor. saveDirectory first validates the params,
 * then builds the argument list from the home directory, the options and the log path. It hands
 * that list to the executor and fills a NetBackupSaveResult with the command, the log path, the
 * client and the size.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.LogReaderCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.NetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log.ProgressLogPathGenerator;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.NetBackupProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.progressmonitor.TransferSpeedCache;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// Builds and runs:
// bpbackup -w [-p policy_name] [-s sched_label] [-k keyword] [-h client] [-L progress_log -en] pathname

public class NetBackupSaveFilesCommand implements SaveFilesCommand {

    private static final Logger log = LogManager.getLogger(NetBackupSaveFilesCommand.class);

    private final String netBackupHomeDir;
    private final String progressLogPath;
    private final NetBackupCommandExecutor commandExecutor;
    private final long totalSize;
    /**
     * Six hours in milliseconds; only the factory that builds its own LogReaderCommandExecutor
     * uses it.
     */
    private static final long DEFAULT_TIMEOUT = TimeUnit.HOURS.toMillis(6);
    private static final String COMMAND = "bpbackup";

    /**
     * The generated log path is given both to the executor and, through the field, to the -L
     * option, so both refer to the same file. The executor is also seeded with the last transfer
     * speed from the shared TransferSpeedCache and with totalSize.
     */
    public static NetBackupSaveFilesCommand of(String netBackupHomeDir, String progressLogDir, NetBackupProgressMonitor progressMonitor, long totalSize) {
        final String progressLogPath = ProgressLogPathGenerator.of().getLogPath(progressLogDir);
        long lastTransferSpeed = TransferSpeedCache.getInstance().getLastTransferSpeedBytesPerSec();
        final LogReaderCommandExecutor commandExecutor = LogReaderCommandExecutor.of(progressLogPath, DEFAULT_TIMEOUT, progressMonitor, lastTransferSpeed, totalSize);

        return new NetBackupSaveFilesCommand(netBackupHomeDir, progressLogPath, commandExecutor, totalSize);
    }

    /**
     * The caller supplies the executor, and the log path is used as given; a null or blank path
     * leaves -L out of the command.
     */
    public static NetBackupSaveFilesCommand of(String netBackupHomeDir, String progressLogPath, NetBackupCommandExecutor commandExecutor, long totalSize) {
        return new NetBackupSaveFilesCommand(netBackupHomeDir, progressLogPath, commandExecutor, totalSize);
    }

    public NetBackupSaveFilesCommand(String netBackupHomeDir, String progressLogPath, NetBackupCommandExecutor commandExecutor, long totalSize) {
        this.netBackupHomeDir = netBackupHomeDir;
        this.progressLogPath = progressLogPath;
        this.commandExecutor = commandExecutor;
        this.totalSize = totalSize;
    }

    @Override
    public NetBackupSaveResult saveDirectory(NetBackupSaveFilesCommandParams params) throws IOException {
        // These are checked here, not in the constructor, so an object built with nulls fails only
        // on its first save.
        Objects.requireNonNull(netBackupHomeDir, "netBackupHomeDir cannot be null");
        Objects.requireNonNull(commandExecutor, "commandExecutor cannot be null");

        // Validity needs a non-empty path, policy, tag and client; a missing schedule is still
        // accepted.
        if (!params.isValid()) {
            log.error("Params for {} command: {} are invalid", COMMAND, params.toString());
            throw new NetBackupException(NetBackupErrorCode.SAVE_FILE_PARAMS_ARE_INVALID);
        }

        // The result's constructor records the start time, so the measured time covers building
        // and running the command; if execute throws, no result is returned.
        NetBackupSaveResult result = new NetBackupSaveResult();
        ArrayList<String> command = buildCommand(params);
        result.setExecutedCommand(command);
        log.debug("Executing NetBackup save: {}", String.join(" ", command));
        commandExecutor.execute(command);
        result.setProgressLogPath(progressLogPath);
        result.setClientName(params.getClientName());
        result.setTotalSize(totalSize);
        result.finish();
        return result;
    }

    private ArrayList<String> buildCommand(NetBackupSaveFilesCommandParams params) {
        // For example, a home of "/opt/nb" gives "/opt/nb/bin/bpbackup".
        String cmd = Paths.get(netBackupHomeDir, "bin", COMMAND).toString();

        ArrayList<String> command = new ArrayList<>();
        command.add(cmd);
        command.add("-w");


        // Each option pair is added only when its value is neither null nor empty, so an unset
        // option never leaves a flag without a value.
        if (StringUtils.isNotEmpty(params.getPolicyName())) {
            command.add("-p");
            command.add(params.getPolicyName());
        }

        if (StringUtils.isNotEmpty(params.getScheduleName())) {
            command.add("-s");
            command.add(params.getScheduleName());
        }

        if (StringUtils.isNotEmpty(params.getBackupTag())) {
            command.add("-k");
            command.add(params.getBackupTag());
        }

        if (StringUtils.isNotEmpty(params.getClientName())) {
            command.add("-h");
            command.add(params.getClientName());
        }

        // Unlike the options above, this check uses isBlank, so a path of only whitespace also
        // omits -L; -en is added only together with -L.
        if (progressLogPath != null && !progressLogPath.isBlank()) {
            command.add("-L");
            command.add(progressLogPath);

            command.add("-en");
        }

        // The path is always the last argument. For example, policy P, tag K, client C and no
        // schedule give: bpbackup, -w, -p, P, -k, K, -h, C, -L, log, -en, path.
        command.add(params.getPath());
        return command;
    }

}
