/*
 * Turns a resource's label map into "key=value" strings in the map's iteration order, so {app:
 * web} gives ["app=web"].
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter(AccessLevel.PUBLIC)
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class ContainerPlatformTags {
    private final List<String> items;

    public static ContainerPlatformTags of(Map<String, String> labels) {
        // Resources without labels yield an empty list rather than null, so callers can pass
        // getItems straight to a builder.
        if (labels == null) {
            return new ContainerPlatformTags(List.of());
        } else {
            return new ContainerPlatformTags(
                    labels.entrySet()
                            .stream()
                            .map(label -> String.format("%s=%s", label.getKey(), label.getValue()))
                            .toList());
        }
    }

}
