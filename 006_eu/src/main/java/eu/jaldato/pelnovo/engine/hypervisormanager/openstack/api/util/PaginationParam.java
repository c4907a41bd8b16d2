/*
 * Builds query-parameter maps for paged list calls from a fixed set of defaults plus a page limit
 * and an optional marker.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Class for creating default pagination param with default parameters.
 */
public class PaginationParam {
    private final Map<String, String> defaultParameters;

    public PaginationParam(Map<String, String> defaultParameters) {
        // The defaults are copied, so later changes to the caller's map do not leak in; null gives
        // no defaults.
        if (defaultParameters == null) this.defaultParameters = new HashMap<>();
        else this.defaultParameters = new HashMap<>(defaultParameters);
    }

    public Map<String, String> create(int limit) {
        return create(limit, null);
    }

    public Map<String, String> create(int limit, String marker) {
        // A fresh map per call lets callers change the result freely. The limit overrides any
        // default named limit.
        HashMap<String, String> params = new HashMap<>(defaultParameters);
        params.put("limit", Integer.valueOf(limit).toString());
        // A null or blank marker is left out, so create(250, " ") yields the defaults plus
        // limit=250 only.
        if (!StringUtils.isBlank(marker)) params.put("marker", marker);
        return params;
    }

}
