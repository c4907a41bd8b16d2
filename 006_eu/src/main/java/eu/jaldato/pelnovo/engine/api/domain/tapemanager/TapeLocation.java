package eu.jaldato.pelnovo.engine.api.domain.tapemanager;


import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A place where tapes are kept, e.g. a vault.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class TapeLocation {
    private String guid;
    private String name;
    private String description;
}
