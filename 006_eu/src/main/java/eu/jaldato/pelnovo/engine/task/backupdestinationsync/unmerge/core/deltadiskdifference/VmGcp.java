/*
 * Converts a serialized CbtFile read from a delta path into DeltaDiskDifference byte ranges. map
 * gets the object from the reader and throws DeltaDiskDifferenceMapperException if it is null. It
 * then passes the file's CbtRecord set to the nested mapper. The mapper turns each record into one
 * range with the inherited toDDD.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class VmGcp {

    private final VmGCPMapper mapper;
    private final DeltaDiskDifferenceReader<CbtFile> reader;

    VmGcp() {
        this.mapper = new VmGCPMapper();
        this.reader = new VmGCPReader();
    }

    /**
     * Lets a caller provide the CbtFile source while the mapper stays fixed.
     */
    VmGcp(DeltaDiskDifferenceReader<CbtFile> reader) {
        this.reader = reader;
        this.mapper = new VmGCPMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        CbtFile cbtFile = this.reader.read(request.deltaFilePath());

        // The path is put in the message, so a failed read can be traced back to its file.
        if(cbtFile == null)
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));

        return this.mapper.diskAttachmentCBTtoDDDList(cbtFile.getCbtRecords());
    }

    private static class VmGCPMapper extends DeltaDiskDifferenceMapper {

        private List<DeltaDiskDifference> diskAttachmentCBTtoDDDList(Set<CbtRecord> cbtRecords) {
            // size() is called on the set directly, so getCbtRecords must not return null. The
            // list gets one range per record, in the set's iteration order.
            List<DeltaDiskDifference> list = new ArrayList<>(cbtRecords.size());
            for(CbtRecord cbtRecord : cbtRecords)
                list.add(toDDD(cbtRecord));

            return list;
        }
    }

    private static class VmGCPReader implements DeltaDiskDifferenceReader<CbtFile> {

        @Override
        public CbtFile read(String deltaFilePath) {
            // Loads the object stored at the path as a CbtFile using the shared FileUtil helper.
            return FileUtil.readObjectFromFile(CbtFile.class, null, deltaFilePath);
        }
    }
}
