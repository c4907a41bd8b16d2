/*
 * Immutable description of a block volume to export: display name, internal id, claim name and
 * size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(staticName = "of")
@Getter
public class BlockVolume {

    private final String name;

    private final String internalId;

    private final String volumeClaimName;

    private final long size;
}
