package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.NonNull;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility class for building OpenStack API endpoint URLs.
 */
@Builder
class UrlBuilder {
    private String protocol;
    private String host;
    private String port;
    private List<String> segments;
    /**
     * Lombok's generated code throws NullPointerException at build time if this is null.
     */
    @NonNull
    private String endpointVersion;

    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(protocol).append("://")
                .append(host).append(":")
                .append(port).append("/")
                .append(endpointVersion);

        if (segments != null && !segments.isEmpty()) {
            String segmentPath = segments.stream()
                    .filter(StringUtils::isNotBlank)
                    .collect(Collectors.joining("/"));
            urlBuilder.append("/").append(segmentPath);
        }

        return urlBuilder.toString();
    }
}
