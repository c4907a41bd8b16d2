package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation.VolumeSnapshotLocationSpec;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One snapshot location of the spec. Its velero block reuses the VolumeSnapshotLocation spec type, so it has the same
 * shape as that resource's spec.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DataProtectionApplicationSpecSnapshotLocation {
    @Getter @Setter private String name;
    @Getter @Setter private VolumeSnapshotLocationSpec velero;
}
