package eu.pelnovo.ddboostclient.auth;

import eu.pelnovo.ddboostclient.Pair;

import java.util.List;
import java.util.Map;

/**
 * Implementations add credentials by mutating the passed query and header collections.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
