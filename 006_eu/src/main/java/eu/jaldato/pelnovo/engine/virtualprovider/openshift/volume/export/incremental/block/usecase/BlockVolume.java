/*
 * Immutable description of one block volume to export: its name, internal id, volume claim name
 * and size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor(staticName = "of")
public class BlockVolume {
    private final String name;
    private final String internalId;
    private final String volumeClaimName;
    private final long size;
}
