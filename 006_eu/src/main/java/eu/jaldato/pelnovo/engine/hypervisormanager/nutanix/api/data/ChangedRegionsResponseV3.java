/*
 * Response body with a file size, the ChangedRegionV3 entries from region_list and a next_offset,
 * each bound from its snake_case JSON key.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ChangedRegionsResponseV3 {
    @JsonProperty("file_size")
    private long fileSize;

    @JsonProperty("region_list")
    List<ChangedRegionV3> regionList;

    @JsonProperty("next_offset")
    private Long nextOffset;

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public List<ChangedRegionV3> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<ChangedRegionV3> regionList) {
        this.regionList = regionList;
    }

    public Long getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(Long nextOffset) {
        this.nextOffset = nextOffset;
    }
}
