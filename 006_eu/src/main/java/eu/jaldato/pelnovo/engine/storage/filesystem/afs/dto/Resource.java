/*
 * Holds the resource block that Spec and Status both read from their "resources" key, mapping
 * snake_case JSON keys to Java fields. Jackson can fill it through the no-argument constructor and
 * setters, while Lombok's builder and all-arguments constructor let code build one directly. With
 * NON_NULL, fields left null are dropped when the object is written back out.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.CapabilityType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.ProtocolType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.ShareType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.UsageType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Resource {
    @JsonProperty("usage_type")
    private UsageType usageType;
    @JsonProperty("vendor_name")
    private String vendorName;
    @JsonProperty("server_info")
    public String serverInfo;
    @JsonProperty("backup_server_info")
    private BackupServerInfo backupServerInfo;
    @JsonProperty("protocol_type_list")
    private List<ProtocolType> protocolTypeList;
    @JsonProperty("capability_list")
    private List<CapabilityType> capabilityList;
    @JsonProperty("share_type")
    private ShareType shareType;
    /**
     * Held as a String, so reading it does no numeric parsing or range check.
     */
    @JsonProperty("used_bytes")
    private String usedBytes;
    @JsonProperty("mount_target_uuid")
    private String mountTargetUuid;
    @JsonProperty("share_path")
    private String sharePath;
}
