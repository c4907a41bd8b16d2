package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of the password-grant login form post: the bearer token for the next calls. Any other
 * fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NineLivesLoginResponse {

    @JsonProperty("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    @JsonProperty("access_token")
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
