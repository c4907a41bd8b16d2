package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * One changed region of a disk (data/changed_regions): where it starts, how long it is, and whether it holds data.
 */
@Data
public class Region {
    @JsonProperty("offset")
    private Long offset;

    @JsonProperty("length")
    private Long length;

    @JsonProperty("region_type")
    private RegionType type;

    /**
     * REGULAR regions hold data; the others (zeroed) are not read. A type the API adds later reads as OTHER.
     */
    public enum RegionType {
        REGULAR, ZEROS, OTHER;

        @JsonCreator
        public static RegionType fromValue(String value) {
            for (RegionType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return OTHER;
        }
    }
}
