/*
 * Converts the DiskChangeExtent set stored in a delta file into DeltaDiskDifference byte ranges.
 * map hands the path to the reader, which loads the extents through
 * VmwareUtils.readSectorsFromFile. The nested mapper then converts each extent with the inherited
 * toDDD.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import com.vmware.vim25.DiskChangeExtent;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class VmEsxi {

    private final VmEsxiMapper mapper;
    private final DeltaDiskDifferenceReader<Set<DiskChangeExtent>> reader;

    VmEsxi() {
        this.mapper = new VmEsxiMapper();
        this.reader = new VmEsxiReader();
    }

    /**
     * Lets a caller supply its own extent reader while keeping the same mapper.
     */
    VmEsxi(DeltaDiskDifferenceReader<Set<DiskChangeExtent>> reader) {
        this.reader = reader;
        this.mapper = new VmEsxiMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        Set<DiskChangeExtent> deltaMap = this.reader.read(request.deltaFilePath());

        // Nothing is checked here, so a null set from the reader comes back from map as a null
        // list rather than as an exception.
        return this.mapper.vmwareCBTtoDDDList(deltaMap);
    }

    private static class VmEsxiMapper extends DeltaDiskDifferenceMapper {

        private List<DeltaDiskDifference> vmwareCBTtoDDDList(Set<DiskChangeExtent> extents) {
            if (extents == null)
                return null;

            // The list is presized to the set and gets one range per extent, in the set's
            // iteration order.
            List<DeltaDiskDifference> list = new ArrayList<>(extents.size());
            for(DiskChangeExtent diskChangeExtent : extents)
                list.add(toDDD(diskChangeExtent));

            return list;
        }
    }

    private static class VmEsxiReader implements DeltaDiskDifferenceReader<Set<DiskChangeExtent>> {

        @Override
        public Set<DiskChangeExtent> read(String deltaFilePath) {
            return VmwareUtils.readSectorsFromFile(deltaFilePath);
        }
    }
}
