/*
 * Describes the desired state of a data protection application. It has lists of backup and
 * snapshot locations and a nested configuration, and its Object fields keep free-form JSON as
 * Jackson's generic values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DataProtectionApplicationSpec {

    @Getter @Setter private Boolean backupImages;
    /**
     * Each entry nests a full BackupStorageLocationSpec, so its fields follow that class.
     */
    @Getter @Setter private List<DataProtectionApplicationSpecBackupLocation> backupLocations;
    @Getter @Setter private DataProtectionApplicationSpecConfiguration configuration;
    @Getter @Setter private Object features;
    @Getter @Setter private String imagePullPolicy;
    @Getter @Setter private Object podAnnotations;
    @Getter @Setter private Object podDnsConfig;
    @Getter @Setter private String podDnsPolicy;
    @Getter @Setter private List<DataProtectionApplicationSpecSnapshotLocation> snapshotLocations;
    @Getter @Setter private Object unsupportedOverrides;
}
