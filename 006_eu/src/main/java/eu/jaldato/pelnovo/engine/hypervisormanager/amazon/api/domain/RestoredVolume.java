/*
 * Immutable pair of RestoredBackupFile values, metadata and volume, compared by value.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.Objects;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RestoredVolume {

    private final RestoredBackupFile metadata;
    private final RestoredBackupFile volume;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The pattern variable binds the cast object; subclass instances also pass this check, and
        // null files compare equal through Objects.equals.
        if (!(o instanceof RestoredVolume that)) return false;
        return Objects.equals(metadata, that.metadata) && Objects.equals(volume, that.volume);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs always share a hash
        // code.
        return Objects.hash(metadata, volume);
    }

    public RestoredBackupFile getMetadata() {
        return metadata;
    }

    public RestoredBackupFile getVolume() {
        return volume;
    }
}
