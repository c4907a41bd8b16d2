/*
 * Contract for schemes that apply credentials to a request's query and header parameters.
 */
package eu.jaldato.osserver.client.auth;

import eu.jaldato.osserver.client.Pair;

import java.util.List;
import java.util.Map;

public interface Authentication {
	void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
