package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Reads the changed regions that a Nutanix v4 incremental export stores beside the disk (a JSON
 * array of offset, length and region type) and turns each into a delta range.
 */
public class NutanixV4DeltaDiskDifferenceMapper {

    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public List<DeltaDiskDifference> map(String deltaFilePath) {
        try {
            List<NutanixDiskRegion> regions = mapper.readValue(Path.of(deltaFilePath).toFile(), new TypeReference<List<NutanixDiskRegion>>() {});
            return regions.stream()
                    .map(region -> new DeltaDiskDifference(region.getOffset(), region.getLength()))
                    .toList();
        } catch (IOException e) {
            throw new DeltaDiskDifferenceMapperException("Error occurred while trying to parse Nutanix regions file: " + deltaFilePath, e);
        }
    }
}
