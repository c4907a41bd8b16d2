/*
 * Maps one NAS service entry from JSON, pairing its "$key" and vm with NFS settings whose only
 * flag tells whether NFSv4 is enabled.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class VergeNasService {

    @JsonProperty("$key")
    private String key;
    @JsonProperty("vm")
    private String vm;
    @JsonProperty("nfs")
    private NfsSettings nfs;

    @Data
    public static class NfsSettings {

        @JsonProperty("enable_nfsv4")
        private boolean nfs4Enabled;
    }
}
