/*
 * Holds the ordered file paths of a qcow2 backing chain and exposes its last entry as the base.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.QCow2BackingChainEmptyException;

import java.util.Collections;
import java.util.List;

public class QCow2BackingChain {

    public static QCow2BackingChain EMPTY = new QCow2BackingChain(Collections.emptyList());

    private List<String> paths;

    public boolean isEmpty() {
        return paths.isEmpty();
    }

    public String getBasePath() {
        if (isEmpty()) {
            throw new QCow2BackingChainEmptyException("Could not get backing chain base path. Chain is empty");
        }
        // The last path is the base, e.g. for [mid.qcow2, base.qcow2] this returns base.qcow2; an
        // empty chain throws instead of returning null.
        return paths.get(paths.size() - 1);
    }

    public static QCow2BackingChain of(List<String> paths) {
        return paths == null ? EMPTY : new QCow2BackingChain(paths);
    }

    public List<String> getPaths() {
        return paths;
    }

    private QCow2BackingChain(List<String> paths) {
        this.paths = paths;
    }
}
