/*
 * Same flow as VmAws: the reader deserializes a CbtFile from the delta path through FileUtil, and
 * a null file raises DeltaDiskDifferenceMapperException naming the path. Every CbtRecord in the
 * file then becomes a DeltaDiskDifference.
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

class VmAzure {
    private final VmAzureMapper mapper;
    private final DeltaDiskDifferenceReader<CbtFile> reader;

    VmAzure() {
        this.mapper = new VmAzureMapper();
        this.reader = new VmAzureReader();
    }

    /**
     * Lets a caller supply the reader, while the mapper stays the built-in VmAzureMapper.
     */
    VmAzure(DeltaDiskDifferenceReader<CbtFile> reader) {
        this.reader = reader;
        this.mapper = new VmAzureMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        CbtFile cbtFile = reader.read(request.deltaFilePath());
        // Checked before the records are touched, so a failed read never reaches the mapper.
        if (cbtFile == null)
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
        return mapper.diskAttachmentCBTtoDDDList(cbtFile.getCbtRecords());
    }

    private static class VmAzureMapper extends DeltaDiskDifferenceMapper {
        /**
         * Output order follows the Set's iteration order; each record contributes exactly one
         * range.
         */
        private List<DeltaDiskDifference> diskAttachmentCBTtoDDDList(Set<CbtRecord> cbtRecords) {
            List<DeltaDiskDifference> list = new ArrayList<>(cbtRecords.size());
            for (CbtRecord cbtRecord : cbtRecords) list.add(toDDD(cbtRecord));
            return list;
        }
    }

    private static class VmAzureReader implements DeltaDiskDifferenceReader<CbtFile> {
        @Override
        public CbtFile read(String deltaFilePath) {
            return FileUtil.readObjectFromFile(CbtFile.class, null, deltaFilePath);
        }
    }
}
