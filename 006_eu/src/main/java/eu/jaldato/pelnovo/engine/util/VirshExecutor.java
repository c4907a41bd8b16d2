/*
 * Runs virsh commands over one SSH connection to manage libvirt domains, networks, snapshots and
 * block jobs. Each public method formats a virsh subcommand, escapes its name, path or target
 * arguments and passes the command to one of three exec overloads. Those overloads prefix "sudo
 * virsh " and hand the command to the SshConnector fixed at construction. Most methods return the
 * raw ExecResult, while isVmRunning, isBlockJobRunning and getDiskPathsToDiskTargets read its
 * output text. Instances are created only through of.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VirshExecutor {

    private static final Logger log = LogManager.getLogger(VirshExecutor.class);

    private static final String DESTROY_CMD = "destroy";
    private static final String START_CMD = "start";
    private static final String DEFINE_CMD = "define";
    private static final String UNDEFINE_CMD = "undefine";
    private static final String FREEZE_CMD = "domfsfreeze";
    private static final String THAW_CMD = "domfsthaw";
    private static final String DUMPXML_CMD = "dumpxml";
    private static final String LIST_CMD = "list";
    private static final String UPDATE_DEVICE_CMD = "update-device";
    private static final String NET_LIST_CMD = "net-list";
    private static final String NET_DUMPXML_CMD = "net-dumpxml";
    private static final String DOMSTATE_CMD = "domstate";
    private static final String DOMBLKLIST_CMD = "domblklist";
    private static final String BLOCKJOB_CMD = "blockjob";
    private static final String SNAPSHOT_CREATE_AS_CMD = "snapshot-create-as";
    private static final String SNAPSHOT_DELETE_CMD = "snapshot-delete";
    private static final String BLOCKCOMMIT_CMD = "blockcommit";


    /**
     * Substrings of the domstate output that isVmRunning treats as a running domain.
     */
    private static final String RUNNING_STATE = "running";
    private static final String IDLE_STATE = "idle";


    private final SshConnector sshConnector;

    public static VirshExecutor of(SshConnector sshConnector) {
        return new VirshExecutor(sshConnector);
    }

    public ExecResult destroy(String vmNameOrUuid) {
        return exec(String.format("%s %s", DESTROY_CMD, escape(vmNameOrUuid)));
    }

    public ExecResult start(String vmName) {
        return exec(String.format("%s %s", START_CMD, escape(vmName)));
    }

    public ExecResult define(String dstFilePath) {
        return exec(String.format("%s %s", DEFINE_CMD, escape(dstFilePath)));
    }

    public ExecResult freeze(String vmName) {
        return exec(String.format("%s %s", FREEZE_CMD, escape(vmName)));
    }

    public ExecResult thaw(String vmName) {
        return exec(String.format("%s %s", THAW_CMD, escape(vmName)));
    }

    /**
     * The only command whose exit-code and error-output flags come from the caller; every other
     * command uses false for both.
     */
    public ExecResult dumpXml(String vmNameOrUuid, boolean ignoreErrorCode, boolean ignoreErrorOutput) {
        return exec(String.format("%s %s", DUMPXML_CMD, escape(vmNameOrUuid)), ignoreErrorCode, ignoreErrorOutput);
    }

    public ExecResult listVms(boolean byUuid) {
        if (byUuid) {
            return exec(String.format("%s --all --uuid", LIST_CMD));
        }
        return exec(String.format("%s --all", LIST_CMD));
    }

    /**
     * The same listing as above, with a timeout passed through to the connector.
     */
    public ExecResult listVms(boolean byUuid, long timeout) {
        if (byUuid) {
            return exec(String.format("%s --all --uuid", LIST_CMD), timeout);
        }
        return exec(String.format("%s --all", LIST_CMD), timeout);
    }

    /**
     * Undefines the domain and removes the snapshot metadata related to it.
     * Command:  virsh undefine domain --snapshots-metadata
     */
    public ExecResult undefine(String vmNameOrUuid) {
        return exec(String.format("%s %s --snapshots-metadata", UNDEFINE_CMD, escape(vmNameOrUuid)));
    }

    public ExecResult updateDevice(String vmNameOrUuid, String xmlPath) {
        return exec(String.format("%s %s %s", UPDATE_DEVICE_CMD, escape(vmNameOrUuid), escape(xmlPath)));
    }

    public ExecResult getVmState(String vmNameOrUuid) {
        return exec(String.format("%s %s", DOMSTATE_CMD, escape(vmNameOrUuid)));
    }

    public ExecResult listNetworks() {
        return exec(String.format("%s --all --name", NET_LIST_CMD));
    }

    public ExecResult netDumpXml(String networkNameOrUuid) {
        return exec(String.format("%s %s", NET_DUMPXML_CMD, escape(networkNameOrUuid)));
    }

    /**
     * Matches by substring anywhere in the output, so either "running" or "idle" counts as running
     * and any other state gives false.
     */
    public boolean isVmRunning(String vmNameOrUuid) {
        String output = getVmState(vmNameOrUuid).getOutput();

        return output.contains(RUNNING_STATE) || output.contains(IDLE_STATE);
    }

    public Map<String, String> getDiskPathsToDiskTargets(String vmNameOrUuid) {
        String output = exec(String.format("%s %s", DOMBLKLIST_CMD, escape(vmNameOrUuid))).getOutput();
        // Keys are disk paths and values are target devices, so a row "vda /img/a.qcow2" maps
        // "/img/a.qcow2" to "vda".
        return new HashMap<>(parseDomBlkListToDiskPathAndDiskTarget(output, this.sshConnector));
    }

    public boolean isBlockJobRunning(String vmNameOrUuid, String target){
        String output = exec(String.format("%s %s %s", BLOCKJOB_CMD, escape(vmNameOrUuid), escape(target))).getOutput();
        // Any output other than the "No current block job for" message counts as a running job.
        return !output.contains("No current block job for");
    }

    public ExecResult createSnapshotOnRunningVm(String vmNameOrUuid, String snapName, String diskSpecFlag){
        // The snapshot name and diskSpecFlag are inserted unescaped, and diskSpecFlag directly
        // follows the name, so a caller passing disk specs must begin diskSpecFlag with its own
        // leading space.
        return exec(String.format("%s --domain %s %s%s --disk-only --atomic", SNAPSHOT_CREATE_AS_CMD, escape(vmNameOrUuid), snapName, diskSpecFlag));
    }

    public ExecResult removeSnapshotMetadata(String vmNameOrUuid, String snapName) {
        // The snapshot name is passed as written; the --metadata flag is added after it.
        return exec(String.format("%s %s %s --metadata", SNAPSHOT_DELETE_CMD, escape(vmNameOrUuid), snapName));
    }

    public ExecResult blockCommitWithRetry(String vmNameOrUuid, String target, String snapOpts, String otherOpts) {
        // snapOpts and otherOpts are inserted verbatim, so each can carry several flags.
        return exec(String.format("%s %s %s %s %s", BLOCKCOMMIT_CMD, escape(vmNameOrUuid), escape(target), snapOpts, otherOpts));
    }

    private ExecResult exec(String command) {
        return sshConnector.exec(String.format("sudo virsh %s", command), false, false);
    }

    private ExecResult exec(String command, boolean ignoreErrorCode, boolean ignoreErrorOutput) {
        return sshConnector.exec(String.format("sudo virsh %s", command), ignoreErrorCode, ignoreErrorOutput);
    }

    private ExecResult exec(String command, long timeout) {
        return sshConnector.exec(String.format("sudo virsh %s", command), timeout, false, false);
    }

    private String escape(String element) {
        // Puts a backslash before each hyphen and space, so "my vm-1" reaches the remote shell as
        // "my\ vm\-1".
        return element.replace("-", "\\-").replace(" ", "\\ ");
    }

    private static Map<String, String> parseDomBlkListToDiskPathAndDiskTarget(String text, SshConnector sshConnector) {
        Map<String, String> result = new HashMap<>();
        String lines[] = text.split(System.getProperty("line.separator"));
        // Starts at index 2 to skip the header row and the separator row that domblklist prints
        // before its data rows.
        for (int lineIndex = 2; lineIndex < (lines.length); lineIndex++) {
            // The first token (no spaces) is the target and the rest of the line is captured as
            // group 1, the path; removing group 1 from the whole match leaves the target, so "vda
            // /img/a.qcow2" gives target "vda".
            String pattern = "^[^ ]*\\s+(.+)$";
            Pattern p = Pattern.compile(pattern);

            Matcher m = p.matcher(lines[lineIndex].trim());
            if (m.find()) {
                String target = m.group(0).replace(m.group(1), "").trim();
                String path = m.group(1).trim();
                // device paths such as /dev/mapper/... are resolved to the real path they link to
                if (path.startsWith("/dev/")) {
                    path = LibvirtUtil.convertMapperPathToRealPath(path, sshConnector);
                }
                // Rows where the target or the path, including a resolved path, is empty are left
                // out of the map.
                if (StringUtils.isNotEmpty(path) && StringUtils.isNotEmpty(target))
                    result.put(path, target);
            }
        }
        return result;
    }

    public SshConnector getSshConnector() {
        return sshConnector;
    }

    private VirshExecutor(SshConnector sshConnector) {
        this.sshConnector = sshConnector;
    }

}
