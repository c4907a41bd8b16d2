/*
 * Converts the RctMapEntry list stored in a delta file into DeltaDiskDifference byte ranges. map
 * passes the path to the reader, which loads the entries through HypervUtils.readRctMapFromFile.
 * The nested mapper converts each entry with the inherited toDDD, keeping list order.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervUtils;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.RctMapEntry;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.util.ArrayList;
import java.util.List;

class VmHyperv {

    private final VmHyperVMapper mapper;
    private final DeltaDiskDifferenceReader<List<RctMapEntry>> reader;

    VmHyperv() {
        this.mapper = new VmHyperVMapper();
        this.reader = new VmHyperVReader();
    }

    /**
     * Lets a caller substitute the entry reader while the mapper stays the same.
     */
    VmHyperv(DeltaDiskDifferenceReader<List<RctMapEntry>> reader) {
        this.reader = reader;
        this.mapper = new VmHyperVMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        List<RctMapEntry> rctMapEntries = this.reader.read(request.deltaFilePath());

        // Nothing is checked here: the mapper calls size() on the list, so the reader must return
        // a non-null list.
        return this.mapper.hypervRCToDDDList(rctMapEntries);
    }

    private static class VmHyperVMapper extends DeltaDiskDifferenceMapper {

        private List<DeltaDiskDifference> hypervRCToDDDList(List<RctMapEntry> entries) {
            // The list is presized to the entry count, giving exactly one range per entry.
            List<DeltaDiskDifference> list = new ArrayList<>(entries.size());
            for(RctMapEntry rctMapEntry : entries)
                list.add(toDDD(rctMapEntry));

            return list;
        }
    }

    private static class VmHyperVReader implements DeltaDiskDifferenceReader<List<RctMapEntry>> {

        @Override
        public List<RctMapEntry> read(String deltaFilePath) {
            return HypervUtils.readRctMapFromFile(deltaFilePath);
        }
    }
}
