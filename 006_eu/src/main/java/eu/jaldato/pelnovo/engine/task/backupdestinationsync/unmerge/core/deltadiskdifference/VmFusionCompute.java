/*
 * Turns a delta file holding a changed-range string into DeltaDiskDifference byte ranges. map gets
 * the text from the reader and throws DeltaDiskDifferenceMapperException if it is null. Otherwise
 * the nested mapper scans the text one character at a time. The default reader reads the whole
 * file as UTF-8 and rethrows an IOException as the same exception type, with the cause attached.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

class VmFusionCompute {

    private final VmFusionComputeMapper mapper;
    private final DeltaDiskDifferenceReader<String> reader;

    VmFusionCompute() {
        this.mapper = new VmFusionComputeMapper();
        this.reader = new VmFusionComputeReader();
    }

    /**
     * Accepts any reader of strings, so the text can come from a different source while the
     * mapping stays the same.
     */
    VmFusionCompute(DeltaDiskDifferenceReader<String> reader) {
        this.reader = reader;
        this.mapper = new VmFusionComputeMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        String result = this.reader.read(request.deltaFilePath());
        // The default reader returns text or throws, so this branch covers a supplied reader that
        // returns null.
        if(result == null)
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));

        return this.mapper.cbtStringArrayToDDDList(result);
    }

    private static class VmFusionComputeMapper extends DeltaDiskDifferenceMapper {

        // each character stands for one CBT block; '1' marks a changed block
        private List<DeltaDiskDifference> cbtStringArrayToDDDList(String changedRangesString) {
            ArrayList<DeltaDiskDifference> dddList = new ArrayList<>();
            long offset = 0;
            // An empty string gives an empty list. Characters are taken one by one, in order.
            for(char c : changedRangesString.toCharArray()) {
                if(c == '1')
                    dddList.add(new DeltaDiskDifference(offset, CBT_BLOCK_SIZE));
                // Every character advances the offset, so a '1' at index i starts at i times
                // CBT_BLOCK_SIZE. For example, "101" gives ranges at offsets 0 and 2 block sizes,
                // each one block long. A newline or any other non-'1' character is treated as an
                // unchanged block.
                offset += CBT_BLOCK_SIZE;
            }

            return dddList;
        }
    }

    private static class VmFusionComputeReader implements DeltaDiskDifferenceReader<String> {

        @Override
        public String read(String deltaFilePath) {
            try {
                return FileUtils.readFileToString(new File(deltaFilePath), StandardCharsets.UTF_8);
            } catch (IOException e) {

                throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", deltaFilePath), e);
            }
        }
    }
}
