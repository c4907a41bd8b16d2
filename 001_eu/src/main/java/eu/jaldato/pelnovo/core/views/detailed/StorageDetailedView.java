/*
 * Lays out a storage's details as a fixed-order list of rows. Several rows are made through a
 * PrintableEntityDetailsViewWithFieldNumbering created anew on each call, so whatever it keeps
 * between create calls is not shared between storages. The pre- and post-snapshot command rows
 * come from two helpers that turn a missing command into an empty collection.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsViewWithFieldNumbering;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StorageDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        Storage st = (Storage) entity;

        // One instance builds every numbered row in this call. Any numbering it keeps therefore
        // follows the order of the create calls below, and reordering them may change what each
        // row gets.
        final PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();

        // Arrays.asList returns a fixed-size list. A caller or subclass that tries to add rows to
        // it gets UnsupportedOperationException.
        return Arrays.asList(
                new PrintableEntityDetailsView("GUID", st.getGuid()),
                new PrintableEntityDetailsView("Name", st.getName()),
                new PrintableEntityDetailsView("UUID", st.getUuid()),
                new PrintableEntityDetailsView("Storage Provider type", st.getStorageProviderType()),
                new PrintableEntityDetailsView("Storage Provider", st.getStorageProvider()),
                new PrintableEntityDetailsView("Backups", st.getBackupCount()),
                new PrintableEntityDetailsView("Storage backup backuppolicies", st.getStorageBackupPolicy()),
                new PrintableEntityDetailsView("Snapshot instances backuppolicies", st.getSnapshotMgmtPolicy()),
                new PrintableEntityDetailsView("Last backup", st.getLastBackup()),
                new PrintableEntityDetailsView("Warnings present", st.isWarningsPresent()),
                printWithNumberingField.create("SSH host", st.getSshHost()),
                printWithNumberingField.create("SSH port", st.getSshPort()),
                printWithNumberingField.create("SSH key path", st.getSshKeyPath()),
                printWithNumberingField.create("Pre-snapshot CMD exec. enabled", st.isPreSnapCmdExecEnabled()),
                new PrintableEntityDetailsView("Pre-snapshot CMD", getPreCommand(st), true),
                printWithNumberingField.create("Post-snapshot CMD exec. enabled", st.isPostSnapCmdExecEnabled()),
                new PrintableEntityDetailsView("Post-snapshot CMD", getPostCommand(st), true),
                printWithNumberingField.create("Pre-snapshot ignored exit codes", st.getPreSnapIgnoredExitCodes()),
                new PrintableEntityDetailsView("Pre-snapshot standard error output handling", st.getPreSnapStdErrorHandling()),
                printWithNumberingField.create("Post-snapshot ignored exit codes", st.getPostSnapIgnoredExitCodes()),
                new PrintableEntityDetailsView("Post-snapshot standard error output handling", st.getPostSnapStdErrorHandling())
        );
    }
    
    /**
     * Returns the pre-command's arguments. If either the command or its argument collection is
     * null, it returns an empty list, so the row never receives null.
     */
    private Collection<String> getPreCommand(final Storage storage) {
        if (storage.getPreCommand() != null && storage.getPreCommand().getCommandArgs() != null)
            return storage.getPreCommand().getCommandArgs();
        else
            return Collections.emptyList();
    }

    /**
     * Mirrors getPreCommand for the post-snapshot command, with the same empty-list fallback when
     * the command or its arguments are null.
     */
    private Collection<String> getPostCommand(final Storage storage) {
        if (storage.getPostCommand() != null && storage.getPostCommand().getCommandArgs() != null)
            return storage.getPostCommand().getCommandArgs();
        else
            return Collections.emptyList();
    }
}
