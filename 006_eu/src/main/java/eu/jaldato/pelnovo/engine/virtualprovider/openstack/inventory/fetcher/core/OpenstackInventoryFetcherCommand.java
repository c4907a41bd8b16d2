/*
 * Carries the two values the fetcher needs from a hypervisor manager: its internal id and its
 * OpenStack settings. Instances come from builder(), whose fields start as null and are passed to
 * the constructor unchanged, with no validation. Public setters let either value change after
 * building, which affects anything holding the command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.core;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;

public class OpenstackInventoryFetcherCommand {

    private String hypervisorManagerInternalId;
    private OpenStackSettings openStackSettings;

    /**
     * Package-private, so code outside this package can create a command only through the builder.
     */
    OpenstackInventoryFetcherCommand(String hypervisorManagerInternalId, OpenStackSettings openStackSettings) {
        this.hypervisorManagerInternalId = hypervisorManagerInternalId;
        this.openStackSettings = openStackSettings;
    }

    public static OpenstackInventoryFetcherCommandBuilder builder() {
        return new OpenstackInventoryFetcherCommandBuilder();
    }

    public String getHypervisorManagerInternalId() {
        return this.hypervisorManagerInternalId;
    }

    public OpenStackSettings getOpenStackSettings() {
        return this.openStackSettings;
    }

    public void setHypervisorManagerInternalId(String hypervisorManagerInternalId) {
        this.hypervisorManagerInternalId = hypervisorManagerInternalId;
    }

    public void setOpenStackSettings(OpenStackSettings openStackSettings) {
        this.openStackSettings = openStackSettings;
    }

    /**
     * Each build creates a new command from the builder's current values, so one builder can
     * produce several commands, and fields never set stay null.
     */
    public static class OpenstackInventoryFetcherCommandBuilder {
        private String hypervisorManagerInternalId;
        private OpenStackSettings openStackSettings;

        OpenstackInventoryFetcherCommandBuilder() {
        }

        public OpenstackInventoryFetcherCommand.OpenstackInventoryFetcherCommandBuilder hypervisorManagerInternalId(String hypervisorManagerInternalId) {
            this.hypervisorManagerInternalId = hypervisorManagerInternalId;
            return this;
        }

        public OpenstackInventoryFetcherCommand.OpenstackInventoryFetcherCommandBuilder openStackSettings(OpenStackSettings openStackSettings) {
            this.openStackSettings = openStackSettings;
            return this;
        }

        public OpenstackInventoryFetcherCommand build() {
            return new OpenstackInventoryFetcherCommand(this.hypervisorManagerInternalId, this.openStackSettings);
        }

        /**
         * Prints both fields, and the settings appear through their own toString.
         */
        @Override
        public String toString() {
            return "OpenstackInventoryFetcherCommand.OpenstackInventoryFetcherCommandBuilder(hypervisorManagerInternalId=" + this.hypervisorManagerInternalId + ", openStackSettings=" + this.openStackSettings + ")";
        }
    }
}
