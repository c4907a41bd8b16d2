/*
 * Pairs a backup destination's internal id with its requested state, given as text.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class StateRequest {
    private String internalId;
    private String state;
}
