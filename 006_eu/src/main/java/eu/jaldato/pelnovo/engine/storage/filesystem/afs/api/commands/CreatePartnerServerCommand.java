/*
 * Immutable set of values for creating a partner server entry: a name, a description, a vendor
 * name, an expiry in seconds and a list of clients. The static factory hands every argument to the
 * private constructor unchanged, with no checks for null, blank, zero or negative values.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import java.util.List;

public class CreatePartnerServerCommand {

    private final String name;
    private final String description;
    private final String vendorName;
    private final long expirySecs;
    /**
     * Stored as the caller's own list reference rather than a copy, so later changes to that list
     * show through the getter.
     */
    private final List<AfsPartnerServerClient> partnerServerClients;

    public static CreatePartnerServerCommand of(String name, String description, String vendorName, long expirySecs, List<AfsPartnerServerClient> partnerServerClients) {
        return new CreatePartnerServerCommand(name, description, vendorName, expirySecs, partnerServerClients);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVendorName() {
        return vendorName;
    }

    public long getExpirySecs() {
        return expirySecs;
    }

    public List<AfsPartnerServerClient> getPartnerServerClients() {
        return partnerServerClients;
    }

    private CreatePartnerServerCommand(String name, String description, String vendorName, long expirySecs, List<AfsPartnerServerClient> partnerServerClients) {
        this.name = name;
        this.description = description;
        this.vendorName = vendorName;
        this.expirySecs = expirySecs;
        this.partnerServerClients = partnerServerClients;
    }


}
