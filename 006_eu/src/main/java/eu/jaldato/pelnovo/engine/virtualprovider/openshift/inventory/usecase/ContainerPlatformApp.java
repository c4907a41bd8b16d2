/*
 * Immutable description of one platform workload. The all-args constructor is private, so the
 * generated builder is the only way to create one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import java.util.List;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ContainerPlatformApp {

    private final String namespace;

    private final String name;

    private final String id;

    private final List<String> tags;

    private final VmResourceType type;
}
