/*
 * Immutable value built with Lombok's builder, holding a volume id with a name and tags, each
 * exposed through a getter.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Builder
public class VolumeSnapshot {

    @Getter
    private final String volumeId;

    @Getter
    private final String name;

    @Getter
    private final Map<String, String> tags;
}
