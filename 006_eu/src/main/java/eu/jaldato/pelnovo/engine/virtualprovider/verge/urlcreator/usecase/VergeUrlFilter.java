package eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A filter of a list request, e.g. "vnet eq 5"; toString gives the URL form.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeUrlFilter {
    private String field;
    private String operator;
    private String value;

    @Override
    public String toString() {
        return String.format("%s %s %s", field, operator, value);
    }
}
