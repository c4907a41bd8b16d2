/*
 * Holds the connection settings for the AFS API and for the Prism element account, built through
 * Lombok. The stored user name is given back either raw or through the inherited helpers that
 * derive a domain and a bare user name from it.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AfsApiSettings extends AfsSettings {

    @Getter
    @Setter
    private String baseUrl;

    @Getter
    @Setter
    private String prismElementHost;

    /**
     * No Lombok getter is generated for this field; it is read only through the three methods
     * below.
     */
    @Setter
    private String userName;

    /**
     * Base connector user password
     */
    @Getter
    @Setter
    private String password;

    /**
     * Prism element account username
     */
    @Getter
    @Setter
    private String prismElementUser;

    /**
     * Prism element account password
     */
    @Getter
    @Setter
    private String prismElementPassword;

    public String getDomain() {
        return super.getDomain(userName);
    }

    public String getUsername() {
        return super.getUsername(userName);
    }

    public String getUsernameAndDomainIfPresent() {
        return userName;
    }
}
