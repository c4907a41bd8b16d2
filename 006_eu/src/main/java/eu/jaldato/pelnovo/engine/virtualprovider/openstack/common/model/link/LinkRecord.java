/*
 * Immutable link value copied from a LinkResponse.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.link;

public record LinkRecord(String rel, String href, String type) {

    /**
     * Returns null for null input rather than a record whose fields are all null.
     */
    public static LinkRecord of(LinkResponse linkResponse) {
        return linkResponse == null ? null : new LinkRecord(linkResponse.getRel(), linkResponse.getHref(), linkResponse.getType());
    }
}
