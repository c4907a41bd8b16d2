/*
 * Carries the current requester, the last successful and failed logins, the roles held and the UI
 * time zone for a session. The login times are OffsetDateTime values, so each keeps its own UTC
 * offset. The time zone is stored as a plain string and is not parsed or checked here.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import java.time.OffsetDateTime;
import java.util.List;

public class SessionInfoResponse {

    private NameAndGuid requester;

    private OffsetDateTime lastSuccessfulLogin;

    private OffsetDateTime lastFailedLogin;

    private String lastFailedLoginIp;

    private List<RoleWithPrivileges> roles;

    private String uiTimeZone;

    /**
     * Prints only the requester, for example "Requester: alice g1". Roles and login times are left
     * out. A null requester makes this throw, so it must be set before the object is logged or
     * printed.
     */
    @Override
    public String toString() {
        return String.format("Requester: %s %s", requester.getName(), requester.getGuid());
    }

    public NameAndGuid getRequester() {
        return requester;
    }

    public OffsetDateTime getLastSuccessfulLogin() {
        return lastSuccessfulLogin;
    }

    public OffsetDateTime getLastFailedLogin() {
        return lastFailedLogin;
    }

    public String getLastFailedLoginIp() {
        return lastFailedLoginIp;
    }

    public List<RoleWithPrivileges> getRoles() {
        return roles;
    }

    public String getUiTimeZone() {
        return uiTimeZone;
    }

    public void setRequester(NameAndGuid requester) {
        this.requester = requester;
    }

    public void setLastSuccessfulLogin(OffsetDateTime lastSuccessfulLogin) {
        this.lastSuccessfulLogin = lastSuccessfulLogin;
    }

    public void setLastFailedLogin(OffsetDateTime lastFailedLogin) {
        this.lastFailedLogin = lastFailedLogin;
    }

    public void setLastFailedLoginIp(String lastFailedLoginIp) {
        this.lastFailedLoginIp = lastFailedLoginIp;
    }

    public void setRoles(List<RoleWithPrivileges> roles) {
        this.roles = roles;
    }

    public void setUiTimeZone(String uiTimeZone) {
        this.uiTimeZone = uiTimeZone;
    }
}
