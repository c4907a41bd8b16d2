/*
 * Runs virsh operations on a KVM host over SSH, mostly by delegating to VirshExecutor. To repoint
 * a disk, it reads the domain XML, splits it into <disk> entries and takes the first entry that
 * holds the old path. It strips that entry's backing chain, swaps the path and, when qemu reports
 * a different file format, the driver type. It then writes the entry to a local temp file, uploads
 * it to /tmp on the host and applies it as a device update. A block commit merges one overlay,
 * polls until the block job ends and deletes the overlay file only after a zero return code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmDiskSnapshotCreationException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.VirshClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu.DefaultQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu.QemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2SnapshotRemove;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVirshClient implements VirshClient {
    private static final Logger log = LogManager.getLogger(DefaultVirshClient.class);

    private static final String SHALLOW_TOP_FLAG = "--shallow --top ";
    private static final String PIVOT_FLAG =  "--pivot";
    private static final String WAIT_FLAG = "--wait";
    private static final String DISK_SNAPSHOT_WAIT_MSG = "Waiting for disk snapshot to be removed ({} -> {})...";
    private static final String DISK_SNAPSHOT_REMOVE_TIMEOUT_MSG = "Timeout waiting for disk snapshot to be removed (%s -> %s)...";
    /**
     * Five seconds between block-job checks; with the 1000 attempts in waitForDiskSnapshotRemoval,
     * the wait is capped at about 5000 seconds.
     */
    private static final long POLLING_INTERVAL = 5 * 1000L;

    private final SshConnector ssh;
    private final QemuClient qemu;
    private final VirshExecutor virshExecutor;

    @Override
    public void createSnapshotOnRunningVm(String vmName, String snapshotName, String diskSpecFlag) {
        virshExecutor.createSnapshotOnRunningVm(vmName, snapshotName, diskSpecFlag);
    }

    @Override
    public void removeSnapshotMetadata(String vmName, String snapshotName) {
        virshExecutor.removeSnapshotMetadata(vmName, snapshotName);
    }

    @Override
    public VirshDiskList listDisks(String vmName) {
        // The value of each map entry becomes the disk target, and its key becomes the current
        // file path.
        return VirshDiskList.of(virshExecutor.getDiskPathsToDiskTargets(vmName)
                .entrySet()
                .stream()
                .map(entry -> VirshDisk.of(entry.getValue(), entry.getKey()))
                .toList());
    }

    @Override
    public void replaceDevicePath(String vmName, String originalPath, String newPath) throws IOException {
        // contains is a plain substring test, so the first <disk> entry in dumpxml order that
        // mentions originalPath anywhere is picked. XML with no disk entries, or no mention of the
        // path, throws KvmDiskSnapshotCreationException.
        String currentDiskEntry = getDiskTagsFromMetadata(vmName)
                .stream()
                .filter(tag -> tag.contains(originalPath))
                .findFirst()
                .orElseThrow(() -> new KvmDiskSnapshotCreationException(
                        String.format("Disk entry %s not found in dumpxml", originalPath)));

        // Dropping the backing chain first leaves only the disk's own source and driver. The later
        // path and type replacements act on every occurrence, so this keeps them from touching
        // backing entries.
        currentDiskEntry = removeOldBackingStore(currentDiskEntry);
        String currentDiskEntryUpdated = updateDiskEntry(originalPath, newPath, currentDiskEntry);

        log.debug("Updating disk for VM {} from \n {} to: \n {}", vmName, currentDiskEntry, currentDiskEntryUpdated);

        updateDevice(vmName, currentDiskEntryUpdated);
    }

    @Override
    public void execBlockCommitSnapshot(String vmName, String snapshotName, Set<String> activeDiskSnapshots, QCow2SnapshotRemove.Disk disk) {
        String snapshotPath = generateSnapshotPath(disk.getPath(), snapshotName);
        String snapOpts = SHALLOW_TOP_FLAG + snapshotPath;
        // An overlay listed as active is the disk's top layer, so the commit pivots onto its
        // backing file; any other overlay is committed with a plain wait.
        String otherOpts = activeDiskSnapshots.contains(snapshotPath) ? PIVOT_FLAG : WAIT_FLAG;

        ExecResult sshResult = virshExecutor.blockCommitWithRetry(
                vmName, disk.getTarget(), snapOpts, otherOpts);

        // The block job is awaited even when the commit failed, but the overlay file is deleted
        // only on return code 0.
        waitForDiskSnapshotRemoval(vmName, disk.getTarget());
        if (sshResult.getReturnCode() == 0)
            removeSnapshotFile(snapshotPath);
    }

    private String generateSnapshotPath(String path, String snapshotName) {
        File snapshot = new File(path);
        String baseName = snapshot.getParent() + File.separator + snapshot.getName();
        // "/a/d.qcow2-pelnoVo-old" with "s1" gives "/a/d.qcow2-s1".
        return String.format("%s-%s", baseName.replaceAll("-pelnoVo-.*", ""), snapshotName);
    }

    /**
     * The local copy is named after the VM inside the temp folder, and the remote copy is
     * /tmp/<vmName>_01, so vmName "web" uploads to "/tmp/web_01".
     */
    private void updateDevice(String vmName, String currentDisk) throws IOException {
        // copy current disk description to tmp location
        Path tmpXmlPath = Paths.get(NewNodePathRouter.createProd().createTmpFolderPath() + "/" + vmName);
        Files.write(tmpXmlPath, currentDisk.getBytes());

        String destXmlPath = Paths.get("/tmp/" + vmName) + "_01";
        try {
            SshFileTransfer transfer = new SshFileTransfer(tmpXmlPath.toString(), destXmlPath);
            ssh.upload(Collections.singletonList(transfer));

            virshExecutor.updateDevice(vmName, destXmlPath);
        } finally {
            // Both copies are removed whether or not the upload and update succeed.
            Files.delete(tmpXmlPath);
            SshFileTransfer transferDelete = new SshFileTransfer(destXmlPath, "");
            ssh.delete(Collections.singletonList(transferDelete));
        }
    }

    private String updateDiskEntry(String origPath, String newPath, String currentDiskEntry) {
        final String qcow2Type = "type='qcow2'";
        final String rawType = "type='raw'";
        boolean isCurrentDiskQcow = currentDiskEntry.contains("type='qcow2'");
        // Because && short-circuits, qemu is asked for the new file's format exactly once. For a
        // qcow2 entry, only a raw result triggers a switch; for any other entry, only a qcow2
        // result does.
        boolean changeFormatToRawNeeded = isCurrentDiskQcow && KvmVmDisk.Format.RAW.equals(qemu.getDiskFileFormat(newPath));
        boolean changeFormatToQcowNeeded = !isCurrentDiskQcow && KvmVmDisk.Format.QCOW2.equals(qemu.getDiskFileFormat(newPath));

        currentDiskEntry  = replacePath(currentDiskEntry, origPath, newPath);
        if (changeFormatToRawNeeded) {
            currentDiskEntry = replaceFormat(currentDiskEntry, qcow2Type, rawType);
        } else if (changeFormatToQcowNeeded) {
            currentDiskEntry = replaceFormat(currentDiskEntry, rawType, qcow2Type);
        }

        return currentDiskEntry;
    }

    private String replacePath(String currentDiskEntry, String from, String to) {
        // The old path must sit between quotes, and any extra quote characters after it are
        // consumed. So "/a/d.qcow2" inside file='/a/d.qcow2-pelnoVo-7' is left alone, while
        // file='/a/d.qcow2' becomes file='/b/n.qcow2'. quote and quoteReplacement keep regex
        // characters in either path literal.
        return currentDiskEntry.replaceAll("([\'\"])" + Pattern.quote(from) + "[\'\"]*([\'\"])",
                "$1" + Matcher.quoteReplacement(to) + "$2");
    }

    private String replaceFormat(String currentDiskEntry, String from, String to) {
        return currentDiskEntry.replaceAll(from, to);
    }

    // drops nested <backingStore> elements from the disk entry
    private String removeOldBackingStore(String xml) {
        // The indentation before <backingStore is captured, and the lazy line match ends only at a
        // </backingStore> with that same indentation, so an element with nested backing stores is
        // removed whole. The opening tag needs a following space, so a bare <backingStore/> is
        // kept.
        return xml.replaceAll("\\n(\\s*)<backingStore (.*\\n)+?\\1</backingStore>\\n", "\n");
    }

    private List<String> getDiskTagsFromMetadata(String vmName) {
        String vmMeta = virshExecutor.dumpXml(vmName, false, false).getOutput();
        return Arrays.asList(getTags(vmMeta, "<disk", "</disk>"));
    }

    /**
     * Trace: "x<disk a>1</disk>\n<disk b>2</disk>y" is cut to the span from the first <disk to the
     * last </disk>, then split into "<disk a>1" and "\n<disk b>2". Each piece is then trimmed to
     * start at <disk and gets its </disk> back.
     */
    private String[] getTags(String metadata, String startTag, String endTag) {
        int firstTagIndex = metadata.indexOf(startTag);

        if (firstTagIndex == -1)
            return new String[0];

        int lastTagIndex = metadata.lastIndexOf(endTag) + endTag.length();
        String[] tags = metadata.substring(firstTagIndex, lastTagIndex).split(endTag);

        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            if (!tag.startsWith(startTag) && tag.contains(startTag))
                tags[i] = startTag + tag.split(startTag)[1];
            tags[i] += endTag;
        }
        return tags;
    }

    /**
     * Checks the block job on the target up to 1000 times, five seconds apart, and returns as soon
     * as none is running. An interrupt restores the thread's interrupt flag and is rethrown as
     * VirshClientException, as is running out of attempts.
     */
    public void waitForDiskSnapshotRemoval(String vmName, String target) {
        int retries = 1000;
        for (int attempt = 0; attempt < retries; attempt++) {
            boolean running = VirshExecutor.of(ssh).isBlockJobRunning(vmName, target);

            if (!running)
                return;

            try {
                log.debug(DISK_SNAPSHOT_WAIT_MSG, vmName, target);
                Thread.sleep(POLLING_INTERVAL);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new VirshClientException(ex);
            }
        }

        throw new VirshClientException(String.format(DISK_SNAPSHOT_REMOVE_TIMEOUT_MSG, vmName, target));
    }

    private void removeSnapshotFile(String snapshotPath) {
        // Each single quote becomes '\'' so the whole path stays one shell word; for example,
        // /a/it's is passed as '/a/it'\''s'.
        ssh.exec(String.format("rm -f \'%s\'", snapshotPath.replace("'", "'\\''")));
    }

    public static DefaultVirshClient of(SshConnector sshConnector) {
        // The qemu client and the executor share the given SSH connection.
        return new DefaultVirshClient(sshConnector, DefaultQemuClient.of(sshConnector), VirshExecutor.of(sshConnector));
    }

    private DefaultVirshClient(SshConnector ssh, QemuClient qemu, VirshExecutor virshExecutor) {
        this.ssh = ssh;
        this.qemu = qemu;
        this.virshExecutor = virshExecutor;
    }
}
