/*
 * Holds optional extra settings for a server instance as an immutable value. Lombok supplies the
 * getters and a builder, and both constructors are private, so instances come only from the
 * builder or from empty().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class InstanceServerAdditionalMetadata {
    private String userData;
    private String configDrive;
    private String lockedReason;
    private Boolean locked;
    private String description;
    private List<String> tags;
    private Map<String, String> metadata;

    /**
     * Calls the builder without setting anything, so every field is null, and tags and metadata
     * are null rather than empty collections.
     */
    public static InstanceServerAdditionalMetadata empty() {
        return InstanceServerAdditionalMetadata.builder().build();
    }
}
