/*
 * Turns a serialized CbtFile at the delta path into changed byte ranges. The reader deserializes
 * the file through FileUtil, and map rejects a null result with
 * DeltaDiskDifferenceMapperException. The mapper converts every CbtRecord of the file into a
 * DeltaDiskDifference.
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

class VmAws {
    private final VmAWSMapper mapper;
    private final DeltaDiskDifferenceReader<CbtFile> reader;

    VmAws() {
        this.mapper = new VmAWSMapper();
        this.reader = new VmAWSReader();
    }

    /**
     * Lets a caller supply the reader, while the mapper stays the built-in one.
     */
    VmAws(DeltaDiskDifferenceReader<CbtFile> reader) {
        this.reader = reader;
        this.mapper = new VmAWSMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        CbtFile cbtFile = reader.read(request.deltaFilePath());
        // A null from the reader becomes an error naming the delta file path, instead of a null or
        // empty list.
        if (cbtFile == null) {
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
        }
        return mapper.diskAttachmentCBTtoDDDList(cbtFile.getCbtRecords());
    }

    private static class VmAWSMapper extends DeltaDiskDifferenceMapper {
        /**
         * Records come from a Set, so the output follows the set's iteration order, which is not
         * necessarily disk order.
         */
        private List<DeltaDiskDifference> diskAttachmentCBTtoDDDList(Set<CbtRecord> cbtRecords) {
            List<DeltaDiskDifference> list = new ArrayList<>(cbtRecords.size());
            for (CbtRecord cbtRecord : cbtRecords) {
                list.add(toDDD(cbtRecord));
            }
            return list;
        }
    }

    private static class VmAWSReader implements DeltaDiskDifferenceReader<CbtFile> {
        @Override
        public CbtFile read(String deltaFilePath) {
            return FileUtil.readObjectFromFile(CbtFile.class, null, deltaFilePath);
        }
    }
}
