/*
 * Builds the changed-range list for a Ceph RBD storage. Its reader loads the Ceph diff list from
 * the delta file through CephUtil. Its mapper converts each diff into a DeltaDiskDifference,
 * keeping the list order.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class StorageCephRbd {
    private final StorageCephRbdMapper mapper;
    private final DeltaDiskDifferenceReader<List<CephDiff>> reader;

    StorageCephRbd() {
        this.mapper = new StorageCephRbdMapper();
        this.reader = new StorageCephRbdReader();
    }

    /**
     * Lets a caller supply the file reader, while the mapper stays the built-in one.
     */
    StorageCephRbd(DeltaDiskDifferenceReader<List<CephDiff>> reader) {
        this.reader = reader;
        this.mapper = new StorageCephRbdMapper();
    }

    List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        List<CephDiff> deltaList = reader.read(request.deltaFilePath());
        return mapper.cephDiffsToDDDList(deltaList);
    }

    private static class StorageCephRbdMapper extends DeltaDiskDifferenceMapper {
        /**
         * Sizes the output to the input list and calls size() first, so it expects a non-null
         * list.
         */
        private List<DeltaDiskDifference> cephDiffsToDDDList(List<CephDiff> diffs) {
            List<DeltaDiskDifference> list = new ArrayList<>(diffs.size());
            for (CephDiff cephDiff : diffs) list.add(toDDD(cephDiff));
            return list;
        }
    }

    private static class StorageCephRbdReader implements DeltaDiskDifferenceReader<List<CephDiff>> {
        @Override
        public List<CephDiff> read(String deltaFilePath) {
            // Whatever CephUtil returns is handed straight to the mapper without a null check.
            return CephUtil.readFromFile(new File(deltaFilePath));
        }
    }
}
