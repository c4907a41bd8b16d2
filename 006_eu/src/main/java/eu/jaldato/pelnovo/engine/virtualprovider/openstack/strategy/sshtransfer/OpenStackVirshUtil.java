/*
 * Runs virsh operations on a remote host over ssh: committing a disk's external snapshot and then
 * deleting its file, and swapping the source path of one disk in a domain's definition.
 * replaceDevicePath reads the domain XML, splits it into disk elements with getTags, and picks the
 * one containing the old path. It removes the old backing store, rewrites the path and, where
 * needed, the format type. updateDevice then writes the element to a local temp file, uploads it
 * and applies it with update-device. All methods are static and keep no state between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import static eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat.QCOW2;
import static eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat.RAW;
import static eu.jaldato.pelnovo.engine.util.FileUtil.generateSnapshotPath;
import static eu.jaldato.pelnovo.engine.util.FileUtil.writeToFile;
import static eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtUtil.waitForDiskSnapshotRemoval;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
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
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

final class OpenStackVirshUtil {

    private static final Logger log = LogManager.getLogger(OpenStackVirshUtil.class);

    public static final String SNAP_PREFIX = "pelnoVo-";
    /**
     * The trailing space lets the snapshot path be appended directly, giving "--shallow --top
     * <path>".
     */
    private static final String SHALLOW_TOP_FLAG = "--shallow --top ";
    private static final String PIVOT_FLAG = "--pivot";
    private static final String WAIT_FLAG = "--wait";

    /**
     * Commits only the top snapshot layer of the disk into the layer below it. When that snapshot
     * is in activeDiskSnaps, --pivot moves the disk onto the result; otherwise --wait blocks until
     * the commit ends. Returns the commit result, plus the rm result when the commit succeeded.
     */
    public static List<ExecResult> execBlockCommitSnapshot(SshConnector ssh, String vmName, String snapName,
                                                           Set<String> activeDiskSnaps, DiskSnapshot disk) {
        String target = disk.getDeviceLetters();

        String snapshotPath = generateSnapshotPath(disk.getDiskPath(), snapName);
        String snapOpts = SHALLOW_TOP_FLAG + snapshotPath;
        String otherOpts = activeDiskSnaps.contains(snapshotPath) ? PIVOT_FLAG : WAIT_FLAG;

        ExecResult sshResult = VirshExecutor.of(ssh).blockCommitWithRetry(vmName, target, snapOpts, otherOpts);
        // Runs whether or not the commit succeeded.
        waitForDiskSnapshotRemoval(ssh, vmName, target);

        // The snapshot file is deleted only after a successful commit, so a failed commit leaves
        // its data in place.
        if (sshResult.getReturnCode() == 0) {
            return Arrays.asList(sshResult, removeSnapshotFile(ssh, snapshotPath));
        }
        return Collections.singletonList(sshResult);
    }

    private static ExecResult removeSnapshotFile(SshConnector ssh, String snapshotPath) {
        // single-quote the path so the shell does not interpret its contents
        return ssh.exec(String.format("rm -f '%s'", snapshotPath.replace("'", "'\\''")));
    }

    /**
     * Returns the update-device result; throws ExternalAPIException when no disk element contains
     * origPath.
     */
    public static ExecResult replaceDevicePath(SshConnector ssh, String vmName, String origPath, String newPath)
        throws IOException {
        // A plain substring match, so the first disk element whose text contains origPath anywhere
        // is chosen.
        String currentDiskEntry = getDiskTagsFromMetadata(ssh, vmName).stream().filter(d -> d.contains(origPath))
            .findFirst().orElseThrow(
                () -> new ExternalAPIException(String.format("Disk entry %s not found in dumpxml", origPath)));
        // Done before the path is replaced, so the XML that is logged and applied is built from
        // the entry returned here.
        currentDiskEntry = OpenStackLibvirtMetadataUtils.removeOldBackingStore(currentDiskEntry);

        String currentDiskEntryUpdated = updateDiskEntry(ssh, origPath, newPath, currentDiskEntry);
        log.debug("Updating disk for VM {} from \n {} to: \n {}", vmName, currentDiskEntry,
            currentDiskEntryUpdated);
        return updateDevice(ssh, vmName, currentDiskEntryUpdated);
    }

    /**
     * Returns each disk element as its own string, or an empty list when the XML has none.
     */
    public static List<String> getDiskTagsFromMetadata(SshConnector ssh, String vmName) {
        String vmMeta = VirshExecutor.of(ssh).dumpXml(vmName, false, false).getOutput();
        return Arrays.asList(getTags(vmMeta, "<disk", "</disk>"));
    }

    /**
     * Only the new file's format is checked, and the && short-circuit means the remote qemu check
     * runs once. For example, an entry with type='qcow2' whose new file is raw gets type='raw';
     * any other format leaves the type unchanged.
     */
    private static String updateDiskEntry(SshConnector ssh, String origPath, String newPath,
                                          String currentDiskEntry) {
        String qcow2Type = "type='qcow2'";
        String rawType = "type='raw'";

        boolean isCurrentDiskQcow = currentDiskEntry.contains(qcow2Type);
        boolean changeFormatToRawNeeded = isCurrentDiskQcow
            && RAW.equals(QemuUtil.checkRemoteDiskFileFormat(ssh, newPath));
        boolean changeFormatToQcowNeeded = !isCurrentDiskQcow
            && QCOW2.equals(QemuUtil.checkRemoteDiskFileFormat(ssh, newPath));

        currentDiskEntry = replacePath(currentDiskEntry, origPath, newPath);

        if (changeFormatToRawNeeded) {
            currentDiskEntry = replaceFormat(currentDiskEntry, qcow2Type, rawType);
        } else if (changeFormatToQcowNeeded) {
            currentDiskEntry = replaceFormat(currentDiskEntry, rawType, qcow2Type);
        }
        return currentDiskEntry;
    }

    private static String replacePath(String currentDiskEntry, String from, String to) {
        // Replaces a quoted path and keeps its quote characters, so file='/a.img' becomes
        // file='/b.img'. Both paths are taken literally.
        return currentDiskEntry.replaceAll("(['\"])" + Pattern.quote(from) + "['\"]*(['\"])", "$1" + Matcher.quoteReplacement(to) + "$2");
    }

    private static String replaceFormat(String currentDiskEntry, String from, String to) {
        // replaceAll reads the first argument as a regex; the type='...' strings passed here
        // contain no regex metacharacters, so they match literally.
        return currentDiskEntry.replaceAll(from, to);
    }

    /**
     * Writes the XML locally, uploads it to /tmp/<vmName>_01 and applies it. Both copies are
     * deleted afterwards, also when the upload or update-device throws.
     */
    private static ExecResult updateDevice(SshConnector ssh, String vmName, String currentDisk) throws IOException {
        // The local copy is named after the VM inside the temp folder given by NewNodePathRouter.
        String tmpXmlPath = String.format("%s/%s", NewNodePathRouter.createProd().createTmpFolderPath(), vmName);
        writeToFile(tmpXmlPath, currentDisk);

        // Remote copy goes to /tmp/<vmName>_01.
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

    /**
     * Cuts from the first start tag to the end of the last end tag, splits on the end tag and
     * restores it on each piece. E.g. "<x/><disk a>A</disk><y/><disk b>B</disk>" splits into
     * "<disk a>A" and "<y/><disk b>B". The second is cut to "<disk b>B", which drops the text
     * between the elements, and both get "</disk>" appended.
     */
    private static String[] getTags(String metadata, String startTag, String endTag) {
        int firstTagIndex = metadata.indexOf(startTag);
        if (firstTagIndex == -1) {
            return new String[0];
        }
        int lastTagIndex = metadata.lastIndexOf(endTag) + endTag.length();

        String[] tags = metadata.substring(firstTagIndex, lastTagIndex).split(endTag);

        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            if (!tag.startsWith(startTag) && tag.contains(startTag)) {
                tags[i] = startTag + tag.split(startTag)[1];
            }
            tags[i] += endTag;
        }
        return tags;
    }

    private OpenStackVirshUtil() {
        // Also stops instantiation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
