/*
 * Lists the settings of an Impossible Cloud backup destination as numbered rows, with the numbers
 * written into each label rather than generated. Three flags (pre-store command, post-store
 * command and proxy configuration) each add lettered sub-rows only when true, so rows 17.a to 19.h
 * may or may not appear. The access key, secret key and proxy password are never read, and each is
 * shown as a fixed mask. Two helpers turn lists into comma-separated text.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.ProxyAuthenticationMethod;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ImpossibleCloudBackupDestinationDetailedView extends EntityDetailsView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // Throws ClassCastException for any other entity type.
        ImpossibleCloudBackupDestination bd = (ImpossibleCloudBackupDestination) entity;
        // Rows are appended in display order. Inserting a new row in the middle means renumbering
        // every later label by hand.
        List<PrintableEntityDetailsView> list = new ArrayList<>();

        list.add(new PrintableEntityDetailsView("1. Internal id", bd.getGuid()));
        list.add(new PrintableEntityDetailsView("2. Name", bd.getName()));
        list.add(new PrintableEntityDetailsView("3. Mode", bd.getBackupMode().getDescription()));
        list.add(new PrintableEntityDetailsView("4. Bucket name", bd.getBucketName()));
        list.add(new PrintableEntityDetailsView("5. Region", bd.getRegion()));
        // Both keys print a constant mask instead of their values.
        list.add(new PrintableEntityDetailsView("6. Access key", "***"));
        list.add(new PrintableEntityDetailsView("7. Secret key", "***"));
        // Node configs are shown by name only, joined by concatNodeConfigs.
        list.add(new PrintableEntityDetailsView("8. Node config", concatNodeConfigs(bd.getNodeConfigs())));
        list.add(new PrintableEntityDetailsView("9. Default backup destination", bd.isDefaultBackupDestination()));
        list.add(new PrintableEntityDetailsView("10. Visibility for all vms", bd.isVisibleForAllVms()));
        list.add(new PrintableEntityDetailsView("11. Record backup time after store", bd.isRecordBackupTimeAfterStore()));
        list.add(new PrintableEntityDetailsView("12. Path style access enabled", bd.isPathStyleAccess()));
        list.add(new PrintableEntityDetailsView("13. Resolve hostname to IP before connecting", bd.isResolveHostnameToIPBeforeConnection()));
        list.add(new PrintableEntityDetailsView("14. Parallel download enabled", bd.isParallelDownloadEnabled()));
        list.add(new PrintableEntityDetailsView("15. Enable encryption", bd.isEncryptionEnabled()));
        list.add(new PrintableEntityDetailsView("16. Object tagging enabled", bd.isObjectTaggingEnabled()));
        list.add(new PrintableEntityDetailsView("17. Pre store execute enabled", bd.isPreAccessCmdExecEnabled()));
        // The timeout and command arguments appear only while pre-store execution is enabled. A
        // destination with it turned off goes straight from row 17 to row 18, and the post-store
        // block below follows the same rule.
        if (bd.isPreAccessCmdExecEnabled()) {
            list.add(new PrintableEntityDetailsView("17.a. Pre store execution timeout", bd.getPreAccessCmdExecTimeout()));
            list.add(new PrintableEntityDetailsView("17.b. Pre store execution command arg", bd.getPreAccessCmdArgs()));
        }
        list.add(new PrintableEntityDetailsView("18. Post store execute enabled", bd.isPostAccessCmdExecEnabled()));
        if (bd.isPostAccessCmdExecEnabled()) {
            list.add(new PrintableEntityDetailsView("18.a. Post store execution timeout", bd.getPostAccessCmdExecTimeout()));
            list.add(new PrintableEntityDetailsView("18.b. Post store execution command arg", bd.getPostAccessCmdArgs()));
        }
        list.add(new PrintableEntityDetailsView("19. Proxy configuration enabled", bd.isProxyConfigurationEnabled()));
        // getClientProxyConfiguration is read only when this flag is true. A destination with the
        // flag set must therefore also carry a non-null configuration, or these rows throw
        // NullPointerException.
        if (bd.isProxyConfigurationEnabled()) {
            list.add(new PrintableEntityDetailsView("19.a. Proxy domain", bd.getClientProxyConfiguration().getClientProxyDomain()));
            list.add(new PrintableEntityDetailsView("19.b. Proxy host", bd.getClientProxyConfiguration().getClientProxyHost()));
            list.add(new PrintableEntityDetailsView("19.c. Proxy username", bd.getClientProxyConfiguration().getClientProxyUsername()));
            // The password getter is not called, so the row always shows the mask.
            list.add(new PrintableEntityDetailsView("19.d. Proxy password", "***"));
            list.add(new PrintableEntityDetailsView("19.e. Proxy workstation", bd.getClientProxyConfiguration().getClientProxyWorkstation()));
            list.add(new PrintableEntityDetailsView("19.f. Proxy protocol", bd.getClientProxyConfiguration().getClientProxyProtocol()));
            list.add(new PrintableEntityDetailsView("19.g. Proxy port", bd.getClientProxyConfiguration().getClientProxyPort()));
            list.add(new PrintableEntityDetailsView("19.h. Proxy authentication method", concatAuthenticationMethods(bd.getClientProxyConfiguration().getClientProxyAuthenticationMethods())));
        }

        return list;
    }

    /**
     * Skips null entries and joins the remaining names with a comma and a space, so configs named
     * A, null and B give "A, B". An empty list gives an empty string, and a null list throws
     * NullPointerException.
     */
    private String concatNodeConfigs(List<NameAndGuid> nodeConfigs) {
        return nodeConfigs.stream()
                .filter(Objects::nonNull)
                .map(NameAndGuid::getName)
                .collect(Collectors.joining(", "));
    }

    /**
     * Uses the same joining rule for proxy authentication methods, showing each method's
     * description.
     */
    private String concatAuthenticationMethods(List<ProxyAuthenticationMethod> methods) {
        return methods.stream()
                .filter(Objects::nonNull)
                .map(ProxyAuthenticationMethod::getDescription)
                .collect(Collectors.joining(", "));
    }
}
