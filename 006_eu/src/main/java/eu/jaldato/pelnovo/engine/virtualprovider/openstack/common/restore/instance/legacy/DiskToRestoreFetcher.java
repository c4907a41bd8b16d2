/*
 * Selects the disk images to restore from a set of restored backup files. It drops null entries
 * and every file whose format is in FORMATS_TO_SKIP. Both fetch overloads apply the same
 * isDiskToRestore test, one through OpenstackRestoreFiles.filter and one over a plain list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DiskToRestoreFetcher {

    private static final List<BackupFileFormat> FORMATS_TO_SKIP = Arrays.asList(BackupFileFormat.VM_META_OPENSTACK,
            BackupFileFormat.CBT_CEPH,
            BackupFileFormat.VM_META_OPENSTACK_INC,
            BackupFileFormat.DISK_META_JSON,
            BackupFileFormat.DISK_META_JSON_INC);

    public static OpenstackRestoreFiles fetch(final OpenstackRestoreFiles restoredFiles) {
        return restoredFiles.filter(file -> file != null && isDiskToRestore(file.format()));
    }

    /**
     * Returns an unmodifiable list from Stream.toList, keeping the input order.
     */
    public static List<OpenstackRestoreFile> fetch(final List<OpenstackRestoreFile> filesToRestore) {
        return filesToRestore.stream()
                .filter(Objects::nonNull)
                .filter(file -> isDiskToRestore(file.format()))
                .toList();
    }

    /**
     * A null format is not in the skip list, so a file with no format counts as a disk to restore.
     */
    public static boolean isDiskToRestore(BackupFileFormat format) {
        return !FORMATS_TO_SKIP.contains(format);
    }
}
