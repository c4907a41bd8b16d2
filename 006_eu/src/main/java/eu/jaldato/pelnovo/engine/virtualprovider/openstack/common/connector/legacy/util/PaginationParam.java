/*
 * Builds query-parameter maps for paged listings, starting from fixed defaults copied once at
 * construction and adding a limit and an optional marker on each call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PaginationParam {

    private final Map<String, String> defaultParameters;

    public PaginationParam(Map<String, String> defaultParameters) {
        if (defaultParameters == null) {
            this.defaultParameters = new HashMap<>();
        }
        else {
            this.defaultParameters = new HashMap<>(defaultParameters);
        }
    }

    public Map<String, String> create(int limit) {
        return this.create(limit, null);
    }

    public Map<String, String> create(int limit, String marker) {
        // Each call starts from a fresh copy, so changes to a returned map never reach the
        // defaults; limit and marker replace default entries under the same keys, e.g. create(50,
        // "abc") yields limit=50 and marker=abc.
        HashMap<String, String> params = new HashMap<>(this.defaultParameters);
        params.put("limit", Integer.valueOf(limit).toString());
        // A null, empty or whitespace-only marker adds no marker entry, giving the same map as
        // create(limit).
        if (!StringUtils.isBlank(marker)) {
            params.put("marker", marker);
        }
        return params;
    }

}
