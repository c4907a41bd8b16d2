/*
 * Status of a VolumeSnapshotLocation, carrying only a phase string, with Lombok supplying the
 * builder, constructors and accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation;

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
public class VolumeSnapshotLocationStatus {

    private String phase;

}
