/*
 * Immutable pair of a URL and a token.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

@Getter
@AllArgsConstructor
public class OpenstackPureSettings {
    private final String url;
    private final String token;

    /**
     * True only when both values are non-null and contain a non-whitespace character, so an empty
     * or spaces-only token gives false.
     */
    public boolean isComplete() {
        return StringUtils.isNotBlank(url) && StringUtils.isNotBlank(token);
    }
}
