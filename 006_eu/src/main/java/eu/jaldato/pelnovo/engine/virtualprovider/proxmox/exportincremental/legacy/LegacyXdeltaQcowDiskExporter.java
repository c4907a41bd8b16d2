/*
 * Produces an incremental disk backup as an xdelta3 diff between two compared data paths and
 * fetches it over SSH. exportQcowDisks derives a .vcdiff output path and builds the xdelta3
 * command that writes the diff to standard output. It then hands that command and the output path
 * to the SSH connector as one stream transfer, and describes the result as a single XDELTA3_INC
 * BackupFile. The xdelta3 binary path is set once through toProd, and the connector is reused by
 * every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.legacy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshStreamTransfer;
import eu.jaldato.pelnovo.engine.util.commands.XDelta3Commands;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcow2DiskResult;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcowDiskCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcowDisksUseCase;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyXdeltaQcowDiskExporter implements ExportQcowDisksUseCase {
    private static final Logger log = LogManager.getLogger(LegacyXdeltaQcowDiskExporter.class);
    private final XDelta3Commands xDelta3Commands;
    private final SshConnector ssh;

    @Override
    public ExportQcow2DiskResult exportQcowDisks(ExportQcowDiskCommand command) {
        log.debug("Creating incremental backup using old approach - using xdelta3");
        // The output name combines the image disk path, the export directory, the .vcdiff suffix
        // and the disk unique name, laid out as ProxmoxUtil defines.
        String pathToExportDiskImage = ProxmoxUtil.createPathToExportDiskImage(
                command.pathToImageDisk(),
                command.pathExportDir(),
                ".vcdiff",
                command.diskUniqueName());
        // Argument order matters: the first compare path is passed as the old snapshot and the
        // second as the new one.
        exportDiskImageThroughSshStdOut(pathToExportDiskImage, command.firstDataToComparePath(), command.secondDataToComparePath());
        BackupFile incrementalBackupFile = createBackupFile(command, pathToExportDiskImage);

        // The result holds just this one file, and its path also serves as the incremental path.
        return new ExportQcow2DiskResult(List.of(incrementalBackupFile), incrementalBackupFile.getPath());
    }

    private void exportDiskImageThroughSshStdOut(String pathToExportDiskImage, String oldSnapshotNbdPath, String newSnapshotNbdPath) {
        log.debug("XDELTA3 - creating diff: oldSnapshotNbdPath {}, newSnapshotNbdPath {}, pathToExportDiskImage: {}", oldSnapshotNbdPath, newSnapshotNbdPath, pathToExportDiskImage);
        List<String> createDiffCmd = xDelta3Commands.createDiffStdOut(oldSnapshotNbdPath, newSnapshotNbdPath);
        log.debug("XDELTA3 - finished diff");
        // The transfer pairs the diff command with the target export path, and
        // SshConnector.download carries it out.
        SshStreamTransfer sshStreamTransfer = new SshStreamTransfer(createDiffCmd, pathToExportDiskImage);
        ssh.download(sshStreamTransfer);
    }


    private BackupFile createBackupFile(ExportQcowDiskCommand command, String pathExportDiskImage) {
        log.debug("Path to export disk image: {}", pathExportDiskImage);
        BackupFile backupFile = new BackupFile(pathExportDiskImage, BackupFileFormat.XDELTA3_INC);
        // Marked mountable both directly and over iSCSI, and tagged with the disk unique name and
        // the VM disk id and name.
        backupFile.setMountable(true);
        backupFile.setIscsiMountable(true);
        backupFile.setOriginalDiskId(command.diskUniqueName());
        backupFile.setVmDisk(new NameAndGuid(command.virtualMachineDiskId(), command.virtualMachineDiskName()));
        return backupFile;
    }

    /**
     * Factory for production use; the xdelta3 binary path given here goes into the commands this
     * instance builds.
     */
    public static LegacyXdeltaQcowDiskExporter toProd(SshConnector connector, String xdeltaBinPathForProxmox) {
        XDelta3Commands xDelta3Commands = new XDelta3Commands(xdeltaBinPathForProxmox);
        return new LegacyXdeltaQcowDiskExporter(xDelta3Commands, connector);
    }

    private LegacyXdeltaQcowDiskExporter(XDelta3Commands xDelta3Commands, SshConnector ssh) {
        this.xDelta3Commands = xDelta3Commands;
        this.ssh = ssh;
    }
}
