/*
 * Converts a vCenter delta file into DeltaDiskDifference entries. The reader loads the file's
 * changed-sector extents as a set through VmwareUtils, and the nested mapper converts each extent
 * with the inherited toDDD.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import com.vmware.vim25.DiskChangeExtent;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class VmVcenter {
    private final VmVcenterMapper mapper;
    private final DeltaDiskDifferenceReader<Set<DiskChangeExtent>> reader;

    VmVcenter() {
        this.mapper = new VmVcenterMapper();
        this.reader = new VmVcenterReader();
    }

    /**
     * Accepts any reader that returns extent sets, while the mapper is always created here.
     */
    VmVcenter(DeltaDiskDifferenceReader<Set<DiskChangeExtent>> reader) {
        this.reader = reader;
        this.mapper = new VmVcenterMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        Set<DiskChangeExtent> deltaMap = reader.read(request.deltaFilePath());
        return mapper.vmwareCBTtoDDDList(deltaMap);
    }

    private static class VmVcenterMapper extends DeltaDiskDifferenceMapper {
        /**
         * Yields exactly one difference per extent, in the set's iteration order, into a list
         * pre-sized to the extent count.
         */
        private List<DeltaDiskDifference> vmwareCBTtoDDDList(Set<DiskChangeExtent> extents) {
            List<DeltaDiskDifference> list = new ArrayList<>(extents.size());
            for (DiskChangeExtent extent : extents) {
                list.add(toDDD(extent));
            }
            return list;
        }
    }

    private static class VmVcenterReader implements DeltaDiskDifferenceReader<Set<DiskChangeExtent>> {

        @Override
        public Set<DiskChangeExtent> read(String deltaFilePath) {
            return VmwareUtils.readSectorsFromFile(deltaFilePath);
        }
    }
}
