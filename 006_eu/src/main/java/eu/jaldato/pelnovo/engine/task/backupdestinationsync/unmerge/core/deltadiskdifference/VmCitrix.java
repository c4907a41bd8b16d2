/*
 * Turns a delta file holding a changed-block string into DeltaDiskDifference byte ranges. map asks
 * the reader for the text, rejects a null result, then passes it to the nested mapper, which walks
 * the string one character at a time. The default reader loads the whole file as UTF-8 and wraps
 * any IOException in DeltaDiskDifferenceMapperException.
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

class VmCitrix {

    private final VmCitrixMapper mapper;
    private final DeltaDiskDifferenceReader<String> reader;

    VmCitrix() {
        this.mapper = new VmCitrixMapper();
        this.reader = new VmCitrixReader();
    }

    /**
     * Accepts any reader of strings, so the file source can be swapped while the same mapper is
     * kept.
     */
    VmCitrix(DeltaDiskDifferenceReader<String> reader) {
        this.reader = reader;
        this.mapper = new VmCitrixMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        String result = this.reader.read(request.deltaFilePath());
        // Only a supplied reader can produce null here, since the default reader either returns
        // the file text or throws.
        if(result == null)
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));

        return this.mapper.cbtStringArrayToDDDList(result);
    }

    private static class VmCitrixMapper extends DeltaDiskDifferenceMapper {

        // each character stands for one CBT block; '1' marks a changed block
        private List<DeltaDiskDifference> cbtStringArrayToDDDList(String changedRegionString) {
            ArrayList<DeltaDiskDifference> dddList = new ArrayList<>();
            long offset = 0;
            // An empty string yields an empty list, not an error.
            for(char c : changedRegionString.toCharArray()) {
                if(c == '1')
                    dddList.add(new DeltaDiskDifference(offset, CBT_BLOCK_SIZE));
                // The offset grows for every character, not only '1', so each range starts at its
                // index times CBT_BLOCK_SIZE. For example, "0110" gives two ranges of one block
                // each, starting at one and two block sizes. Any other character, such as a
                // trailing newline, counts as an unchanged block.
                offset += CBT_BLOCK_SIZE;
            }

            return dddList;
        }
    }

    private static class VmCitrixReader implements DeltaDiskDifferenceReader<String> {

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
