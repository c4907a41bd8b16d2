/*
 * Runs virsh and shell commands on a hypervisor over SSH to commit disk snapshots into their
 * backing images and to rewrite a VM's disk definition. execBlockCommitSnapshot commits one disk's
 * snapshot and deletes the snapshot file only after a zero return code. replaceDevicePath reads
 * the VM's XML and picks the disk element naming the old path. It swaps in the new path, switches
 * the type between qcow2 and raw when the new file's format requires it, and applies the element
 * through an uploaded temporary file that is removed afterwards.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.MetadataParser;
import eu.jaldato.pelnovo.engine.kernel.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class encapsulate operations performed using libvirt cli (virsh)
 */
final class OpenStackVirshUtil {
    private static final Logger log = LogManager.getLogger(OpenStackVirshUtil.class);
    public static final String SNAP_PREFIX = "pelnoVo-";

    /**
     * Ends with a space so the snapshot path can be appended directly, giving --shallow --top
     * followed by the path.
     */
    private static final String SHALLOW_TOP_FLAG = "--shallow --top ";
    private static final String PIVOT_FLAG = "--pivot";
    private static final String WAIT_FLAG = "--wait";

    /**
     * Commit changes made in block device to its backing image. Runs virsh over SSH, equivalent to command:
     * <p>
     * virsh blockcommit VM_NAME TARGET --shallow --top SNAPSHOT_PATH --pivot|--wait
     * <p>
     * The snapshot file is removed when the commit succeeds.
     */
    public static List<ExecResult> execBlockCommitSnapshot(SshConnector ssh, String vmName, String snapName, Set<String> activeDiskSnaps, OpenStackDiskSnapshot disk) {
        String target = disk.getDeviceLetters();
        String snapshotPath = FileUtil.generateSnapshotPath(disk.getDiskPath(), snapName);
        String snapOpts = SHALLOW_TOP_FLAG + snapshotPath;
        // --pivot is chosen when activeDiskSnaps holds this snapshot path, so virsh switches the
        // disk to its backing image after the commit. Otherwise --wait only blocks until the
        // commit ends.
        String otherOpts = activeDiskSnaps.contains(snapshotPath) ? PIVOT_FLAG : WAIT_FLAG;
        ExecResult sshResult = VirshExecutor.of(ssh).blockCommitWithRetry(vmName, target, snapOpts, otherOpts);
        // Called whatever the return code, and before any file is deleted.
        OpenStackLibvirtUtil.waitForDiskSnapshotRemoval(ssh, vmName, target);
        // A failed commit keeps the snapshot file. On success the rm result is the second list
        // element.
        if (sshResult.getReturnCode() == 0)
            return Arrays.asList(sshResult, removeSnapshotFile(ssh, snapshotPath));
        return Collections.singletonList(sshResult);
    }

    private static ExecResult removeSnapshotFile(SshConnector ssh, String snapshotPath) {
        // rm -f also returns success when the file is already gone.
        return ssh.exec(String.format("rm -f \"%s\"", snapshotPath));
    }

    /**
     * Replace disk configuration section in libvirt with changed one
     *
     * @param ssh      SSH connection to Hypervisor
     * @param vmName   Name of the VM
     * @param origPath original snapshot path
     * @param newPath  active disk path
     * @throws ExternalAPIException if disk entry with the original path wasn't found.
     */
    public static ExecResult replaceDevicePath(SshConnector ssh, String vmName, String origPath, String newPath) throws IOException {
        // Takes the first disk element whose text contains origPath anywhere. With no match an
        // ExternalAPIException is thrown before anything is changed on the hypervisor.
        String currentDiskEntry = getDiskTagsFromMetadata(ssh, vmName).stream()
                .filter(d -> d.contains(origPath)).findFirst()
                .orElseThrow(() -> new ExternalAPIException(String.format("Disk entry %s not found in dumpxml", origPath)));
        // The debug line logs the element after this step as the old entry, so the logged before
        // and after differ only by path and type.
        currentDiskEntry = OpenStackLibvirtMetadataUtils.removeOldBackingStore(currentDiskEntry);
        String currentDiskEntryUpdated = updateDiskEntry(ssh, origPath, newPath, currentDiskEntry);
        log.debug("Updating disk for VM {} from \n {} to: \n {}", vmName, currentDiskEntry, currentDiskEntryUpdated);
        return updateDevice(ssh, vmName, currentDiskEntryUpdated);
    }

