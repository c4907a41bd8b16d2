/*
 * Describes one disk in a libvirt machine's configuration as five strings, built through a public
 * builder that also supports toBuilder copies with changed fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter(value = AccessLevel.PUBLIC)
@Builder(builderClassName = "LibvirtDiskConfigurationBuilder", toBuilder = true, access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LibvirtDiskConfiguration {

    private String path;
    private String sourceName;
    private String target;
    private String type;
    private String driver;
}
