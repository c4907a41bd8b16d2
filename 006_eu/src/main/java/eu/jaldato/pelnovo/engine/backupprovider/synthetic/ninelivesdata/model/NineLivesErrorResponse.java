package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error body of the management API in the OAuth form (error code and description); its toString is
 * the message of the failed call. Any other fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NineLivesErrorResponse {

    @JsonProperty("error")
    private String error;

    @JsonProperty("error_description")
    private String errorDescription;

    public String getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(String error) {
        this.error = error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @JsonProperty("error_description")
    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return errorDescription == null ? String.valueOf(error) : error + ": " + errorDescription;
    }
}
