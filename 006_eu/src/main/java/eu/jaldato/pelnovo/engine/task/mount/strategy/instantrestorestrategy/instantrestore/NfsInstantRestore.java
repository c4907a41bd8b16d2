/*
 * NFS instant restore. restore exports the shared mount path saved by prepare as an NFS share if
 * it is not exported yet, has the entity source mount it, and fast-copies each listed file into
 * the share. It then runs the source's follow-up steps and returns the restored VM UUID. Progress
 * is reported between stages. Copied destinations end up owned by the same user and group ID that
 * the export squashes every client to.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupProvider;
import eu.jaldato.pelnovo.engine.service.NfsService;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfsInstantRestore extends InstantRestore {

    private static final Logger LOGGER = LogManager.getLogger();

    private static final String PELNOVO = "pelnovo";
    /**
     * Used both as anonuid and anongid in the export options and as the final owner of copied
     * destinations, so client access and file ownership line up.
     */
    private static final String USERID = "1500";


    public NfsInstantRestore(IProtectedEntitySource<ProtectedEntity> protectedEntitySource, ProtectedEntity protectedEntity, SyntheticBackupProvider backupProvider,
                             List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task, InstantRestoreProgressMonitor progressMonitor) {
        super(protectedEntitySource, protectedEntity, backupProvider, mountedFileSystems, mountedFiles, task, progressMonitor);
    }


    @Override
    public String restore(MountedBackup mountedBackup, Map<BackupFile, File> files) throws IOException {
        LOGGER.info("Started Instant Restore");

        InstantRestoreSettings settings = createNfsShareIfNotCreated(mountedBackup, files);

        progressMonitor.updateProgress();

        protectedEntitySource.mountShare(settings);

        progressMonitor.updateProgress(20);

        moveFilesToShare(settings);

        progressMonitor.updateProgress();

        protectedEntitySource.additionalStepsAfterMountShare(mountedBackup, settings, protectedEntity);

        progressMonitor.updateProgress();

        LOGGER.info("Finished Instant Restore");
        // Null unless the entity source set the VM UUID on the settings during mounting or the
        // follow-up steps.
        return settings.getRestoredVmUuid();
    }

    private InstantRestoreSettings createNfsShareIfNotCreated(MountedBackup mountedBackup, Map<BackupFile, File> files) {
        NfsService nfsService = new NfsService();
        String mountPath = mountedBackup.getSharedMountPath();
        // Exports only when checkIfNotExists reports the path absent, so a repeated restore on the
        // same path reuses the export. The options allow any host, read-write access, synchronous
        // writes, and non-privileged client ports, and they map every client user to ID 1500.
        if (nfsService.checkIfNotExists(mountPath))
            nfsService.exportNfsShare(mountPath, "*", "rw,sync,insecure,all_squash,anonuid=" + USERID + ",anongid=" + USERID);
        InstantRestoreSettings settings = new InstantRestoreSettings();
        settings.setPath(mountPath);
        settings.setFiles(files);
        // The mount id is the MountedBackup's GUID.
        settings.setMountId(mountedBackup.getGuid());
        return settings;
    }

    /**
     * Each destination is resolved against the share path by the entity source. Ownership is set
     * to pelnovo before the fast copy and to 1500 afterwards, so the copy targets a service-owned
     * path and NFS clients then see the squash ID as owner.
     */
    private void moveFilesToShare(InstantRestoreSettings settings) {
        settings.getFilesDestination().forEach(
                paths -> {
                    String destinationPath = protectedEntitySource.prepareDestinationPathForInstantRestore(settings.getPath(), paths.getDestinationPath());

                    LOGGER.info("Copying file from {} to {}", paths.getSourcePath(), destinationPath);

                    FileUtil.chownDir(destinationPath, PELNOVO, PELNOVO);
                    backupProvider.fastCopy(task, paths.getSourcePath(), destinationPath);
                    FileUtil.chownDir(destinationPath, USERID, USERID);
                }
        );
    }

}
