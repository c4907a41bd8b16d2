/*
 * Mutable status block of a backup custom resource. Lombok generates its getters, setters, builder
 * and both constructors. Every field is a boxed type or a reference, so any value that is never
 * set stays null rather than zero.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backup;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BackupStatus {

    private Integer backupItemOperationsAttempted;
    private Integer backupItemOperationsCompleted;
    private Integer backupItemOperationsFailed;
    /**
     * The timestamps, expiration, hookStatus and progress are declared as Object, so a reader must
     * check the runtime type before using them.
     */
    private Object completionTimestamp;
    private Integer csiVolumeSnapshotsAttempted;
    private Integer csiVolumeSnapshotsCompleted;
    private Integer errors;
    private Object expiration;
    private String failureReason;
    private String formatVersion;
    private Object hookStatus;
    private String phase;
    private Object progress;
    private Object startTimestamp;
    private List<String> validationErrors;
    private Integer version;
    private Integer volumeSnapshotsAttempted;
    private Integer volumeSnapshotsCompleted;
    private Integer warnings;
}
