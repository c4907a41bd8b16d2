/*
 * Immutable link holding rel, href and type, copied field by field from a LinkResponse, with null
 * in giving null out.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.link;

public record LinkRecord(String rel, String href, String type) {

    public static LinkRecord of(LinkResponse linkResponse) {
        return linkResponse == null ? null
            : new LinkRecord(linkResponse.getRel(), linkResponse.getHref(), linkResponse.getType());
    }

}
