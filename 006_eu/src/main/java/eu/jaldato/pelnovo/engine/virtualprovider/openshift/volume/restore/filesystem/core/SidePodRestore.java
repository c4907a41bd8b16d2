/*
 * Pairs one side pod with the restored filesystem volumes assigned to it. SidePodRestores builds
 * one per side pod, keeping only the volumes whose claim name appears in that pod's claim names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePod;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoredFilesystemVolume;
import lombok.Getter;

import java.util.List;

@Getter
class SidePodRestore {

	private final SidePod sidePod;
	private final List<RestoredFilesystemVolume> volumes;

	public static SidePodRestore of(SidePod sidePod, List<RestoredFilesystemVolume> volumes) {
		return new SidePodRestore(sidePod, volumes);
	}

	private SidePodRestore(SidePod sidePod, List<RestoredFilesystemVolume> volumes) {
		this.sidePod = sidePod;
		this.volumes = volumes;
	}
}
