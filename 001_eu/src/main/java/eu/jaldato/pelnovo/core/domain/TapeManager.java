package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.TapeManagerStateType;

import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A tape manager the node reaches at its URL. The secret key is only sent on create and never read
 * back from the server.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class TapeManager implements ICLIPrintableEntity {
    private String guid;
    private String name;
    private String url;
    private String secretKey;
    private TapeManagerStateType state;
    private NameAndGuid nodeConfig;
    private OffsetDateTime lastInventorySyncDate;
    private OffsetDateTime lastSuccessfulInventorySyncDate;

    /**
     * Builds a fresh pair on each call, guid first, then name.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(this.guid, this.name);
    }
}
