/*
 * Wraps the list of per-volume delete-on-termination records under one JSON property, so an
 * instance's volume flags can travel as a single object. The static factory delegates the
 * conversion from attached-volume responses to DeleteOnTerminationMetadata.from.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

import java.util.List;

public class VolumesMetadata {

    @JsonProperty
    private List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata;

    /**
     * A null list of attached volumes produces a wrapper around an empty list, so the wrapped list
     * is never null when built here.
     */
    public static VolumesMetadata from(List<VolumeAttachedResponse> attachedVolumes) {
        List<DeleteOnTerminationMetadata> volumesMetadataList = DeleteOnTerminationMetadata.from(attachedVolumes);
        return new VolumesMetadata(volumesMetadataList);
    }

    public List<DeleteOnTerminationMetadata> getDeleteOnTerminationMetadata() {
        return deleteOnTerminationMetadata;
    }

    @JsonProperty
    public void setDeleteOnTerminationMetadata(List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata) {
        this.deleteOnTerminationMetadata = deleteOnTerminationMetadata;
    }

    /**
     * Jackson uses this empty constructor and then calls the annotated setter.
     */
    public VolumesMetadata() {
    }

    public VolumesMetadata(List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata) {
        this.deleteOnTerminationMetadata = deleteOnTerminationMetadata;
    }
}
