/*
 * Lists mounted-backup data for the command line and starts iSCSI mounts. Each list method fetches
 * entities from a controller, filters or copies them into a list of printable entities, and hands
 * that list with a matching view to Common.printList. listMountedBackups can instead return the
 * entities unprinted for completion. mountISCSI resolves a backup location, builds a MountedBackup
 * from the mount parameters, asks TaskController for a restore-for-mount task and prints that
 * task.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.BackupFileController;
import eu.jaldato.pelnovo.core.controller.BackupLocationController;
import eu.jaldato.pelnovo.core.controller.MountedBackupController;
import eu.jaldato.pelnovo.core.controller.TaskController;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import eu.jaldato.pelnovo.core.util.MountSpecificationParser;
import eu.jaldato.pelnovo.core.views.BackupFileView;
import eu.jaldato.pelnovo.core.views.MountedBackupView;
import eu.jaldato.pelnovo.core.views.MountedFileSystemView;
import eu.jaldato.pelnovo.core.views.MountedFileView;
import eu.jaldato.pelnovo.core.views.TaskView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class MountedBackupService {
    public static void listFileSystems(String guid, boolean headers) {
        Common.printList(new LinkedList<>(MountedBackupController.listFileSystems(guid)), new MountedFileSystemView(), headers);
    }

    public static void listMountedFile(String guid, boolean headers) {
        Common.printList(new LinkedList<>(MountedBackupController.listMountedFiles(guid)), new MountedFileView(), headers);
    }

    /**
     * When forCompletion is true the fetched entities are returned and nothing is printed.
     * Otherwise they are printed and an empty list is returned, so callers in print mode get no
     * entities back.
     */
    public static List<ICLIPrintableEntity> listMountedBackups(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(MountedBackupController.list());
        if (forCompletion) {
            return list;
        }

        Common.printList(new LinkedList<>(list), new MountedBackupView(), headers);
        return Collections.emptyList();
    }

    public static void listIscsiMountableFiles(String backupGuid, boolean headers) {
        List<ICLIPrintableEntity> bfs = BackupFileController.listBackupFiles(backupGuid).stream()
                .filter(BackupFile::isIscsiMountable)
                .map(ICLIPrintableEntity.class::cast)
                .collect(Collectors.toList());

        Common.printList(bfs, new BackupFileView(), headers);
    }

    public static void listTasks(String guid, boolean headers) {
        // Keeps only tasks tied to a mounted backup whose GUID equals guid. Tasks with no mounted
        // backup are dropped by the null check before their GUID is read.
        List<ICLIPrintableEntity> tasks = TaskController.list().stream()
                .filter(t -> t.getMountedBackup() != null && t.getMountedBackup().getGuid().equals(guid))
                .collect(Collectors.toList());
        Common.printList(tasks, new TaskView(), headers);
    }

    public static void mountISCSI(String backupLocationGuid, String nodeConfig, List<String> allowedClients, List<String> disks, long unmountTime) {
        BackupLocation backupLocation = BackupLocationController.get(backupLocationGuid);
        // The backup GUID comes from the location, so the mount is built for the backup that the
        // given location belongs to.
        MountedBackup mountedBackup = MountSpecificationParser.generateIscsiMountedBackup(
                backupLocation.getBackup().getGuid(), nodeConfig, allowedClients, disks, unmountTime
        );
        Common.printList(List.of(TaskController.createRestoreForMountTask(mountedBackup, backupLocation)), new TaskView());
    }
}
