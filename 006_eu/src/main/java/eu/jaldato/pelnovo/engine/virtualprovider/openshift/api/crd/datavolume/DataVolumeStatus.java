/*
 * Status part of a DataVolume, built or set the same way as the spec classes. Phase and progress
 * are plain strings, and restartCount is a boxed Integer that may be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume;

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
public class DataVolumeStatus {

    private String claimName;
    private List<DataVolumeStatusCondition> conditions;
    private String phase;
    private String progress;
    private Integer restartCount;
}
