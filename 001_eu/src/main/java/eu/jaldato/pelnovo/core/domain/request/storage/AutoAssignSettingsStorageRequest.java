/*
 * Auto-assignment settings for a storage policy request: a required mode, include and exclude
 * regular-expression strings, and storage pools.
 */
package eu.jaldato.pelnovo.core.domain.request.storage;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;

import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AutoAssignSettingsStorageRequest {

    /**
     * Required; validation rejects settings without a mode.
     */
    @NotNull
    private AutoAssignMode mode;

    /**
     * Filter sets start empty, so an absent filter reads as empty rather than null.
     */
    private Set<String> includeRegExps = new HashSet<>();

    private Set<String> excludeRegExps = new HashSet<>();

    private Set<NameAndGuid> storagePools = new HashSet<>();
}
