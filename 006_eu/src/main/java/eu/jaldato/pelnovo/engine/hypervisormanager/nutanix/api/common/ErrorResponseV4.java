/*
 * Error body of the V4 API, where the errors sit two levels down, under data and then error;
 * toString flattens them into one line.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorResponseV4 {
    @JsonProperty("data")
    private ErrorDataV4 data;

    @JsonIgnore
    @Override
    public String toString() {
        // Each step allows null: a missing data object or error list gives an empty string, and
        // null errors are dropped before the rest are joined with ", " through ErrorV4's toString.
        return Optional.ofNullable(data)
                .map(ErrorDataV4::getErrorList)
                .map(errorList -> errorList.stream().filter(Objects::nonNull)
                        .map(ErrorV4::toString)
                        .collect(Collectors.joining(", ")))
                .orElse("");
    }

    public ErrorDataV4 getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(ErrorDataV4 data) {
        this.data = data;
    }
}
