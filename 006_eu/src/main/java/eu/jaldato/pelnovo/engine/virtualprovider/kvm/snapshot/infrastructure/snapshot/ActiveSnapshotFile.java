/*
 * Pairs one disk file path with the ordered paths of its backing chain; instances come only from
 * the two of factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.QCow2BackingChain;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ActiveSnapshotFile {
    private final String path;
    private final List<String> backingChain;

    public static ActiveSnapshotFile of(String path, QCow2BackingChain backingChain) {
        return new ActiveSnapshotFile(path, backingChain.getPaths());
    }

    /**
     * A null chain becomes an empty immutable list; any other list is kept as given, not copied.
     */
    public static ActiveSnapshotFile of(String path, List<String> backingChain) {
        return new ActiveSnapshotFile(path, Objects.requireNonNullElse(backingChain, Collections.emptyList()));
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the held list itself, which ActiveSnapshotFiles edits in place.
     */
    public List<String> getBackingChain() {
        return backingChain;
    }

    private ActiveSnapshotFile(String path, List<String> backingChain) {
        this.path = path;
        this.backingChain = backingChain;
    }
}
