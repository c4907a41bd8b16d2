/*
 * Immutable set of values for updating a partner server entry: the same fields as the create
 * command plus a uuid naming the entry to change. The static factory passes every argument
 * unchanged to the private constructor, without checking for null, blank or negative values.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import java.util.List;

public class UpdatePartnerServerCommand {
        /**
         * Identifier of the existing entry; it is the only field the create command lacks.
         */
        private final String uuid;
        private final String name;
        private final String description;
        private final String vendorName;
        private final long expirySecs;
        /**
         * Held as the caller's list reference rather than a copy, so changes made to that list
         * after construction are visible through the getter.
         */
        private final List<AfsPartnerServerClient> partnerServerClients;

        public static UpdatePartnerServerCommand of(String uuid, String name, String description, String vendorName, long expirySecs, List<AfsPartnerServerClient> partnerServerClients) {
            return new UpdatePartnerServerCommand(uuid, name, description, vendorName, expirySecs, partnerServerClients);
        }

        public String getUuid() {
            return uuid;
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

        private UpdatePartnerServerCommand(String uuid, String name, String description, String vendorName, long expirySecs, List<AfsPartnerServerClient> partnerServerClients) {
            this.uuid = uuid;
            this.name = name;
            this.description = description;
            this.vendorName = vendorName;
            this.expirySecs = expirySecs;
            this.partnerServerClients = partnerServerClients;
        }


}
