package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * One HTTP header of an upload request.
 */
@Getter
@AllArgsConstructor
@ToString(exclude = "value")
public class Header {
    private final String name;
    private final String value;
}
