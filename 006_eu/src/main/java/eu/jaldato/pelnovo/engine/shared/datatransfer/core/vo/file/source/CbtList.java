/*
 * Holds an immutable list of CBT blocks together with a flag telling whether CBT applies to a
 * file. Instances come only from three factories: a supported list, a list built from Ceph diffs,
 * or an empty unsupported list. Callers can iterate the blocks directly or take them as a
 * read-only list.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source;

import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.file.CbtBlock;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public final class CbtList implements Iterable<CbtBlock> {

    private final List<CbtBlock> cbts;
    /**
     * False only for instances made by notSupported(); every other factory sets it to true, even
     * when the list is empty.
     */
    private final boolean isSupported;

    private CbtList(List<CbtBlock> cbts, boolean isSupported) {
        // Wrapping makes toList() and iterator() read-only views, so callers cannot add or remove
        // blocks.
        this.cbts = Collections.unmodifiableList(cbts);
        this.isSupported = isSupported;
    }

    private CbtList(List<CbtBlock> cbts) {
        this.cbts = Collections.unmodifiableList(cbts);
        this.isSupported = true;
    }

    public static CbtList supported(List<CbtBlock> cbts) {
        return new CbtList(cbts);
    }

    /**
     * Each CephDiff becomes one block, in stream order. Note that CbtInfo.create takes the length
     * first and the offset second.
     */
    public static CbtList fromCephDiff(List<CephDiff> cephDiffs) {
        List<CbtBlock> cbtInfoList = cephDiffs.stream()
                .map(cephDiff -> CbtInfo.create(cephDiff.getLength(), cephDiff.getOffset()))
                .collect(Collectors.toList());
        return new CbtList(cbtInfoList);
    }

    /**
     * Gives an empty block list with the flag false, so an unsupported list can still be iterated
     * safely and simply yields nothing.
     */
    public static CbtList notSupported() {
        return new CbtList(Collections.emptyList(), false);
    }

    public List<CbtBlock> toList() {
        return cbts;
    }

    @Override
    @NotNull
    public Iterator<CbtBlock> iterator() {
        return cbts.iterator();
    }

    public boolean isSupported() {
        return isSupported;
    }
}
