/*
 * Runs iscsiadm and related commands with sudo through a CommandExecutor to discover, log in to,
 * log out of and delete iSCSI targets, list sessions and write an initiator file. Each method
 * builds a fixed argument list and executes it. Discovery output is parsed into target names,
 * while session listing and initiator writing return raw output lines. Login and logout wrap
 * IOException in NutanixExportException, and the other methods let it propagate.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LinuxIscsiClient implements IscsiClient {
    private static final Logger log = LogManager.getLogger(LinuxIscsiClient.class);

    private final CommandExecutor executor;
    private static final String SUDO          = "sudo";
    private static final String ISCSIADM      = "iscsiadm";

    private static final String MODE_FLAG         = "--mode";
    private static final String TYPE_FLAG         = "--type";
    private static final String PORTAL_FLAG       = "--portal";
    private static final String TARGET_NAME_FLAG  = "--targetname";
    private static final String OP_DELETE_FLAG    = "--op=delete";
    private static final String LOGIN_FLAG        = "--login";
    private static final String LOGOUT_FLAG       = "--logout";

    private static final String DISCOVERY_MODE    = "discovery";
    private static final String NODE_MODE         = "node";
    private static final String SEND_TARGETS_TYPE = "sendtargets";
    private static final int     PRINT_LEVEL         = 3;
    private static final String  PRINT_FLAG          = "--print";
    private static final String SESSION_MODE = "session";

    public LinuxIscsiClient() {
        this(new CommandExecutor());
    }

    public LinuxIscsiClient(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public List<String> discoverTargets(String dataServiceIp, String volumeGroupId) throws IOException {
        // Sendtargets discovery lists every target the portal exposes; the volume group filter is
        // applied to the output afterwards.
        List<String> cmd = List.of(
                SUDO, ISCSIADM,
                MODE_FLAG,  DISCOVERY_MODE,
                TYPE_FLAG,  SEND_TARGETS_TYPE,
                PORTAL_FLAG, dataServiceIp
        );

        log.info("Discovering iSCSI targets on {}", dataServiceIp);
        ExecResult result = executor.exec(cmd);

        String output = result.getOutput().trim();
        // Blank output means no targets, so an empty list is returned without parsing.
        if (output.isEmpty()) {
            log.warn("No targets discovered for portal {}", dataServiceIp);
            return Collections.emptyList();
        }

        Pattern pattern = Pattern.compile("^" + Pattern.quote(dataServiceIp) + "(?=[:,])\\S* (.*)");
        // Only targets whose name contains volumeGroupId as a substring are kept, which drops
        // lines for other volume groups on the same portal.
        List<String> targets = Arrays.stream(output.split("\n"))
                .map(String::trim)
                .map(pattern::matcher)
                .filter(Matcher::find)
                .map(m -> m.group(1))
                .filter(target -> target.contains(volumeGroupId))
                .collect(Collectors.toList());

        log.info("Discovered {} iSCSI targets for VG {}: {}", targets.size(), volumeGroupId, targets);
        return targets;
    }

    @Override
    public void loginToTarget(String dataServiceIp, String volumeGroupId) {
        // The value named volumeGroupId is passed as --targetname, so callers must supply the full
        // target name, such as one returned by discoverTargets.
        List<String> cmd = List.of(
                SUDO, ISCSIADM,
                MODE_FLAG, NODE_MODE,
                TARGET_NAME_FLAG, volumeGroupId,
                PORTAL_FLAG, dataServiceIp,
                LOGIN_FLAG
        );

        log.info("Logging in to iSCSI target {}@{}", volumeGroupId, dataServiceIp);

        try {
            executor.exec(cmd);
        } catch (IOException e) {
            // IOException becomes an unchecked NutanixExportException, which is why this method
            // declares no throws clause.
            throw new NutanixExportException(NutanixExportErrorCode.ISCSI_COULD_NOT_LOGIN_TO_TARGET, e);
        }
    }

    @Override
    public void logoutFromTarget(String dataServiceIp, String volumeGroupId) {
        List<String> cmd = List.of(
                SUDO, ISCSIADM,
                MODE_FLAG, NODE_MODE,
                TARGET_NAME_FLAG, volumeGroupId,
                PORTAL_FLAG, dataServiceIp,
                LOGOUT_FLAG
        );

        log.info("Logging out from iSCSI target {}@{}", volumeGroupId, dataServiceIp);

        try {
            executor.exec(cmd);
        } catch (IOException e) {
            // Logout failures are wrapped the same way, with their own error code.
            throw new NutanixExportException(NutanixExportErrorCode.ISCSI_COULD_NOT_LOGOUT_FROM_TARGET, e);
        }
    }

    @Override
    public void deleteDiscoveredTargets(String dataServiceIp) throws IOException {
        // Removes the discovery records for the whole portal, not just one volume group's targets.
        List<String> cmd = List.of(
                SUDO, ISCSIADM,
                MODE_FLAG, DISCOVERY_MODE,
                PORTAL_FLAG, dataServiceIp,
                OP_DELETE_FLAG
        );
        log.info("Deleting discovered targets for portal {}", dataServiceIp);
        executor.exec(cmd);
    }

    @Override
    public void deleteDiscoveredTarget(String dataServiceIp, String target) throws IOException {
        // Deletes the node record for a single target, leaving other discovered targets in place.
        List<String> cmd = List.of(
                SUDO, ISCSIADM,
                MODE_FLAG, NODE_MODE,
                TARGET_NAME_FLAG, target,
                PORTAL_FLAG, dataServiceIp,
                OP_DELETE_FLAG
        );
        log.info("Deleting discovered target {} for portal {}", target, dataServiceIp);
        executor.exec(cmd);
    }

    @Override
    public List<String> listAttachedTargets() throws IOException {
        List<String> cmd = Arrays.asList(SUDO, ISCSIADM, MODE_FLAG, SESSION_MODE, PRINT_FLAG, Integer.toString(PRINT_LEVEL));
        ExecResult result = executor.exec(cmd);
        // Session output is returned as raw lines without parsing; empty output still gives a list
        // holding one empty string.
        String[] lines = result.getOutput().trim().split("\n");
        return List.of(lines);
    }

    @Override
    public List<String> initInitiatorFile(Path initiatorFilePath) throws IOException {
        // Generates a fresh name with iscsi-iname, then writes the single line
        // InitiatorName=<name> through sudo tee, which replaces the file and echoes the line; the
        // returned list holds that echo, in the format IqnIscsiReader parses.
        String iqn = executor.exec(List.of("/usr/sbin/iscsi-iname"))
                .getOutput()
                .trim();

        log.info("IQN value: {}", iqn);

        List<String> cmd = List.of(
                "bash", "-lc",
                "echo \"InitiatorName=" + iqn + "\" | sudo tee "
                        + initiatorFilePath
        );

        ExecResult result = executor.exec(cmd);
        String[] lines = result.getOutput().trim().split("\n");
        return List.of(lines);
    }
}
