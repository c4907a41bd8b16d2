package eu.jaldato.pelnovo.api.dto.tape;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Filter of a tape list; without a library every tape is listed.
 */
@Getter
@Setter
@NoArgsConstructor
public class TapeQueryParameters {

    private String tapeLibraryGuid;
}
