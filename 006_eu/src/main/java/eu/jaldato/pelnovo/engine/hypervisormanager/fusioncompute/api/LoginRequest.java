/*
 * Carries a user name and password plus fixed login options as one object that Jackson can
 * serialize, one JSON property per field.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class LoginRequest {
    private String acceptLanguage;
    private String authUser;
    private String authKey;
    private String userType;
    private String authType;
    private String verification;

    /**
     * Fills authUser and authKey from the arguments and sets each other field to a constant:
     * userType and authType "0", verification empty, acceptLanguage "en-US". The setters can
     * replace any of these afterward. The class has no no-argument constructor, so Jackson cannot
     * build it from JSON unless a creator is configured.
     */
    public LoginRequest(String userName, String password) {
        this.authUser = userName;
        this.authKey = password;
        this.userType = "0";
        this.authType = "0";
        this.verification = "";
        this.acceptLanguage = "en-US";
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public String getAuthUser() {
        return authUser;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getUserType() {
        return userType;
    }

    public String getAuthType() {
        return authType;
    }

    public String getVerification() {
        return verification;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public void setAuthUser(String authUser) {
        this.authUser = authUser;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
