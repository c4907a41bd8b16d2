package eu.jaldato.pelnovo.api.dto.tape;

import eu.jaldato.pelnovo.api.entity.enums.TapeType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * What a tape is initialized as.
 */
@Getter
@Setter
@NoArgsConstructor
public class TapeInitializeRequest {

    private Long totalSpace;
    private String serialNumber;
    private TapeType type;
    private boolean readOnly;
}
