/*
 * Spec payload of a VolumeSnapshotLocation: a provider name, a config block typed as the
 * region-and-profile holder, and a credential type shared with the backup storage location
 * classes, all with Lombok accessors and builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation.BackupStorageLocationCredential;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class VolumeSnapshotLocationSpec {

    private VolumeSnapshotLocationAwsConfig config;
    private BackupStorageLocationCredential credential;
    private String provider;

}
