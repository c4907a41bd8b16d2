/*
 * Assembles a request URL from the builder's parts: scheme, host, port and a required endpoint
 * version, then any non-blank path segments, then a percent-encoded query string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.NonNull;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

@Builder
class UrlBuilder {
    private String protocol;
    private String host;
    private String port;
    private List<String> segments;
    private Map<String, String> queryParams;
    private @NonNull String endpointVersion;

    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(protocol).append("://").append(host).append(":")
                .append(port).append("/")
                .append(endpointVersion);

        if(segments != null && !segments.isEmpty()) {
            String segmentPath = segments.stream()
                    .filter(StringUtils::isNotBlank)
                    .collect(Collectors.joining("/"));
            urlBuilder.append("/").append(segmentPath);
        }

        urlBuilder.append(toQueryString(queryParams));

        return urlBuilder.toString();
    }

    public static String toQueryString(Map<String, String> queryParams) {
        if (MapUtils.isEmpty(queryParams)) {
            return "";
        }
        // Pairs follow the map's iteration order; {"limit":"10"} gives "?limit=10", and an empty
        // or null map gives "".
        return queryParams.entrySet().stream()
                .map(entry -> encode(entry.getKey()) + "=" + encode(entry.getValue()))
                .collect(Collectors.joining("&", "?", ""));
    }

    /**
     * Encodes as form data in UTF-8, so spaces become "+"; a null key or value throws.
     */
    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

}
