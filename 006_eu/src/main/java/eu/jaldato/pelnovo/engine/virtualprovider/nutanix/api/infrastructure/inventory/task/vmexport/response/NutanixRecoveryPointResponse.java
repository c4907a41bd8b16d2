/*
 * Maps a recovery point returned by the API: a data block with ID, name, status and type, then
 * entity recovery points that each list disk recovery points. One class reads both VM and volume
 * group results through aliases, and isValid and isEmpty are fixed at true and false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixRecoveryPointResponse implements NutanixResponse {

    private DataBlock data;

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBlock {

        private String extId;
        private String name;
        private String status;
        private String recoveryPointType;
        /**
         * Either JSON key fills this one list, so an entry's type alone does not show whether it
         * came from a VM or a volume group.
         */
        @JsonAlias({ "vmRecoveryPoints", "volumeGroupRecoveryPoints" })
        private List<EntityRecoveryPoint> entityRecoveryPoints;

    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EntityRecoveryPoint {

        private String extId;
        /**
         * Holds the VM or volume group ID, whichever key the entry carried, as a separate value
         * from extId above.
         */
        @JsonAlias({ "vmExtId", "volumeGroupExtId" })
        private String entityExtId;
        private List<DiskRecoveryPoint> diskRecoveryPoints;

    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DiskRecoveryPoint {

        private String diskRecoveryPointExtId;
        private String diskExtId;

    }

}
