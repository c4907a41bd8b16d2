/*
 * Turns a changed-block file into a list of DeltaDiskDifference entries. map reads a CbtFile from
 * the command's delta file path through the reader. A null result raises
 * DeltaDiskDifferenceMapperException, and otherwise the private mapper converts each CbtRecord
 * into an offset and length pair.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class VmVerge {

    private final VmVergeMapper mapper;
    private final DeltaDiskDifferenceReader<CbtFile> reader;

    VmVerge() {
        this.mapper = new VmVergeMapper();
        this.reader = new VmVergeReader();
    }

    /**
     * Lets a caller supply its own reader while keeping the built-in mapper; the no-argument
     * constructor uses the file-backed reader.
     */
    VmVerge(DeltaDiskDifferenceReader<CbtFile> reader) {
        this.reader = reader;
        this.mapper = new VmVergeMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        CbtFile result = reader.read(request.deltaFilePath());
        if (Objects.isNull(result))
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
        // The list has one entry per record, in the records' order, and a file with no records
        // gives an empty list.
        return mapper.cbtStringArrayToDDDList(result);
    }

    private static class VmVergeMapper extends DeltaDiskDifferenceMapper {
        private List<DeltaDiskDifference> cbtStringArrayToDDDList(CbtFile cbtFile) {
            return cbtFile.getCbtRecords().stream().map(this::toDDD).collect(Collectors.toList());
        }

        @Override
        public DeltaDiskDifference toDDD(CbtRecord record) {
            // Both values are passed through unchanged, so a record at offset 4096 with length 512
            // becomes DeltaDiskDifference(4096, 512).
            return new DeltaDiskDifference(record.getOffset(), record.getLength());
        }
    }

    private static class VmVergeReader implements DeltaDiskDifferenceReader<CbtFile> {

        @Override
        public CbtFile read(String filePathCbt) {
            return FileUtil.readObjectFromFile(CbtFile.class, null, filePathCbt);
        }
    }
}
