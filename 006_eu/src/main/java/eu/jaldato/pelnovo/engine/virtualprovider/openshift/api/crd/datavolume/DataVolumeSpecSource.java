/*
 * Holds the source part of a DataVolume spec as one field per source kind. Each field is typed
 * Object, so any value set here passes through with no type check.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class DataVolumeSpecSource {

    private Object blank;
    private Object gcs;
    private Object http;
    private Object imageio;
    private Object pvc;
    private Object registry;
    private Object s3;
    private Object snapshot;
    private Object upload;
    private Object vddk;
}
