/*
 * Data holder for the storage part of a DataVolume spec, matching DataVolumeSpecPvc field for
 * field. A field added to one class does not appear in the other, and the reference, resource and
 * selector fields reuse fabric8 model types.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume;

import io.fabric8.kubernetes.api.model.LabelSelector;
import io.fabric8.kubernetes.api.model.TypedLocalObjectReference;
import io.fabric8.kubernetes.api.model.TypedObjectReference;
import io.fabric8.kubernetes.api.model.VolumeResourceRequirements;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class DataVolumeSpecStorage {

    private List<String> accessModes;
    private TypedLocalObjectReference dataSource;
    private TypedObjectReference dataSourceRef;
    private VolumeResourceRequirements resources;
    private LabelSelector selector;
    private String storageClassName;
    private String volumeMode;
    private String volumeName;
}
