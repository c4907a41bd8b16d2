/*
 * Holds a volume export record that Jackson maps from snake_case JSON: an id, a name and nested
 * additional settings that carry a list of stat entries. Lombok generates the accessors and
 * constructors, and null fields are left out when the record is written.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Model class for get export of VM (name volume)
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeExportVolume {
    private String id;
    private String name;
    @JsonProperty("additional_settings")
    private AdditionalSettings additionalSettings;


    @Data
    public static class AdditionalSettings {
        private boolean quiesced;
        private String status;
        private List<Stat> stats;
    }

    @Data
    public static class Stat {
        /**
         * Maps the JSON key "$key", which is not a valid Java identifier.
         */
        @JsonProperty("$key")
        private int key;
        @JsonProperty("volume_vm_exports")
        private int volumeVmExports;
        private int duration;
        @JsonProperty("virtual_machines")
        private int virtualMachines;
        @JsonProperty("export_success")
        private int exportSuccess;
        private int errors;
        private boolean quiesced;
        /**
         * This is a long, because byte sizes above about 2 GiB would overflow an int.
         */
        @JsonProperty("size_bytes")
        private long sizeBytes;
        @JsonProperty("file_name")
        private String fileName;
        private long timestamp;
    }


}
