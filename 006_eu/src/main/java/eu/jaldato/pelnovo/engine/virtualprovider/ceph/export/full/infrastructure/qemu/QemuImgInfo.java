/*
 * Holds parsed qemu-img info JSON; @JsonProperty maps the hyphenated keys, format binds by field
 * name, and absent keys leave defaults of 0, false or null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.qemu;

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
