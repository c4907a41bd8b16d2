/*
 * Holds one exported disk of a fake VM. The compact constructor throws NullPointerException for a
 * null guid, name, uuid or original storage guid, and replaces a null size with
 * NonNegativeNumber.ZERO.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.export;

import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeNumber;

import java.util.Objects;

public record FakeHvmExportVmDiskConfiguration(
        String guid,
        String name,
        String uuid,
        boolean excludedFromBackup,
        String originalStorageGuid,
        NonNegativeNumber size
) {

    public FakeHvmExportVmDiskConfiguration{
        Objects.requireNonNull(guid, "guid");
        Objects.requireNonNull(name, "name");
        Objects.requireNonNull(uuid, "uuid");
        Objects.requireNonNull(originalStorageGuid, "originalStorageId");
        if(size == null){
            size = NonNegativeNumber.ZERO;
        }
    }

}
