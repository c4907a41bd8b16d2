package eu.jaldato.sbr.tapemanager.client.auth;

import eu.jaldato.sbr.tapemanager.client.Pair;

import java.util.List;
import java.util.Map;

/**
 * Returns nothing, so implementations add credentials by changing the passed query list and header
 * map.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams Query parameters.
     * @param headerParams Header parameters.
     */
    
	public void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
