/*
 * Lists the detail rows of an AppCmdExecConfig in a fixed order. The rows run from GUID and name,
 * through command arguments, export options, source and timeout, to exit-code and stderr handling.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppCmdExecConfigDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        AppCmdExecConfig config = (AppCmdExecConfig) entity;
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID", config.getGuid()));
        list.add(new PrintableEntityDetailsView("Name", config.getName()));
        // The command arguments and the applications are collections, so both are passed with the
        // extra true flag.
        list.add(new PrintableEntityDetailsView("CmdArg", config.getCmdArg(), true));
        list.add(new PrintableEntityDetailsView("Applications", config.getApplications(), true));
        list.add(new PrintableEntityDetailsView("Cmd execution method", config.getCmdExecMethod()));
        // Booleans and the other setting values go to PrintableEntityDetailsView unconverted.
        list.add(new PrintableEntityDetailsView("Export data", config.isExportData()));
        list.add(new PrintableEntityDetailsView("Remove files after export", config.isRemoveFilesAfterExport()));
        list.add(new PrintableEntityDetailsView("Source type", config.getSourceType()));
        list.add(new PrintableEntityDetailsView("Source path", config.getSourcePath()));
        // The timeout is held in milliseconds and shown in minutes. toMinutes truncates, so 90000
        // ms prints as 1 and 30000 ms prints as 0.
        list.add(new PrintableEntityDetailsView("Timeout in minutes", TimeUnit.MILLISECONDS.toMinutes(config.getTimeout())));
        list.add(new PrintableEntityDetailsView("Ignored exit codes", config.getIgnoredExitCodes()));
        list.add(new PrintableEntityDetailsView("Standard error handling", config.getStdErrorHandling()));
        return list;
    }

}
