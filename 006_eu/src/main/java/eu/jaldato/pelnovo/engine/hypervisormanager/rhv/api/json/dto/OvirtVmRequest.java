/*
 * Builds the JSON body for creating a VM from a name, a cluster reference, a virtio_scsi flag and
 * an initialization block. That block holds a configuration made of a type and a data string.
 * Jackson writes it through the getters. The top class is built only through its static of
 * factory, and each nested class has an of factory as well.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OvirtVmRequest {

    private final String name;
    private final OvirtIdReference cluster;
    @JsonProperty("virtio_scsi")
    private final VirtioScsi virtioScsi;
    private final Initialization initialization;

    public static OvirtVmRequest of(String name, OvirtIdReference cluster, VirtioScsi virtioScsi, Initialization initialization) {
        return new OvirtVmRequest(name, cluster, virtioScsi, initialization);
    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class VirtioScsi {

        private final boolean enabled;
    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class Initialization {

        private final Configuration configuration;
    }

    @Getter
    @AllArgsConstructor(staticName = "of")
    public static class Configuration {

        private final String type;
        private final String data;
    }
}
