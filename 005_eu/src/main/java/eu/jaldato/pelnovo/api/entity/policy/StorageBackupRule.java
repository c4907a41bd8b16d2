package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.enums.BackupRuleType;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import lombok.Generated;

@Entity
@DiscriminatorValue("STORAGE")
public class StorageBackupRule extends BackupRule {

    @ManyToOne
    @JoinColumn(name = "STORAGEBACKUPPOLICY_GUID")
    StorageBackupPolicy policy;

    public StorageBackupRule() {
        this.type = BackupRuleType.STORAGE;
    }

    @Generated
    public StorageBackupPolicy getPolicy() {
        return this.policy;
    }

    @Generated
    public void setPolicy(final StorageBackupPolicy policy) {
        this.policy = policy;
    }
}
