/*
 * Spec half of a DataVolume, filled through the Lombok builder, the all-field constructor or
 * setters; any field left unset stays null. The nested pvc, source and storage fields use this
 * package's own classes, while sourceRef reuses the fabric8 reference type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume;

import io.fabric8.kubernetes.api.model.TypedObjectReference;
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
public class DataVolumeSpec {

    private List<Object> checkpoints;
    private String contentType;
    private Boolean finalCheckpoint;
    private Boolean preallocation;
    private String priorityClassName;
    private DataVolumeSpecPvc pvc;
    private DataVolumeSpecSource source;
    private TypedObjectReference sourceRef;
    private DataVolumeSpecStorage storage;
}
