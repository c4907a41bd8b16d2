/*
 * Handles the local side of the SSH-based Proxmox export. It creates the staging directory, writes
 * the VM config fetched over SSH to a local file, and creates empty placeholder files for excluded
 * disks. The backup type decides the config file's name suffix and format, and the full-backup
 * flag decides whether disk paths end in .raw or .vcdiff.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportUtilSshTransfer {

    private static final Logger log = LogManager.getLogger(ExportUtilSshTransfer.class);
    private final ProxmoxConfigHandler configHandler;

    public ExportUtilSshTransfer(SshConnector ssh) {
        this.configHandler = new ProxmoxConfigHandler(ssh);
    }

    /**
     * Reads the config text from the host and writes it under the staging directory, encoded with
     * the platform default charset. An existing file is truncated and replaced.
     */
    public BackupFile exportConfigFile(String vmId, String pathExportDir, Backup backup) {
        log.info("Exporting configuration file");
        final String pathToConfigFile = ProxmoxSshUtil.getPathToConfigFile(vmId);
        final String pathExportConfigFile = createPathToExportConfigFile(pathToConfigFile, pathExportDir, backup);

        final String config = configHandler.getVmConfig(vmId);

        try {
            Files.write(Paths.get(pathExportConfigFile), config.getBytes());
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
        return createConfigBackupFile(pathExportConfigFile, pathToConfigFile, backup);
    }

    private BackupFile createConfigBackupFile(String pathExportConfigFile, String pathToConfigFile, Backup backup) {
        return new BackupFile(pathExportConfigFile, getBackupFileFormat(backup), pathToConfigFile);
    }

    /**
     * Only FULL maps to VM_META_PROXMOX; every other backup type maps to VM_META_PROXMOX_INC.
     */
    private BackupFileFormat getBackupFileFormat(Backup backup) {
        if (backup.getType() == BackupType.FULL) {
            return BackupFileFormat.VM_META_PROXMOX;
        } else {
            return BackupFileFormat.VM_META_PROXMOX_INC;
        }
    }

    /**
     * Keeps the host file's name and appends ".inc" only for INCREMENTAL, so a name x.conf becomes
     * x.conf.inc.
     */
    private String createPathToExportConfigFile(String pathToConfigFile, String pathExportDir, Backup backup) {
        String configFileName = Paths.get(pathToConfigFile).getFileName().toString();
        if (backup.getType() == BackupType.INCREMENTAL) {
                configFileName = configFileName + ".inc";
            }
        return ProxmoxUtil.createPathToFile(pathExportDir, configFileName);
    }

    /**
     * forceMkdir also creates missing parent directories and does not fail if the directory
     * already exists.
     */
    public String createExportDir(VirtualMachine vm, Task task) {
        final String pathToExportDir = new LegacyExportStagingPath(task, vm).path();
        final File file = new File(pathToExportDir);
        try {
            FileUtils.forceMkdir(file);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
        return pathToExportDir;
    }

    /**
     * Writes an empty file so the excluded disk still has a file among the backup files. The path
     * extension follows isFullBackup. A failure to create the file is logged and rethrown
     * unchecked.
     */
    public BackupFile exportExcludedDisk(ProxmoxDiskImageOption imageDisk, String pathExportDir, boolean isFullBackup) {
        String pathToExportDiskImage;
        if(isFullBackup) {
            pathToExportDiskImage = createPathToFullExportDiskImage(imageDisk, pathExportDir);
        }
        else {
            pathToExportDiskImage = createPathToIncExportDiskImage(imageDisk, pathExportDir);
        }
        try {
            FileUtil.createEmptyFile(pathToExportDiskImage);
        } catch (IOException e) {
            log.warn("Unable to create empty file for excluded disk: {}", pathToExportDiskImage);
            throw new ExternalAPIException(e);
        }
        return createBackupFileForExcludedDisk(imageDisk, pathToExportDiskImage);
    }

    /**
     * Marked EXCLUDED_DISK and not mountable, yet it keeps the interface and disk identity so it
     * can be matched to the VM disk.
     */
    private BackupFile createBackupFileForExcludedDisk(ProxmoxDiskImageOption imageDisk, String pathToExportDiskImage) {
        BackupFile backupFile = new BackupFile(pathToExportDiskImage, BackupFileFormat.EXCLUDED_DISK);
        backupFile.setMountable(false);
        backupFile.setOriginalDiskId(imageDisk.getHddInterface());
        backupFile.setVmDisk(imageDisk.getVirtualMachineDisk().getNameAndGuid());

        return backupFile;
    }

    /**
     * Incremental disk exports use the .vcdiff extension; full exports below use .raw.
     */
    public String createPathToIncExportDiskImage(ProxmoxDiskImageOption imageDisk, String pathExportDir) {
        return ProxmoxUtil.createPathToExportDiskImage(imageDisk.getPath(), pathExportDir, ".vcdiff", imageDisk.getHddInterface());
    }

    public String createPathToFullExportDiskImage(ProxmoxDiskImageOption imageDisk, String pathExportDir) {
        return ProxmoxUtil.createPathToExportDiskImage(imageDisk.getPath(), pathExportDir, ".raw", imageDisk.getHddInterface());
    }
}
