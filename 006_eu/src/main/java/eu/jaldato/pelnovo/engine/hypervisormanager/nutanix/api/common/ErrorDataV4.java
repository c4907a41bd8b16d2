/*
 * Wraps the list of errors in a V4 error body, bound from the JSON key error; NON_NULL leaves a
 * null list out of serialized output.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorDataV4 {
    @JsonProperty("error")
    private List<ErrorV4> errorList;

    public List<ErrorV4> getErrorList() {
        return errorList;
    }
    @JsonProperty("error")
    public void setErrorList(List<ErrorV4> errorList) {
        this.errorList = errorList;
    }
}
