/*
 * Jackson-mapped link with the JSON keys rel, href and type; both constructors are private, so
 * instances come from the Lombok builder or the two static factories. One factory copies from the
 * openstack4j Link and the other from a LinkRecord, so link data can move from the library model
 * to this response and to the record, and back again.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.common.Link;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class LinkResponse {

    @JsonProperty("rel")
    private String rel;

    @JsonProperty("href")
    private String href;

    @JsonProperty("type")
    private String type;

    public static LinkResponse of(Link link) {
        return link == null ? null
            : builder()
                .rel(link.getRel())
                .href(link.getHref())
                .type(link.getType())
                .build();
    }

    /**
     * Reverse of LinkRecord.of: the three record components are copied in, and a null record gives
     * null.
     */
    public static LinkResponse of(LinkRecord link) {
        return link == null ? null
            : builder()
                .rel(link.rel())
                .href(link.href())
                .type(link.type())
                .build();
    }

}
