/*
 * Turns a saved JSON response of changed regions into DeltaDiskDifference byte ranges. The nested
 * reader builds a Jackson ObjectMapper, parses the file as ChangedRegionsResponseV3 and returns
 * its region list. map then hands that list to the mapper, which converts each ChangedRegionV3
 * with the inherited toDDD, in list order. Any IOException during reading or parsing is rethrown
 * as DeltaDiskDifferenceMapperException, with the path in the message.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class VmNutanixVg {

    private final VmNutanixVgMapper mapper;
    private final DeltaDiskDifferenceReader<List<ChangedRegionV3>> reader;

    VmNutanixVg() {
        this.mapper = new VmNutanixVgMapper();
        this.reader = new VmNutanixVgReader();
    }

    /**
     * Accepts any reader of region lists, so the data can come from elsewhere while the mapping
     * stays the same.
     */
    VmNutanixVg(DeltaDiskDifferenceReader<List<ChangedRegionV3>> reader) {
        this.reader = reader;
        this.mapper = new VmNutanixVgMapper();
    }

    public List<DeltaDiskDifference> map(DeltaDiskDifferenceCommand request) {
        List<ChangedRegionV3> result = this.reader.read(request.deltaFilePath());

        // There is no null check here. The mapper calls size() on the list, so the reader must not
        // return null; a response without a region list would fail at that point.
        return this.mapper.nutanixRegionsToDDDList(result);
    }

    private static class VmNutanixVgMapper extends DeltaDiskDifferenceMapper {

        private List<DeltaDiskDifference> nutanixRegionsToDDDList(List<ChangedRegionV3> regions) {
            // The list is presized to the region count and gets one range per region.
            List<DeltaDiskDifference> list = new ArrayList<>(regions.size());
            for(ChangedRegionV3 changedRegionV3 : regions)
                list.add(toDDD(changedRegionV3));

            return list;
        }
    }

    private static class VmNutanixVgReader implements DeltaDiskDifferenceReader<List<ChangedRegionV3>> {

        @Override
        public List<ChangedRegionV3> read(String deltaFilePath) {
            // A fresh ObjectMapper is configured on every read.
            ObjectMapper objectMapper = prepareNutanixMapper();
            return getChangedRegionV3s(deltaFilePath, objectMapper);
        }

        private List<ChangedRegionV3> getChangedRegionV3s(String deltaFilePath, ObjectMapper mapper) {
            try {
                // Only the region list is kept from the parsed response.
                return mapper.readValue(new File(deltaFilePath), ChangedRegionsResponseV3.class).getRegionList();
            } catch (IOException e) {
                // Jackson mapping errors extend IOException, so malformed JSON is reported here
                // too, with the original cause attached.
                throw new DeltaDiskDifferenceMapperException(String.format("Cannot map %s to DeltaDiskDifference", deltaFilePath), e);
            }
        }

        private ObjectMapper prepareNutanixMapper() {
            ObjectMapper mapper = new ObjectMapper();
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            // Unknown response fields are skipped instead of failing the parse.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // A single JSON value where an array is expected is rejected rather than wrapped into
            // a one-element list.
            mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
            mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
            return mapper;
        }
    }
}
