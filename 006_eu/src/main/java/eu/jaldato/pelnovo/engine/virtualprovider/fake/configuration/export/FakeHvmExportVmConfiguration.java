/*
 * Describes one VM export for the fake provider as an immutable record, built either empty for a
 * given VM or from the generated client DTO. The public DTO factory maps each disk DTO through the
 * private overload, so every disk passes the disk record's own checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.export;

import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeNumber;

import io.swagger.client.model.VmExportConfigurationDto;
import io.swagger.client.model.VmExportDiskConfigurationDto;

import java.nio.file.Path;
import java.util.List;

public record FakeHvmExportVmConfiguration(
        String vmGuid,
        String vmName,
        Path exportPath,
        List<FakeHvmExportVmDiskConfiguration> disks
) {

    /**
     * A null disk list becomes an empty immutable list, so callers can iterate disks without a
     * null check.
     */
    public FakeHvmExportVmConfiguration {
        if (disks == null) {
            disks = List.of();
        }
    }

    public static FakeHvmExportVmConfiguration empty(String vmGuid, String vmName) {
        return new FakeHvmExportVmConfiguration(vmGuid, vmName, Path.of(""), List.of());
    }

    /**
     * Disks keep the DTO's order, and Stream.toList returns an unmodifiable list.
     */
    public static FakeHvmExportVmConfiguration from(VmExportConfigurationDto dto) {
        return new FakeHvmExportVmConfiguration(dto.getVmGuid(),
                dto.getVmName(),
                Path.of(dto.getExportPath()),
                dto
                        .getDisks()
                        .stream()
                        .map(FakeHvmExportVmConfiguration::from)
                        .toList()
        );
    }

    /**
     * Size is wrapped as a NonNegativeNumber, so a disk size in the DTO must satisfy that type's
     * rules.
     */
    private static FakeHvmExportVmDiskConfiguration from(VmExportDiskConfigurationDto dto) {
        return new FakeHvmExportVmDiskConfiguration(dto.getGuid(),
                dto.getName(),
                dto.getUuid(),
                dto.isExcludedFromBackup(),
                dto.getOriginalStorageGuid(),
                NonNegativeNumber.of(dto.getSize())
        );
    }

}
