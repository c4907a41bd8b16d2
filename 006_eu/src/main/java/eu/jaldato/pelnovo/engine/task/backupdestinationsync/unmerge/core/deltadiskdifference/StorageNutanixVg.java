/*
 * Builds the changed-range list for a Nutanix volume group from a JSON delta file. The reader
 * parses the file with a freshly configured Jackson ObjectMapper and gathers the entries under
 * every key of the "regions" object into one ChangedRegionV3 list. The mapper then turns each
 * entry into a DeltaDiskDifference in the same order. Read and parse failures surface as
 * DeltaDiskDifferenceMapperException carrying the file path.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionV3;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class StorageNutanixVg {
    private static final String REGIONS_JSON_NODE = "regions";
    private static final String REGION_LIST_JSON_NODE = "region_list";
    private final StorageNutanixVgMapper mapper;
    private final DeltaDiskDifferenceReader<List<ChangedRegionV3>> reader;

    StorageNutanixVg() {
        this.mapper = new StorageNutanixVgMapper();
        this.reader = new StorageNutanixVgReader();
    }

    /**
     * Lets a caller supply the reader. A supplied reader that returns null makes map return null
     * rather than fail.
     */
    StorageNutanixVg(DeltaDiskDifferenceReader<List<ChangedRegionV3>> reader) {
        this.reader = reader;
        this.mapper = new StorageNutanixVgMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        List<ChangedRegionV3> regionList = reader.read(request.deltaFilePath());
        return mapper.nutanixRegionsToDDDList(regionList);
    }

    private static class StorageNutanixVgMapper extends DeltaDiskDifferenceMapper {
        private List<DeltaDiskDifference> nutanixRegionsToDDDList(List<ChangedRegionV3> regions) {
            // The built-in reader always returns a list, so this guard matters only for a supplied
            // reader.
            if (regions == null) return null;

            List<DeltaDiskDifference> list = new ArrayList<>(regions.size());
            for (ChangedRegionV3 changedRegionV3 : regions) list.add(toDDD(changedRegionV3));
            return list;
        }
    }

    private static class StorageNutanixVgReader implements DeltaDiskDifferenceReader<List<ChangedRegionV3>> {
        @Override
        public List<ChangedRegionV3> read(String deltaFilePath) {
            ObjectMapper objectMapper = prepareNutanixMapper();

            return getChangedRegionV3s(deltaFilePath, objectMapper);
        }

        private ObjectMapper prepareNutanixMapper() {
            ObjectMapper mapper = new ObjectMapper();
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            // Extra properties in region entries are ignored instead of failing the conversion,
            // and a single object is not accepted where an array is expected.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
            mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
            return mapper;
        }

        private List<ChangedRegionV3> getChangedRegionV3s(String deltaFilePath, ObjectMapper mapper) {
            List<ChangedRegionV3> regionList = new ArrayList<>();
            try {
                JsonNode rootNode = mapper.readTree(new File(deltaFilePath));
                // path() does not return null: a missing "regions" key gives a missing node with
                // no field names, and the result is an empty list.
                JsonNode regionsNode = rootNode.path(REGIONS_JSON_NODE);
                Iterator<String> fieldNames = regionsNode.fieldNames();

                // Expected shape: {"regions": {"a": {"region_list": [r1, r2]}, "b":
                // {"region_list": [r3]}}} yields r1, r2, r3, concatenated in field order.
                while (fieldNames.hasNext()) {
                    String fieldName = fieldNames.next();
                    JsonNode region = regionsNode.path(fieldName);
                    JsonNode regionListNode = region.path(REGION_LIST_JSON_NODE);
                    // Converted first into plain maps, then each map into ChangedRegionV3, which
                    // drops keys the class does not know.
                    List<Map<String, Object>> regionListJsonNode = mapper.convertValue(regionListNode, List.class);
                    for (Map<String, Object> map : regionListJsonNode) {
                        regionList.add(mapper.convertValue(map, ChangedRegionV3.class));
                    }
                }
                return regionList;
            } catch (IOException e) {
                // Only IOException from reading the tree is wrapped; errors from convertValue
                // propagate unchanged.
                throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", deltaFilePath), e);
            }
        }

    }
}
