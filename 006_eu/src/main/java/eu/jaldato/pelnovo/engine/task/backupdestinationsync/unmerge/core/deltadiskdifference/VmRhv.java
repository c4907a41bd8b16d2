/*
 * Reads an RHV delta file as UTF-8 text and turns it into DeltaDiskDifference entries, each one
 * fixed CBT block long, with one entry per changed block. map hands the command's delta path to
 * the reader and rejects a null result with a mapping exception. It then passes the text to the
 * nested mapper, which walks it one character at a time.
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

class VmRhv {
    private final VmRhvMapper mapper;
    private final DeltaDiskDifferenceReader<String> reader;

    VmRhv() {
        this.mapper = new VmRhvMapper();
        this.reader = new VmRhvReader();
    }

    VmRhv(DeltaDiskDifferenceReader<String> reader) {
        this.reader = reader;
        this.mapper = new VmRhvMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        String result = reader.read(request.deltaFilePath());
        if (result == null) {
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));
        }
        return mapper.cbtStringArrayToDDDList(result);
    }

    private static class VmRhvMapper extends DeltaDiskDifferenceMapper {

        // Each character marks one CBT block; '1' means the block has changed.
        private List<DeltaDiskDifference> cbtStringArrayToDDDList(String changedRangesString) {
            List<DeltaDiskDifference> dddList = new ArrayList<>();
            // The offset is a long so that the character index times CBT_BLOCK_SIZE stays exact
            // for long inputs.
            long offset = 0;

            for (char c : changedRangesString.toCharArray()) {
                if (c == '1') {
                    dddList.add(new DeltaDiskDifference(offset, CBT_BLOCK_SIZE));
                }
                // The offset grows for every character, so any character other than '1', including
                // whitespace, counts as an unchanged block. Adjacent changes are not merged:
                // "0110" gives two entries, at offsets CBT_BLOCK_SIZE and 2 × CBT_BLOCK_SIZE, each
                // CBT_BLOCK_SIZE long.
                offset += CBT_BLOCK_SIZE;
            }

            return dddList;
        }
    }


    private static class VmRhvReader implements DeltaDiskDifferenceReader<String> {

        @Override
        public String read(String deltaFilePath) {
            try {
                // An IOException is rethrown as a DeltaDiskDifferenceMapperException that carries
                // the path and the original cause.
                return FileUtils.readFileToString(new File(deltaFilePath), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", deltaFilePath), e);
            }
        }
    }
}
