/*
 * Jackson-mapped flavor model that converts from an openstack4j Flavor or a FlavorRecord and can
 * be rebuilt from a stored JSON configuration string. Conversion from a Flavor stores the Gson
 * JSON of the source in configuration, and fromConfiguration parses such text whether or not it is
 * wrapped in a 'flavor' root object. accessProjects is ignored by Jackson and is not set by either
 * factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.link.LinkResponse;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.Flavor;

/**
 * JsonRootName only takes effect when UNWRAP_ROOT_VALUE is on, as in the first attempt of
 * fromConfiguration; unknown keys are skipped rather than failing.
 */
@Getter
@Builder
@AllArgsConstructor(access = PRIVATE)
@NoArgsConstructor(access = PRIVATE)
@JsonRootName("flavor")
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlavorResponse {

    private static final Logger log = LogManager.getLogger(FlavorResponse.class);

    @JsonProperty("id")
    private String externalId;

    /**
     * Reads either 'name' or 'original_name'; when writing, Jackson uses 'name'.
     */
    @JsonProperty("name")
    @JsonAlias("original_name")
    private String name;

    @JsonProperty("ram")
    private Long ram;

    /**
     * The property names carry the OpenStack extension prefixes, while the aliases accept the
     * plain keys too, so both spellings fill the same field.
     */
    @JsonProperty("os-flavor-access:is_public")
    @JsonAlias("isPublic")
    private Boolean isPublic;

    @JsonProperty("vcpus")
    private Integer vcpus;

    @JsonProperty("disk")
    private Integer totalDiskSpace;

    @JsonProperty("swap")
    private Integer swap;

    @JsonProperty("rxtx_factor")
    @JsonAlias("rxtxFactor")
    private Float rxtxFactor;

    @JsonProperty("OS-FLV-EXT-DATA:ephemeral")
    @JsonAlias("ephemeral")
    private Integer ephemeral;

    @JsonProperty("rxtx_quota")
    private Integer rxtxQuota;

    @JsonProperty("rxtx_cap")
    private Integer rxtxCap;

    @JsonProperty("OS-FLV-DISABLED:disabled")
    @JsonAlias("disabled")
    private Boolean isDisabled;

    @JsonProperty("links")
    private List<LinkResponse> links;

    @JsonProperty("configuration")
    private String configuration;

    /**
     * Excluded from JSON both ways; of(FlavorRecord) does not copy it, so it stays null unless set
     * through the setter or builder.
     */
    @JsonIgnore
    @Setter
    private List<String> accessProjects;

    /**
     * Builds from the live Flavor: RAM widened to long, links mapped through LinkResponse with
     * null as empty, and configuration set to the Gson JSON of the whole source.
     */
    public static FlavorResponse of(Flavor flavor) {
        return flavor == null ? null : FlavorResponse
                .builder()
                .externalId(flavor.getId())
                .name(flavor.getName())
                .ram((long) flavor.getRam())
                .isPublic(flavor.isPublic())
                .vcpus(flavor.getVcpus())
                .totalDiskSpace(flavor.getDisk())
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

    /**
     * Copies a record field by field except accessProjects; configuration is taken as stored
     * rather than regenerated.
     */
    public static FlavorResponse of(FlavorRecord flavor) {
        return flavor == null ? null : FlavorResponse
                .builder()
                .externalId(flavor.externalId())
                .name(flavor.name())
                .ram(flavor.ram())
                .isPublic(flavor.isPublic())
                .vcpus(flavor.vcpus())
                .totalDiskSpace(flavor.totalDiskSpace())
                .swap(flavor.swap())
                .rxtxFactor(flavor.rxtxFactor())
                .ephemeral(flavor.ephemeral())
                .rxtxQuota(flavor.rxtxQuota())
                .rxtxCap(flavor.rxtxCap())
                .isDisabled(flavor.isDisabled())
                .links(getLinks(flavor))
                .configuration(flavor.configuration())
                .build();
    }

    /**
     * Both getLinks overloads turn a missing link list into an empty list, so the of factories
     * never store null links.
     */
    private static List<LinkResponse> getLinks(Flavor flavor) {
        if (flavor.getLinks() == null) {
            return Collections.emptyList();
        }
        return flavor.getLinks().stream().map(LinkResponse::of).toList();
    }

    private static List<LinkResponse> getLinks(FlavorRecord flavor) {
        if (flavor.links() == null) {
            return Collections.emptyList();
        }
        return flavor.links().stream().map(LinkResponse::of).toList();
    }

    private static String toJson(Flavor flavor) {
        Gson gson = new Gson();
        return gson.toJson(flavor);
    }

    /**
     * Tries the wrapped form first, e.g. {"flavor":{"id":"a"}}, reading the inner object; flat
     * text such as {"id":"a"} fails that attempt with a JsonProcessingException and is reread with
     * unwrapping off. The same mapper is reconfigured in place, and a failure of the second read
     * propagates to the caller.
     */
    public static FlavorResponse fromConfiguration(String configuration) throws JsonProcessingException {
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        try {
            mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
            return mapper.readValue(configuration, FlavorResponse.class);
        } catch (JsonProcessingException e) {
            log.debug("Flavor configuration does not contain root element 'flavor'. Falling back to flat JSON format.");

            mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, false);
            return mapper.readValue(configuration, FlavorResponse.class);
        }
    }

    /**
     * Shows only externalId, name, isPublic and accessProjects, keeping the rest of the flavor out
     * of log output.
     */
    @Override
    public String toString() {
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
