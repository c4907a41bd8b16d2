/*
 * Abstract base for rule requests: a required name of 1 to 255 characters, plus an optional guid,
 * linked schedules and policy, an active flag and a position.
 */
package eu.jaldato.pelnovo.core.domain.request;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class RuleRequest {

    protected String guid;

    @NotNull
    @Size(min = 1, max = 255)
    protected String name;

    /**
     * Begins as an empty set, so the getter returns no entries rather than null until a caller
     * replaces it.
     */
    protected Set<NameAndGuid> schedules = new HashSet<>();

    protected boolean active;

    protected NameAndGuid policy;

    protected int position = 0;

}
