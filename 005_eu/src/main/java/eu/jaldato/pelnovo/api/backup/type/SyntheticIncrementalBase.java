/*
 * Decides whether a virtual machine's incremental backup may build on an earlier synthetic backup,
 * once the feature toggle is on. isAvailable checks a given backup against its parent.
 * isAvailableForPreview tries the VM's last successful incremental backup against each rule of the
 * VM's policy. Both end in the private four-argument isAvailable, which checks the parent's type,
 * status, rule and destination and its primary location. Entities are matched by guid through
 * sameEntity.
 */
package eu.jaldato.pelnovo.api.backup.type;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.enums.RetentionHint;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@ApplicationScoped
@AllArgsConstructor
@NoArgsConstructor
public class SyntheticIncrementalBase {

    /**
     * With the no-args constructor this stays null until injection. The all-args constructor
     * receives it directly.
     */
    @Inject
    private FeatureToggleClient featureToggleClient;

    public boolean isEnabled() {
        return featureToggleClient.isEnabled(GeneratedCacheFeatureToggleSource.SYNTHETIC_BASE_FOR_INCREMENTAL);
    }

    /**
     * Null checks come before the getters they guard, so short-circuiting avoids dereferencing a
     * null backup. The parent must be strictly older: with parent at 10:00 and b at 11:00 this
     * passes, while equal times fail. The destination tested is b's primary one, checked against
     * b's rule.
     */
    public boolean isAvailable(VirtualMachine vm, Backup b, Backup parent) {
        return isEnabled()
                && b != null
                &&  parent != null
                &&  sameEntity(b.getProtectedEntity(), vm)
                && sameEntity(b.getBackupRule(), parent.getBackupRule() )
                &&  b.getSnapshotTime() != null
                && parent.getSnapshotTime() != null
                && parent.getSnapshotTime().before(b.getSnapshotTime())
                && b.getPrimaryBackupDestination().filter(
                        destination -> isAvailable(vm, parent, b.getBackupRule(), destination)
                    ).isPresent();
    }

    /**
     * When the toggle is on, vm must be non-null, because it is dereferenced right after
     * isEnabled.
     */
    public boolean isAvailableForPreview(VirtualMachine vm) {
        if (!isEnabled()
                || vm.getVmBackupPolicy() == null
                || vm.getLastSuccessfulIncBackup() == null) {
            return false;
        }
        Backup lastSuccessfulIncBackup = vm.getLastSuccessfulIncBackup();
        // True as soon as one rule has a qualifying primary destination; a policy with no rules
        // yields false.
        return vm.getVmBackupPolicy().getRules().stream().anyMatch(rule -> rule.getPrimaryBackupDestination()
                        .filter(
                                destination -> isAvailable(vm, lastSuccessfulIncBackup, rule, destination)
                                    ).isPresent());
    }

    private boolean isAvailable(VirtualMachine vm, Backup parent, BackupRule rule, BackupDestination destination) {
        // All checks must hold. The parent must be a successful synthetic backup of this VM under
        // this rule. The rule must be active and not marked for deletion. Its primary rule
        // destination must be active and point at this synthetic destination. The parent's primary
        // location must sit on that destination, be synthetic and present, and have one of the
        // three accepted retention hints.
        return parent.getType() == BackupType.SYNTHETIC &&
                parent.getStatus() == BackupStatus.SUCCESS &&
                sameEntity(parent.getProtectedEntity(), vm) &&
                sameEntity(parent.getBackupRule(), rule) &&
                rule != null &&
                    rule.isActive() &&
                    !rule.isMarkedForDeletion() &&
                    destination != null &&
                    destination.getType() != null &&
                    destination.getType().isSynthetic() &&
                    !rule.getPrimaryRuleBackupDestination()
                            .filter(ruleBackupDestination -> ruleBackupDestination.isActive() &&
                                        sameEntity(ruleBackupDestination.getBackupDestination(), destination)
                                ).isEmpty()
                && parent.getPrimaryLocation()
                .filter(location -> sameEntity(location.getBackupDestination(), destination))
                .filter(location -> location.getType() == BackupType.SYNTHETIC)
                .filter(location -> location.getStatus() == BackupLocationStatus.PRESENT)
                .filter(location -> location.getRetentionHint() == RetentionHint.STANDARD_RETENTION
                        || location.getRetentionHint() == RetentionHint.DONT_TOUCH
                        || location.getRetentionHint() == RetentionHint.ARCHIVE
                ).isPresent();
    }

    private static boolean sameEntity(AbstractEntity e1, AbstractEntity e2) {
        // A null entity or a null guid on the first entity gives false, so two entities that both
        // lack a guid never match.
        return e1 != null && e2 != null && e1.getGuid() != null && e1.getGuid().equals(e2.getGuid());
    }
}
