/*
 * Carries one OpenStack flavor's settings in two directions. The of factory builds it from an
 * openstack4j Flavor, converts RAM and disk sizes to bytes and stores the flavor's JSON in
 * configuration. fromConfiguration rebuilds an instance from such JSON through Jackson, using the
 * property names and aliases on the fields. The access project list is never part of the JSON and
 * must be set separately through setAccessProjects after either path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.link.LinkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper.OpenStackMapper;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.Flavor;

/**
 * The all-args constructor backs the builder, and toBuilder lets callers copy an instance with
 * some fields changed. Unknown JSON properties are skipped here as well as in the mapper.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(builderClassName = "FlavorResponseBuilder", toBuilder = true)
@JsonRootName("flavor")
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlavorResponse {

    private static final Logger log = LogManager.getLogger(FlavorResponse.class);

    @JsonProperty("id")
    @Getter
    private String externalId;

    @Getter
    @JsonProperty("name")
    @JsonAlias("original_name")
    private String name;

    /**
     * Holds bytes when built by of, but fromConfiguration copies the JSON number as it stands,
     * with no unit conversion.
     */
    @Getter
    @JsonProperty("ram")
    private Long ram;

    /**
     * The alias lets a camelCase name such as isPublic also fill this field when reading,
     * alongside the API-style name; the other aliased fields work the same way.
     */
    @Getter
    @JsonProperty("os-flavor-access:is_public")
    @JsonAlias("isPublic")
    private Boolean isPublic;

    @Getter
    @JsonProperty("vcpus")
    private Integer vcpus;

    @Getter
    @JsonProperty("disk")
    private Long totalDiskSpace;

    @Getter
    @JsonProperty("swap")
    private Integer swap;

    @Getter
    @JsonProperty("rxtx_factor")
    @JsonAlias("rxtxFactor")
    private Float rxtxFactor;

    @Getter
    @JsonProperty("OS-FLV-EXT-DATA:ephemeral")
    @JsonAlias("ephemeral")
    private Integer ephemeral;

    @Getter
    @JsonProperty("rxtx_quota")
    private Integer rxtxQuota;

    @Getter
    @JsonProperty("rxtx_cap")
    private Integer rxtxCap;

    @Getter
    @JsonProperty("OS-FLV-DISABLED:disabled")
    @JsonAlias("disabled")
    private Boolean isDisabled;

    @JsonProperty("links")
    @Getter
    private List<LinkResponse> links;

    @JsonProperty("configuration")
    @Getter
    private String configuration;

    /**
     * Excluded from JSON in both directions, so it stays null after of or fromConfiguration until
     * setAccessProjects is called.
     */
    @JsonIgnore
    @Getter
    private List<String> accessProjects;

    /**
     * Used by Jackson to create the instance before it fills the fields by their annotations.
     */
    private FlavorResponse() {
    }

    public static FlavorResponse of(Flavor flavor) {
        return flavor == null ? null :
                FlavorResponse.builder()
                        .externalId(flavor.getId())
                        .name(flavor.getName())
                        .ram(DecimalByteUnitCalculator.MEBIBYTE.toBytes(flavor.getRam()))
                        .isPublic(flavor.isPublic())
                        .vcpus(flavor.getVcpus())
                        .totalDiskSpace(DecimalByteUnitCalculator.GIBIBYTE.toBytes(flavor.getDisk()))
                        .swap(flavor.getSwap())
                        .rxtxFactor(flavor.getRxtxFactor())
                        .ephemeral(flavor.getEphemeral())
                        .rxtxQuota(flavor.getRxtxQuota())
                        .rxtxCap(flavor.getRxtxCap())
                        .isDisabled(flavor.isDisabled())
                        .links(getLinks(flavor))
                        .configuration(toJson(flavor))
                        .build();
    }

    @JsonIgnore
    public void setAccessProjects(List<String> accessProjects) {
        this.accessProjects = accessProjects;
    }

    /**
     * A flavor without links gives an empty list rather than null.
     */
    private static List<LinkResponse> getLinks(Flavor flavor) {
        return flavor.getLinks() == null ? Collections.emptyList() :
                flavor.getLinks().stream()
                        .map(LinkResponse::of)
                        .toList();
    }

    private static String toJson(Flavor flavor) {
        return OpenStackMapper.toVmFlavorConfiguration(flavor);
    }

    /**
     * Tries the wrapped form first, an object whose single root property is flavor. If that throws
     * JsonProcessingException, the same mapper is switched to flat mode and parses again, and a
     * failure there propagates to the caller. For example, {"flavor":{"id":"a"}} succeeds on the
     * first pass, while {"id":"a"} fails it and succeeds on the second.
     */
    public static FlavorResponse fromConfiguration(String configuration) throws JsonProcessingException {

        ObjectMapper mapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        try {
            mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
            return mapper.readValue(configuration, FlavorResponse.class);
        } catch (JsonProcessingException e) {
            // Fallback to the flat format
            log.debug("Flavor configuration does not contain root element 'flavor'. Falling back to flat JSON format.");
        }

        // Unwrapping must be turned off again, or the flat JSON would fail the same way on this
        // second pass.
        mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, false);
        return mapper.readValue(configuration, FlavorResponse.class);
    }

    @Override
    public String toString() {
        // Prints only the identity and access fields; sizes and configuration are left out.
        return """
                FlavorRecord{
                    externalId='%s',
                    name='%s',
                    isPublic=%b,
                    accessProjects=%s
                }
                """.formatted(externalId, name, isPublic, accessProjects);
    }
}
