package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.qemu;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.QCow2BackingChainEmptyException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Backing files of a qcow2 snapshot overlay, from the nearest to the base.
 */
public class QCow2BackingChain {

    private final List<String> paths;

    /**
     * The files written since the last stored snapshot, oldest first: the chain is walked from the
     * nearest file up to and including the one whose path ends with that snapshot's id. For chain
     * [c0, c1, c2] with c1 ending in the id the result is [c1, c0]; a null id or no match gives the
     * whole chain reversed.
     */
    public List<String> listSnapshotFilePaths(String lastStoredSnapshotId) {
        List<String> result = new ArrayList<>();
        for (String path : paths) {
            result.add(path);
            if (lastStoredSnapshotId != null && path.endsWith(lastStoredSnapshotId)) {
                break;
            }
        }
        if (result.isEmpty()) {
            throw new QCow2BackingChainEmptyException(String.format("Backing chain for snapshot file %s not found.", lastStoredSnapshotId));
        }
        Collections.reverse(result);
        return result;
    }

    public List<String> getPaths() {
        return paths;
    }

    public static QCow2BackingChain of(List<String> paths) {
        return new QCow2BackingChain(paths == null ? Collections.emptyList() : paths);
    }

    private QCow2BackingChain(List<String> paths) {
        this.paths = paths;
    }
}
