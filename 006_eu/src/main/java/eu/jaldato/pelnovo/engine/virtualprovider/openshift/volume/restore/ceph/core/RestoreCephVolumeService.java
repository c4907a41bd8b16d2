/*
 * Restores one Ceph-backed volume by importing a backup file as a full disk image. restore() first
 * resolves the named volume to a Ceph pool and image. It then fetches a full-disk importer for the
 * command's storage provider id and hands it pool, image and file path. The import runs only after
 * both lookups have returned. The ResourceClient factory wires real services, and the two-argument
 * of accepts any use-case implementations, for example in tests.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.ceph.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.restore.usecase.CephFullDiskImportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephServiceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.GetCephVolumeInfoService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephVolumeInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephServiceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.GetCephVolumeInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.ceph.usecase.RestoreCephVolumeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.ceph.usecase.RestoreCephVolumesCommand;
import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
public class RestoreCephVolumeService implements RestoreCephVolumeUseCase {
    private final GetCephVolumeInfoUseCase getCephVolumeInfoUseCase;
    private final GetCephServiceUseCase getCephServiceUseCase;

    @Override
    public void restore(RestoreCephVolumesCommand command) {
        final CephVolumeInfo volumeInfo = getCephVolumeInfoUseCase.get(GetCephVolumeInfoCommand.of(command.getVolumeName()));
        // The importer is chosen per storage provider id, so each volume uses the Ceph service of
        // its own provider.
        final CephFullDiskImportUseCase importer = getCephServiceUseCase.getCephFullDiskImportUseCase(GetCephServiceCommand.of(command.getStorageProviderId()));
        importer.importDisk(volumeInfo.getPool(), volumeInfo.getImage(), command.getFilePath());
    }

    /**
     * Only the volume-info lookup needs the client; GetCephServiceService.of() takes no arguments.
     */
    public static RestoreCephVolumeService of(ResourceClient client) {
        final GetCephVolumeInfoService getCephVolumeInfoUseCase = GetCephVolumeInfoService.of(client);
        final GetCephServiceService getCephServiceUseCase = GetCephServiceService.of();
        return of(getCephVolumeInfoUseCase, getCephServiceUseCase);
    }
}
