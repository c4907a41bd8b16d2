/*
 * Connects OpenStack's incremental Ceph operations to the shared CephIncrementalHandler. Both
 * operations first convert the OpenstackCephDiff list into CephDiff objects. They then pass that
 * list, along with the files or paths unchanged, to the matching handler method, whose result is
 * returned as is.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.ceph.CephIncrementalHandler;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephIncrementalOperations;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class OpenstackCephIncrementalOperationsAdapter implements OpenstackCephIncrementalOperations {
    @Override
    public File writeIncrementalToFile(List<OpenstackCephDiff> diffs,
                                       File devFile,
                                       String destinationPath) {
        return CephIncrementalHandler.writeIncrementalToFile(toCommonDiffs(diffs), devFile, destinationPath);
    }

    @Override
    public File mergeIncremental(List<OpenstackCephDiff> diffs,
                                 String filePathFull,
                                 String filePathInc) {
        return CephIncrementalHandler.mergeIncremental(toCommonDiffs(diffs), filePathFull, filePathInc);
    }

    /**
     * A null list returns null. A null element stays null at the same index, so positions line up
     * with the input. Each other element copies only offset and length, for example [(0, 4096),
     * null] becomes [CephDiff(0, 4096), null].
     */
    private static List<CephDiff> toCommonDiffs(List<OpenstackCephDiff> diffs) {
        if (diffs == null) return null;

        // Presized to the input length, since the output always has exactly one entry per input.
        var result = new ArrayList<CephDiff>(diffs.size());
        for (var diff : diffs) {
            if (diff == null) {
                result.add(null);
                continue;
            }

            var commonDiff = new CephDiff();
            commonDiff.setOffset(diff.offset());
            commonDiff.setLength(diff.length());
            result.add(commonDiff);
        }
        return result;
    }
}
