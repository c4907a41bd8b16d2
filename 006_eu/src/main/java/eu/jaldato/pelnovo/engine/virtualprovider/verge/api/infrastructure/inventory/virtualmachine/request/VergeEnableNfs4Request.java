/*
 * Carries the JSON body that turns NFSv4 on or off and sets the allow-all flag, under the keys
 * enable_nfsv4 and allow_all for both writing and reading. Both fields are primitive booleans, so
 * NON_NULL never omits them and an unset flag is sent as false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@EqualsAndHashCode
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
public class VergeEnableNfs4Request {

    @JsonProperty("enable_nfsv4")
    private boolean enableNfs4;
    @JsonProperty("allow_all")
    private boolean allowAll;

    @JsonProperty("enable_nfsv4")
    public void setEnableNfs4(boolean enableNfs4) {
        this.enableNfs4 = enableNfs4;
    }

    @JsonProperty("allow_all")
    public void setAllowAll(boolean allowAll) {
        this.allowAll = allowAll;
    }
}
