/*
 * Splits restored filesystem volumes among side pods, building one SidePodRestore per side pod in
 * the list's order. Each side pod gets the volumes whose claim name appears among its own claim
 * names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.usecase.SidePodWithVolumes;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoredFilesystemVolume;
import lombok.Getter;

import java.util.List;

@Getter
class SidePodRestores {

	private final List<SidePodRestore> items;

	public static SidePodRestores of(SidePodList sidePods, List<RestoredFilesystemVolume> volumes) {
		var items = sidePods.getItems().stream()
				.map(sidePod -> getSidePodExport(sidePod, volumes))
				.toList();
		return new SidePodRestores(items);
	}

	/**
	 * Matches by claim name alone, so a volume named by several side pods goes to each of them,
	 * and one named by none lands in no entry. For example, pods listing {a} and {a,b} with
	 * volumes a, b and c give [a] and [a,b], and c is left out.
	 */
	private static SidePodRestore getSidePodExport(SidePodWithVolumes sidePod, List<RestoredFilesystemVolume> volumes) {
		var sidePodVolumes = volumes.stream()
				.filter(volume -> sidePod.getVolumeClaimNames().contains(volume.getVolumeClaimName()))
				.toList();
		return SidePodRestore.of(sidePod.getSidePod(), sidePodVolumes);
	}

	private SidePodRestores(List<SidePodRestore> items) {
		this.items = items;
	}
}
