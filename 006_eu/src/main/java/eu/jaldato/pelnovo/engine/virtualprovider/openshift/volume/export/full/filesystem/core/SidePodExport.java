/*
 * Immutable pair tying one side pod to the subset of volumes whose claims that pod mounts, built
 * through the static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(staticName = "of")
class SidePodExport {

    private final SidePod sidePod;

    private final Volumes volumes;

}
