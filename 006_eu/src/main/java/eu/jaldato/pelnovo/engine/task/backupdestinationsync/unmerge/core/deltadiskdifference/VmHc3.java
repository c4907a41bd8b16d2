/*
 * Turns a JSON changed-regions file into DeltaDiskDifference byte ranges. The reader parses the
 * file into ChangedRegionsMetadata, and map throws DeltaDiskDifferenceMapperException if that
 * result is null. The nested mapper reads the block size once. It then scales every region's block
 * indexes by it, so the output ranges are in bytes, in the same order as the regions array.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference.model.ChangedRegion;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference.model.ChangedRegionsMetadata;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

class VmHc3 {

    private final VmHc3Mapper mapper;
    private final DeltaDiskDifferenceReader<ChangedRegionsMetadata> reader;

    VmHc3() {
        this.mapper = new VmHc3Mapper();
        this.reader = new VmHc3Reader();
    }

    /**
     * Accepts another metadata reader, so the parsed regions can come from a different source
     * while the same mapper is used.
     */
    VmHc3(DeltaDiskDifferenceReader<ChangedRegionsMetadata> reader) {
        this.reader = reader;
        this.mapper = new VmHc3Mapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        ChangedRegionsMetadata changedRegionsMetadata = this.reader.read(request.deltaFilePath());
        if(changedRegionsMetadata == null)
            throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", request.deltaFilePath()));

        return this.mapper.hc3RegionsToDDDList(changedRegionsMetadata);
    }

    private static class VmHc3Mapper extends DeltaDiskDifferenceMapper {

        private List<DeltaDiskDifference> hc3RegionsToDDDList(ChangedRegionsMetadata changedRegionsMetadataForDisk) {
            // One block size applies to every region in the file.
            long blockSize = changedRegionsMetadataForDisk.getBlockSize();
            return Arrays.stream(changedRegionsMetadataForDisk.getRegions())
                    .map(region -> hc3RegionToDDD(blockSize, region))
                    .collect(Collectors.toList());
        }

        // region bounds are inclusive block indexes
        private DeltaDiskDifference hc3RegionToDDD(long blockSize, ChangedRegion region) {
            // Both bounds count, hence the +1. For example, lower 2, upper 4 and block size 4096
            // give length (4 - 2 + 1) * 4096 = 12288 and start 2 * 4096 = 8192. When lower equals
            // upper, the range is exactly one block.
            long length = (region.getUpper() - region.getLower() + 1) * blockSize;
            Long start = region.getLower() * blockSize;
            return new DeltaDiskDifference(start, length);
        }
    }

    private static class VmHc3Reader implements DeltaDiskDifferenceReader<ChangedRegionsMetadata> {

        @Override
        public ChangedRegionsMetadata read(String cbtPath) {
            try {
                // A new ObjectMapper is built on each read. Unknown JSON fields are ignored, so
                // extra properties in the file do not stop parsing.
                ObjectMapper mapper = new ObjectMapper()
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                return mapper.readValue(Paths.get(cbtPath).toFile(), ChangedRegionsMetadata.class);
            } catch (IOException e) {
                // Parse errors and I/O errors both arrive as IOException and are rethrown with the
                // path and cause.
                throw new DeltaDiskDifferenceMapperException("Error occurred while trying to parse cbt file: " + cbtPath, e);
            }
        }
    }
}
