/*
 * Runs chown on a request's file path to set a fixed user and group, but only when the request
 * enables owner change.
 */
package eu.jaldato.pelnovo.vmware.service.utils;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.cmdexecutor.CmdExecException;
import eu.jaldato.pelnovo.vmware.service.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper.ProcessWrapperException;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Logger;

public class OwnershipChanger {
    private static final Logger LOGGER = AgentLogger.getLogger();

    public static void changeOwnerGroupAndUserToPelnovo(ConnectorRequest request, boolean recursive) {
        // Nothing happens when the request does not enable owner change.
        if (!request.isBackupFileOwnerChangeForVmwareEnabled()) {
            return;
        }
        final List<String> cmd = new ArrayList<>(List.of("chown", "pelnovo:pelnovo", request.getFilePath()));

        if (recursive) {
            // -R is appended after the path, so the change applies to everything below a
            // directory.
            cmd.add("-R");
        }
        final CommandExecutor commandExecutor = CommandExecutor.toProd();

        try {
            commandExecutor.exec(cmd, true);
        } catch (ProcessWrapperException | CmdExecException e) {
            LOGGER.error("Could not chown file {}", request.getFilePath(), e);
        }
    }
}
