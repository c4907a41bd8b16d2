/*
 * Renders command-execution configurations as table rows. It supplies six header names, and for
 * each config it returns six cells in the same order, with a GUID column shown.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppCmdExecConfigView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList(
                "Name",
                "CmdExecMethod",
                "Applications",
                "Export data",
                "Remove files after export",
                "Source type"
        );
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(ICLIPrintableEntity e, int index) {
        List<String> result = new ArrayList<>();
        AppCmdExecConfig config = (AppCmdExecConfig) e;
        result.add(config.getName());
        // The exec method is read without a null check and must be set.
        result.add(config.getCmdExecMethod().getName());
        // This column holds a count of applications, not their names. A null list shows "-", while
        // an empty list shows "0".
        result.add(config.getApplications()!=null?String.valueOf(config.getApplications().size()):"-");
        // The two flags print as "true" or "false" through string concatenation.
        result.add(""+config.isExportData());
        result.add(""+config.isRemoveFilesAfterExport());
        // Source type is optional and falls back to "-".
        result.add((config.getSourceType()!=null ? config.getSourceType().getName():"-"));

        return result;
    }
}
