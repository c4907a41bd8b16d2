/*
 * Jackson target for qemu-img info JSON, mapping its hyphenated keys to fields; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.util;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class QemuImgInfo {
    @JsonProperty("virtual-size")
    private long virtualSize;

    @JsonProperty("filename")
    private String fileName;
    private String format;

    @JsonProperty("actual-size")
    private long actualSize;

    @JsonProperty("dirty-flag")
    private boolean dirtyFlag;
}
