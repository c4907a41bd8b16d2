/*
 * Holds the collaborators a KVM filesystem disk export needs, along with a map from backup files
 * to their snapshot file paths. The static of method copies an existing command and swaps in only
 * that map, rekeyed from BackupFile to KvmBackupFile.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.LibvirtClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.infrastructure.QemuClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

@Getter
@Builder
public class KvmExportFileSystemDisksCommand {
    @NonNull
    private final Task task;
    @NonNull
    private final KvmRemoteConnector ssh;
    @NonNull
    private final Hypervisor hypervisor;
    @NonNull
    private final QemuClient qemuClient;
    @NonNull
    private final LibvirtClient libvirtClient;
    @NonNull
    private final KvmPathCreator pathCreator;
    private final Map<KvmBackupFile, List<String>> bfToSnapFiles;

    public static KvmExportFileSystemDisksCommand of(KvmExportFileSystemDisksCommand command, Map<BackupFile, List<String>> bfToSnapFiles) {
        Map<KvmBackupFile, List<String>> kvmBfToSnapFiles = getKvmBfToSnapFiles(bfToSnapFiles);
        Objects.requireNonNull(kvmBfToSnapFiles);
        return KvmExportFileSystemDisksCommand.builder().bfToSnapFiles(kvmBfToSnapFiles).libvirtClient(command.libvirtClient)
                .pathCreator(command.getPathCreator()).ssh(command.getSsh()).qemuClient(command.getQemuClient())
                .task(command.getTask()).hypervisor(command.getHypervisor()).build();
    }

    private static Map<KvmBackupFile, List<String>> getKvmBfToSnapFiles(Map<BackupFile, List<String>> bfToSnapFiles) {
        // The three-argument collect stores null lists instead of rejecting them as
        // Collectors.toMap would, and it puts each list in as the same instance, without copying
        // it.
        return bfToSnapFiles.entrySet().stream().collect(HashMap::new,
                (m, e) -> m.put(KvmBackupFile.of(e.getKey()), e.getValue()),
                HashMap::putAll);
    }
}
