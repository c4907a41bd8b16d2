/*
 * Checks that every listed client can be reached by running the bplist program from the NetBackup
 * home once per client, at path "/" over a one-hour window a day back. testAccess drives the loop,
 * and testAccessToClient builds the argument list through buildCommand and netBackupBin. It then
 * runs that list through the injected executor with the stored timeout and turns failures into
 * NetBackupException, except for one exit status that counts as success.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bptestnetconn;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.DefaultNetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.NetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor
public class NetBackupTestAccessCommand implements TestAccessCommand {
    private final String netBackupHome;
    /**
     * Each entry triggers one command run; an empty list runs nothing and passes.
     */
    private final List<String> clientNames;
    private final NetBackupCommandExecutor commandExecutor;

    /**
     * Milliseconds, handed unchanged to the executor on every run.
     */
    private final long timeout;

    private static final long DEFAULT_TIMEOUT = TimeUnit.SECONDS.toMillis(60);
    private static final String COMMAND = "bplist";

    /**
     * Uses a fresh default executor and the 60-second default timeout.
     */
    public static NetBackupTestAccessCommand of(String netBackupHome, List<String> clientNames) {
        return new NetBackupTestAccessCommand(netBackupHome, clientNames,
                DefaultNetBackupCommandExecutor.of(), DEFAULT_TIMEOUT);
    }

    public static NetBackupTestAccessCommand of(String netBackupHome, List<String> clientNames,
                                                NetBackupCommandExecutor commandExecutor, long timeout) {
        return new NetBackupTestAccessCommand(netBackupHome, clientNames, commandExecutor, timeout);
    }

    @Override
    public void testAccess() {
        final String testPath = "/";
        // The first client that fails throws out of the loop, so later clients are not tested.
        for (String clientName : clientNames) {
            testAccessToClient(testPath, clientName);
        }
    }

    private void testAccessToClient(String path, String clientName) {
        try {
            ArrayList<String> command = buildCommand(path, clientName);

            log.debug("Executing: {}", String.join(" ", command));
            // Passing true makes a failing run reach the catch below as a CmdExecException whose
            // error text is inspected; the ExecResult itself is ignored.
            commandExecutor.execute(command, true, timeout);
        } catch (CmdExecException e) {
            // Both status checks are substring matches on the error text, so a null error skips
            // them and falls through to the generic failure.
            String error = e.getResultError();
            if (error != null && error.contains("EXIT STATUS 135")) {
                log.error(e);
                throw new NetBackupException(
                        NetBackupErrorCode.ACCESS_TEST_FAILED,
                        String.format("Could not access to client %s - NetBackup error 135", clientName));
            }
            // Exit status 227 is accepted as a successful access test
            if (error != null && error.contains("EXIT STATUS 227")) {
                return;
            }

            // Any other command failure keeps the original exception as the cause.
            throw new NetBackupException(NetBackupErrorCode.ACCESS_TEST_FAILED, e);
        } catch (IOException e) {
            throw new NetBackupException(NetBackupErrorCode.ACCESS_TEST_FAILED, e);
        }
    }

    private ArrayList<String> buildCommand(String path, String clientName) {
        // Query a one-hour window ending 24 hours ago
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
        // For example, at 14:30:00 now, endDate is 14:30:00 and startDate is 13:30:00, both on the
        // previous day.
        String endDate = now.minusHours(24).format(formatter);
        String startDate = now.minusHours(25).format(formatter);
        Objects.requireNonNull(path, "path must not be null");
        Objects.requireNonNull(clientName, "clientName must not be null");

        final ArrayList<String> command = new ArrayList<>();

        // Arguments come out as <home>/bin/bplist -C <client> -s <start> -e <end> /.
        command.add(netBackupBin(netBackupHome, COMMAND));
        command.addAll(List.of("-C", clientName));
        command.addAll(List.of("-s", startDate));
        command.addAll(List.of("-e", endDate));
        command.add(path);
        return command;
    }

    private String netBackupBin(String home, String cmd) {
        // Paths joins with the platform separator, so home /opt/nb gives /opt/nb/bin/bplist on
        // Unix.
        return Paths.get(home, "bin", cmd).toString();
    }
}
