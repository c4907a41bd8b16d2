package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * Additional fields assigned to the server
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
public class InstanceServerAdditionalMetadata {
    String userData; // Configuration information or scripts for instance
    String configDrive; // Indicates whether a configuration drive will be present on the server.
    String lockedReason;
    /**
     * Boxed, so it stays null when no lock state is set.
     */
    Boolean locked;
    String description;
    List<String> tags;
    Map<String,String> metadata;

    /**
     * Every field stays null here, tags and metadata included, since the builder sets no defaults;
     * callers get null rather than empty collections.
     */
    public static InstanceServerAdditionalMetadata empty() {
        return InstanceServerAdditionalMetadata.builder().build();
    }
}
