/*
 * Runs disk inspection and ownership commands on a KVM host over one SSH connection. Answers come
 * from command text: lvs output tells whether a volume is thin or LVM at all, and qemu-img info
 * with the backing chain gives a disk's format and backing files. Every path, user and group
 * passes through shellQuote before reaching the remote shell; only listInternalDisks reads the
 * registry instead.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.LvList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.QCow2BackingChain;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmDiskSnapshotNotSupportedException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.lv.LvsOutputParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultKvmDiskClient implements KvmDiskClient {

    private static final Logger log = LogManager.getLogger(DefaultKvmDiskClient.class);

    /**
     * An lvs exit code of 5 is the only one read as no LVM support; every other code, including
     * other failures, lets the disk pass.
     */
    private static final int DOES_NOT_SUPPORT_LVM_ERROR_RETURN_CODE = 5;

    private final SshConnector ssh;

    /**
     * A thin volume is one whose first lvs entry reports a non-empty pool. If the JSON report
     * fails, the command is rerun with a plain pool column listing, which is read directly.
     */
    @Override
    public boolean isThin(String diskPath) {
        ExecResult result;
        try {
            // Any exception from the JSON run is caught and the plain listing tried instead; a
            // failure there is not caught and reaches the caller.
            result = ssh.exec(String.format("sudo lvs -o pool_lv --reportformat json %s", shellQuote(diskPath)), false, true);
        } catch (Exception e) {
            result = ssh.exec(String.format("sudo lvs --noheadings -o pool_lv %s", shellQuote(diskPath)), false, true);
            // Only the first output line is read, so a first line of two spaces then tp0 counts as
            // thin, while a blank first line means not thin.
            return StringUtils.isNotBlank(StringUtils.substringBefore(result.getOutput(), "\n"));
        }

        LvList lvs = parseLvListOutput(result.getOutput());
        return StringUtils.isNotEmpty(lvs.getPool());
    }

    @Override
    public void checkIfDisksSupportLvm(CheckIfDisksSupportLvmQuery query) {
        // Disks are checked in order and the first unsupported one throws, so later disks are not
        // checked.
        query.getDisks()
                .forEach(this::checkIfDiskSupportLvm);
    }

    @Override
    public KvmVmDisk.Format getFormat(String diskPath) {
        String info = getDiskInfoWithBackingChain(ssh, diskPath);
        // The first file format line belongs to the given disk itself, since chain output starts
        // with it; the formats of backing files are ignored.
        return KvmVmDisk.Format.getByTypeName(getDiskFileFormat(info));
    }

    @Override
    public QCow2BackingChain getQCow2BackingChain(String diskPath) {
        log.debug("Getting backing chain for {}", diskPath);

        String info = getDiskInfoWithBackingChain(ssh, diskPath);
        LinkedList<String> backingChain = new LinkedList<>();
        // Each image line names one file of the chain, top image first, e.g. top.qcow2, mid.qcow2,
        // base.qcow2.
        Pattern backingFilePattern = Pattern.compile("image: (.*)");
        Matcher matcher = backingFilePattern.matcher(info);
        while (matcher.find()) {
            String path = matcher.group(1).trim();

            if (path.isEmpty()) {
                log.warn("Backing file path is empty");
                continue;
            }

            log.debug("Backing file: {}", path);
            backingChain.add(path);
        }

        if (!backingChain.isEmpty()) {
            // Drops the disk's own entry: the example above gives [mid.qcow2, base.qcow2], and a
            // disk with no backing file gives an empty chain.
            backingChain.remove(0);
        }

        return QCow2BackingChain.of(backingChain);
    }

    @Override
    public void changeDisksOwner(ChangeDisksOwnerCommand changeDisksOwnerCommand) {
        // Chown runs once per path in list order, and its result is not inspected here.
        changeDisksOwnerCommand.getDiskPaths()
                .forEach(diskPath -> changeDiskOwner(changeDisksOwnerCommand.getUser(), changeDisksOwnerCommand.getGroup(), diskPath));
    }

    @Override
    public List<VirtualMachineDisk> listInternalDisks(String internalVirtualMachineId) {
        // Answers from the registry, not from the host.
        return Registry.repo().virtualMachineDisk().list(internalVirtualMachineId);
    }

    private void checkIfDiskSupportLvm(CheckIfDisksSupportLvmQuery.Disk disk) {
        if (!doesDiskSupportLvm(disk)) {
            String errorMessage = String.format("We currently do not support backup of: " +
                            "(disk type: %s, driver name: %s, driver type: %s). " +
                            "Path to not supported disk: %s}",
                    disk.getDriver().getDiskType(), disk.getDriver().getName(), ArrayUtils.toString(disk.getDriver().getTypes()), disk.getPath());
            log.error(errorMessage);
            throw new KvmDiskSnapshotNotSupportedException(errorMessage);
        }
    }

    private boolean doesDiskSupportLvm(CheckIfDisksSupportLvmQuery.Disk disk) {
        // The path wins when set; otherwise the source name is handed to lvs.
        String devicePath = Optional.ofNullable(disk.getPath()).orElse(disk.getSourceName());
        ExecResult result = ssh.exec(String.format("sudo lvs -o pool_lv %s", shellQuote(devicePath)), true, true);
        return result.getReturnCode() != DOES_NOT_SUPPORT_LVM_ERROR_RETURN_CODE;
    }

    private void changeDiskOwner(String user, String group, String diskPath) {
        // Runs for example sudo chown 'u':'g' '/d/vm1.qcow2', each value quoted on its own.
        ssh.exec(String.format("sudo chown %s:%s %s", shellQuote(user), shellQuote(group), shellQuote(diskPath)));
    }

    private LvList parseLvListOutput(String output) {
        // A null parse result becomes LvList.EMPTY, whose pool is an empty string, so the volume
        // then reads as not thin.
        LvsOutputParser lvsOutputParser = new LvsOutputParser();
        return LvList.of(lvsOutputParser.parseLvs(output));
    }

    private String getDiskFileFormat(String qemuInfo) {
        // Rejects text that is not qemu-img info output, such as an error message.
        if (!qemuInfo.contains("image:"))
            throw new IllegalArgumentException("Argument is not output of qemu-img info");
        Matcher matcher = Pattern.compile("file format: (.*)").matcher(qemuInfo);
        if (matcher.find()) {
            return matcher.group(1).trim();
        }
        return null;
    }

    public String getDiskInfoWithBackingChain(SshConnector ssh, String diskPath) {
        // Tries -U first (qemu-img force-share, reading without taking the image lock) and retries
        // without it when the run exits non-zero or prints qemu-img usage text; the retry result
        // is returned whatever its exit code.
        String cmd = getInfoCommand(diskPath, "--backing-chain", "-U");
        ExecResult result = ssh.exec(cmd, true, true);
        String info = result.getOutput();

        if (result.getReturnCode() != 0 || info.contains("usage: qemu-img")) {
            // try again without -U parameter
            String alternativeCmd = getInfoCommand(diskPath, "--backing-chain");
            info = ssh.exec(alternativeCmd).getOutput();
        }

        return info;
    }

    private String getInfoCommand(String filePath, String ...options) {
        ArrayList<String> cmd = new ArrayList<>(List.of(
                "sudo", "qemu-img", "info"
        ));
        cmd.addAll(Arrays.asList(options));
        cmd.add(shellQuote(filePath));
        // Only the path is quoted; options are joined as given, e.g. sudo qemu-img info
        // --backing-chain -U '/d/vm1.qcow2'.
        return String.join(" ", cmd);
    }

    // Wraps a value in single quotes for the remote shell, escaping embedded single quotes
    private static String shellQuote(String value) {
        // For example a'b becomes 'a'\''b', and a null value becomes 'null' through
        // String.valueOf.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    public static DefaultKvmDiskClient of(SshConnector sshConnector) {
        return new DefaultKvmDiskClient(sshConnector);
    }

    private DefaultKvmDiskClient(SshConnector ssh) {
        this.ssh = ssh;
    }
}
