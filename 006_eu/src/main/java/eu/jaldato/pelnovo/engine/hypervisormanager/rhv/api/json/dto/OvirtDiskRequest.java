package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.List;

/**
 * Creates a disk, or changes one; unset values are left out.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OvirtDiskRequest {
    private final String name;
    private final String format;
    @JsonProperty("provisioned_size")
    private final Long provisionedSize;
    @JsonProperty("initial_size")
    private final Long initialSize;
    private final String backup;
    @JsonProperty("storage_domains")
    private final StorageDomains storageDomains;
    private final Boolean sparse;

    public static OvirtDiskRequest of(String name, String format, Long provisionedSize, Long initialSize, String backup,
                                      List<OvirtIdReference> storageDomains, Boolean sparse) {
        return new OvirtDiskRequest(name, format, provisionedSize, initialSize, backup,
                storageDomains == null ? null : StorageDomains.of(storageDomains), sparse);
    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class StorageDomains {
        @JsonProperty("storage_domain")
        private final List<OvirtIdReference> storageDomains;
    }
}
