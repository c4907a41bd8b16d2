/*
 * Converts a libvirt disk description into the core disk model, resolving its type and driver
 * strings into KvmDiskType and KvmDiskDriver constants. Lombok generates the getters and the
 * builder used by of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.LibvirtDiskConfiguration;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
class KvmDiskConfiguration {
    private String path;
    private String sourceName;
    private String target;
    private KvmDiskType type;
    private KvmDiskDriver driver;

    public static KvmDiskConfiguration of(LibvirtDiskConfiguration configuration) {
        // Type and driver strings must equal an enum constant name exactly, case included, such as
        // FILE or FILE_QEMU_QCOW2. Any other value, null included, makes the lookup throw
        // IllegalStateException.
        Objects.requireNonNull(configuration, "Configuration is null");
        return builder()
                .path(configuration.getPath())
                .sourceName(configuration.getSourceName())
                .target(configuration.getTarget())
                .type(KvmDiskType.getKvmLibvirtDiskType(configuration.getType()))
                .driver(KvmDiskDriver.getKvmLibvirtDiskDrive(configuration.getDriver()))
                .build();
    }
}