    public static List<String> getDiskTagsFromMetadata(SshConnector ssh, String vmName) {
        // Dumps the VM's XML over SSH and cuts it into pieces between the <disk and </disk>
        // markers, one string per disk element.
        String vmMeta = VirshExecutor.of(ssh).dumpXml(vmName, false, false).getOutput();
        return Arrays.asList(MetadataParser.getTags(vmMeta, "<disk", "</disk>"));
    }

    private static String updateDiskEntry(SshConnector ssh, String origPath, String newPath, String currentDiskEntry) {
        final String qcow2Type = "type='qcow2'";
        final String rawType = "type='raw'";
        boolean isCurrentDiskQcow = currentDiskEntry.contains(qcow2Type);
        // Because && short-circuits, only one of the two format probes runs. A qcow2 entry becomes
        // raw when the new file is raw, a non-qcow2 entry becomes qcow2 when the file is qcow2,
        // and all other cases keep the type.
        boolean changeFormatToRawNeeded = isCurrentDiskQcow &&
                LibvirtDiskFormat.RAW.equals(QemuUtil.checkRemoteDiskFileFormat(ssh, newPath));
        boolean changeFormatToQcowNeeded = !isCurrentDiskQcow &&
                LibvirtDiskFormat.QCOW2.equals(QemuUtil.checkRemoteDiskFileFormat(ssh, newPath));
        currentDiskEntry = replacePath(currentDiskEntry, origPath, newPath);
        if (changeFormatToRawNeeded)
            currentDiskEntry = replaceFormat(currentDiskEntry, qcow2Type, rawType);
        else if (changeFormatToQcowNeeded)
            currentDiskEntry = replaceFormat(currentDiskEntry, rawType, qcow2Type);
        return currentDiskEntry;
    }

    private static String replacePath(String currentDiskEntry, String from, String to) {
        // Matches the old path between an opening quote and a closing quote, absorbing extra
        // quotes after it and keeping the quote characters found, so file='/a.snap' becomes
        // file='/b.img'. Pattern.quote and quoteReplacement make dots or dollar signs in either
        // path literal.
        return currentDiskEntry.replaceAll("(['\"])" + Pattern.quote(from) + "['\"]*(['\"])", "$1" + Matcher.quoteReplacement(to) + "$2");
    }

    private static String replaceFormat(String currentDiskEntry, String from, String to) {
        // Replaces every occurrence in the element. The type strings passed in contain no regex
        // metacharacters, so they match literally.
        return currentDiskEntry.replaceAll(from, to);
    }

    private static ExecResult updateDevice(SshConnector ssh, String vmName, String currentDisk) throws IOException {
        // The element is written locally under the VM name and uploaded to /tmp with an _01
        // suffix, for example VM web1 goes to /tmp/web1_01, where virsh reads it.
        String tmpXmlPath = String.format("%s/%s", NewNodePathRouter.createProd().createTmpFolderPath(), vmName);
        FileUtil.writeToFile(tmpXmlPath, currentDisk);
        String destXmlPath = String.format("/tmp/%s", vmName) + "_01";
        SshFileTransfer transfer = new SshFileTransfer(tmpXmlPath, destXmlPath);
        ExecResult result;
        try {
            ssh.upload(Collections.singletonList(transfer));
            result = VirshExecutor.of(ssh).updateDevice(vmName, destXmlPath);
        } finally {
            Files.delete(Paths.get(tmpXmlPath));
            SshFileTransfer transferDelete = new SshFileTransfer(destXmlPath, "");
            ssh.delete(Collections.singletonList(transferDelete));
        }
        return result;
    }

    private OpenStackVirshUtil() {
        // Throwing also stops creation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
