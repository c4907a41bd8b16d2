package eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings;

import org.apache.commons.lang3.StringUtils;

import lombok.Getter;
import lombok.Setter;

/**
 * Connection settings of a Pure storage array: its REST URL and API token.
 */
@Getter
@Setter
public class PureSettings {

    private String url;

    private String token;

    /**
     * True when both the URL and the token are set.
     */
    public boolean isComplete() {
        return StringUtils.isNoneBlank(url, token);
    }
}
