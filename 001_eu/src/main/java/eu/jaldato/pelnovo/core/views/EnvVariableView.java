/*
 * Turns an environment variable into one CLI table row of four cells, in header order: name,
 * value, owning application guid and the hidden flag.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.EnvVariable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EnvVariableView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"Name", "Value", "App guid", "Hidden in UI"});
    }

    @Override
    @JsonIgnore
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        EnvVariable var = (EnvVariable) entity;
        result.add(var.getName());
        // Hidden values are masked with one asterisk per character, so a 6-character value prints
        // as "******": its length still shows but its content does not.
        if (var.isHiddenInUI())
            result.add(StringUtils.repeat("*", var.getValue().length()));
        else
            result.add(var.getValue());
        // The application is shown by guid, not by name.
        result.add(var.getApplication().getGuid());
        result.add(String.valueOf(var.isHiddenInUI()));
        return result;
    }
}
