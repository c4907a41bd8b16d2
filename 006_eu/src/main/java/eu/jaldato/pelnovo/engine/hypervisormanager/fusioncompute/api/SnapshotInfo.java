package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One snapshot in a VM's snapshot tree.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SnapshotInfo {
    private String urn;
    private String uri;
    private String name;
    private String createTime;
    private List<SnapshotInfo> childSnapshots;
}
