/*
 * Immutable OpenStack VM flavor value. Lombok generates the getters, an all-args constructor, a
 * builder and field-based equals and hashCode, so flavors with equal fields, including equal
 * project GUID lists, compare equal.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@AllArgsConstructor
@EqualsAndHashCode
@Builder
public class OpenstackVmFlavor {
    private final String guid;
    private final String uuid;
    private final String name;
    private final Integer vcpus;
    private final Long ram;
    private final Long totalDiskSpace;
    private final String configuration;
    private final List<String> projectGuids;
}
