/*
 * Holds the region and profile strings of a snapshot location's config block; Lombok generates the
 * builder, both constructors, getters and setters.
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
public class VolumeSnapshotLocationAwsConfig {
    private String region;
    private String profile;
}
