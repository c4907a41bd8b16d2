/*
 * Command-line operations on access keys: show one key, list all keys, or delete one. Each
 * operation calls AccessKeyController and prints through Common or ConsolePrinter.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.AccessKeyController;
import eu.jaldato.pelnovo.core.domain.AccessKey;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.AccessKeyView;
import eu.jaldato.pelnovo.core.views.detailed.AccessKeyDetailedView;

import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class AccessKeyService {

    public static void details(String guid) {
        AccessKey accessKey = AccessKeyController.get(guid);
        Common.printDetails(accessKey, new AccessKeyDetailedView());
    }

    /**
     * With forCompletion the keys are returned unprinted for completion; otherwise they are
     * printed and the same list is still returned.
     */
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(AccessKeyController.list());
        if (forCompletion)
            return list;
        Common.printList(list, new AccessKeyView(), headers);
        return list;
    }

    /**
     * The outcome is judged by the follow-up lookup. If the key is still found, its details are
     * printed and then the error line; if the lookup throws any Exception, the info line is
     * printed.
     */
    public static void delete(String guid) {
        AccessKeyController.delete(guid);
        // a successful lookup after deletion means the key is still there
        try {
            details(guid);
            ConsolePrinter.printError("Failed to remove Access Key");
        } catch (Exception e) {
            ConsolePrinter.printInfo("Access Key deleted successfully");
        }
    }
}
