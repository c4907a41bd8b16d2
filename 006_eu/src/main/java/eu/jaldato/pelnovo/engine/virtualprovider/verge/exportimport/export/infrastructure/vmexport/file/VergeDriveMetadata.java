/*
 * One drive entry of the VM metadata JSON: media_source names a file in the export directory, and
 * disksize must equal that file's length in bytes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VergeDriveMetadata {

    private String name;

    @JsonProperty("media_source")
    private String mediaSource;

    @JsonProperty("disksize")
    private Long diskSize;

    public String getName() {
        return name;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public Long getDiskSize() {
        return diskSize;
    }
}
