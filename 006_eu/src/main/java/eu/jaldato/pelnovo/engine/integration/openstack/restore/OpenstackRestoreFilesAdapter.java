/*
 * Presents a list of restored backup files to the OpenStack restore code as OpenstackRestoreFile
 * views, converting each through RestoredBackupFileMapper when asked. filter keeps the original
 * entries, not the mapped views, so a filtered instance still carries the backup data and the
 * shared disk repository. loadDistinctDisks needs both to look up each file's disk by GUID.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackCinderRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class OpenstackRestoreFilesAdapter implements OpenstackRestoreFiles {
    private final List<RestoredBackupFile> files;
    private final OpenstackVirtualMachineDiskRepository diskRepository;

    private OpenstackRestoreFilesAdapter(
            List<RestoredBackupFile> files,
            OpenstackVirtualMachineDiskRepository diskRepository
    ) {
        this.files = files;
        this.diskRepository = diskRepository;
    }

    public static OpenstackRestoreFiles of(
            List<RestoredBackupFile> files,
            OpenstackVirtualMachineDiskRepository diskRepository
    ) {
        return new OpenstackRestoreFilesAdapter(files, diskRepository);
    }

    @Override
    public List<OpenstackRestoreFile> list() {
        return RestoredBackupFileMapper.mapForRestore(files);
    }

    @Override
    public OpenstackRestoreFiles filter(Predicate<OpenstackRestoreFile> fileFilter) {
        // The predicate sees a mapped view, but the kept elements are the underlying
        // RestoredBackupFile objects.
        var selectedFiles = files.stream()
                .filter(file -> fileFilter.test(RestoredBackupFileMapper.mapForRestore(file)))
                .toList();
        return new OpenstackRestoreFilesAdapter(selectedFiles, diskRepository);
    }

    @Override
    public Optional<OpenstackRestoreFile> findFirstDistinct(Predicate<OpenstackRestoreFile> fileFilter) {
        // distinct goes by RestoredBackupFile equality; the first match in list order is mapped
        // again for the result.
        return files.stream()
                .distinct()
                .filter(file -> fileFilter.test(RestoredBackupFileMapper.mapForRestore(file)))
                .findFirst()
                .map(RestoredBackupFileMapper::mapForRestore);
    }

    @Override
    public List<OpenstackCinderRestoreFiles.Disk> loadDistinctDisks() {
        // distinct is needed because toMap throws IllegalStateException on a duplicate key; each
        // remaining file costs one repository lookup, and the result order follows the map, not
        // the input list.
        var disksByFile = files.stream()
                .distinct()
                .collect(Collectors.toMap(
                        file -> file,
                        file -> diskRepository.get(file.getBackupFile().getVmDisk().getGuid())
                ));
        return disksByFile.entrySet().stream()
                .map(entry -> new OpenstackCinderRestoreFiles.Disk(
                        RestoredBackupFileMapper.mapForRestore(entry.getKey()),
                        entry.getValue(),
                        entry.getKey().getBackupFile().getUnderlyingStorageType()
                ))
                .toList();
    }
}
