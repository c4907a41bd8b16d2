/*
 * Link DTO that Jackson binds from rel, href and type keys. It is built from an openstack4j Link
 * through the of factory or through the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.common.Link;

@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
public class LinkResponse {
    @JsonProperty("rel")
    private String rel;
    @JsonProperty("href")
    private String href;
    @JsonProperty("type")
    private String type;

    /**
     * A null Link gives null. Otherwise the three fields are copied through the builder, because
     * the all-args constructor is private.
     */
    public static LinkResponse of(Link link) {
        return link == null ? null : builder()
                .rel(link.getRel())
                .href(link.getHref())
                .type(link.getType())
                .build();
    }
}
