/*
 * Source of side pod settings: a fresh pod name, the image, the staging volume size and name,
 * resource requirements and tolerations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import io.fabric8.kubernetes.api.model.Toleration;

import java.util.List;

public interface SidePodValuesClient {

    String getName();

    String getImageName();

    VolumeSize getStagingSize();

    String getStagingVolumeName(String sidePodName);

    SidePodResources getResources();

    List<Toleration> getTolerations();
}
