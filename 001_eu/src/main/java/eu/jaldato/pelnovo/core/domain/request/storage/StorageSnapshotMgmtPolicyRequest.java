/*
 * Request body for a storage snapshot management policy: its rules, storages, auto-assignment
 * settings and flags. It carries no validation annotations, and every collection and the settings
 * start non-null.
 */
package eu.jaldato.pelnovo.core.domain.request.storage;

import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.request.PolicyRequest;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.mapper.policy.StorageSnapshotMgmtRule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StorageSnapshotMgmtPolicyRequest extends PolicyRequest {
    private Set<StorageSnapshotMgmtRule> rules = new HashSet<>();

    private boolean autoRemoveNonPresent;

    private List<NameAndGuid> storages = new ArrayList<>();

    /**
     * Protected rather than private, and defaulted to a fresh AutoAssignSettings so it is non-null
     * until a setter replaces it.
     */
    protected AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

    private boolean executeAutoAssignmentAfterSavingPolicy = false;

}
