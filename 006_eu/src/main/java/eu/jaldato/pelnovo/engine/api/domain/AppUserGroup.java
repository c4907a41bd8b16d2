package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Equality and hash cover every field, including both lists. Changing a field while the group sits
 * in a hashed set loses the entry.
 */
@Getter
@Setter
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AppUserGroup {

    private String guid;
    private String name;
    private boolean deletable;
    private List<NameAndGuid> roles;
    private List<NameAndGuid> users;
}
