/*
 * Tracks the active snapshot files and their backing chains in one mutable list, and edits that
 * list as snapshots are removed. The of factory seeds the list from a path-to-chain map,
 * addMissingBackingChains asks qemu for the chains of untracked paths, and getBackingChain reads
 * one back. Removal either promotes the first chain entry to be the active path or drops matching
 * paths inside chains. Both change the shared lists in place, so listAll shows each edit.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.QCow2BackingChain;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmDiskSnapshotRemovalException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu.DefaultQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu.QemuClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveSnapshotFiles {
    private static final Logger log = LogManager.getLogger(ActiveSnapshotFiles.class);

    private final QemuClient qemu;
    private final List<ActiveSnapshotFile> activeSnapshotFiles;

    public List<ActiveSnapshotFile> listAll() {
        return activeSnapshotFiles;
    }

    /**
     * Each path is checked as the stream reaches it, so a path listed twice is queried from qemu
     * once; paths already tracked keep their stored chain.
     */
    public void addMissingBackingChains(List<String> activeSnapshotPaths) {
        activeSnapshotPaths.stream()
                .filter(path -> !containsPath(path))
                .forEach(path -> activeSnapshotFiles.add(ActiveSnapshotFile.of(path, qemu.getQCow2BackingChain(path))));
    }

    /**
     * Only an exact path match counts; an untracked path throws KvmDiskSnapshotRemovalException.
     */
    public QCow2BackingChain getBackingChain(String activeSnapshotPath) {
        return activeSnapshotFiles.stream()
                .filter(activeSnapshotFile -> activeSnapshotFile.getPath().equals(activeSnapshotPath))
                .map(activeSnapshotFile -> QCow2BackingChain.of(activeSnapshotFile.getBackingChain()))
                .findFirst()
                .orElseThrow(() -> new KvmDiskSnapshotRemovalException(String.format("Missing backing chain for file %s", activeSnapshotPath)));
    }

    /**
     * Active entries are promoted first, so the second pass searches chains already shortened by
     * that promotion.
     */
    public void removeSnapshotFilePathsFromBackingChain(String externalSnapshotId) {
        removeActiveSnapshotFilePathsFromBackingChainById(externalSnapshotId);
        removeInactiveSnapshotFilePathsFromBackingChain(externalSnapshotId);
    }

    public void removeActiveSnapshotFilePathsFromBackingChainByPath(String snapshotFilePath) {
        List<ActiveSnapshotFile> snapshotsToRemove = activeSnapshotFiles.stream()
                .filter(activeSnapshotFile -> activeSnapshotFile.getPath().equals(snapshotFilePath))
                .toList();

        snapshotsToRemove.forEach(this::removeActiveSnapshotFilePathFromBackingChain);
    }

    private void removeActiveSnapshotFilePathsFromBackingChainById(String externalSnapshotId) {
        // Any path containing the id as a substring matches, unlike the exact match in the by-path
        // variant.
        List<ActiveSnapshotFile> snapshotsToRemove = activeSnapshotFiles.stream()
                .filter(activeSnapshotFile -> activeSnapshotFile.getPath().contains(externalSnapshotId))
                .toList();

        // Matches are gathered first because each promotion removes from and adds to the list
        // being searched.
        snapshotsToRemove.forEach(this::removeActiveSnapshotFilePathFromBackingChain);
    }

    private void removeActiveSnapshotFilePathFromBackingChain(ActiveSnapshotFile activeSnapshotFile) {
        List<String> backingChain = activeSnapshotFile.getBackingChain();
        // The first chain entry becomes the active path, and the same list minus that entry stays
        // its chain; for example /v/s2 with [/v/s1, /v/base] becomes /v/s1 with [/v/base].
        String newActiveSnapshot = backingChain.remove(0);

        activeSnapshotFiles.remove(activeSnapshotFile);
        activeSnapshotFiles.add(ActiveSnapshotFile.of(newActiveSnapshot, backingChain));
    }

    private void removeInactiveSnapshotFilePathsFromBackingChain(String externalSnapshotId) {
        activeSnapshotFiles.forEach(activeSnapshotFile -> {
            List<String> backingChain = activeSnapshotFile.getBackingChain();
            Optional<String> snapshotFilePath = backingChain.stream()
                    .filter(path -> path.contains(externalSnapshotId))
                    .findFirst();
            // Only the first matching path in each chain is dropped, in place in the stored list.
            snapshotFilePath.ifPresent(backingChain::remove);
        });
    }

    private boolean containsPath(String path) {
        return activeSnapshotFiles.stream().anyMatch(activeSnapshotFile -> activeSnapshotFile.getPath().equals(path));
    }

    public static ActiveSnapshotFiles of(SshConnector sshConnector, Map<String, List<String>> activeSnapshotFiles) {
        if (activeSnapshotFiles == null) {
            // A null map yields an empty growable list, so later additions still work.
            return new ActiveSnapshotFiles(DefaultQemuClient.of(sshConnector), new ArrayList<>());
        }
        // Null chain values become empty chains through ActiveSnapshotFile.of.
        return new ActiveSnapshotFiles(DefaultQemuClient.of(sshConnector), activeSnapshotFiles.entrySet().stream()
                .map(entry -> ActiveSnapshotFile.of(entry.getKey(), entry.getValue()))
                .collect(Collectors.toList()));
    }

    private ActiveSnapshotFiles(QemuClient qemu, List<ActiveSnapshotFile> activeSnapshotFiles) {
        this.qemu = qemu;
        this.activeSnapshotFiles = activeSnapshotFiles;
    }
}
