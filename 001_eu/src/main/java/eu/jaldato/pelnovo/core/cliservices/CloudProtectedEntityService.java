/*
 * Offers a static command-line entry point that passes a VM class name, GUID and tab to the
 * controller and returns its list of protected-object details unchanged; the class cannot be
 * instantiated.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.controller.CloudProtectedEntityController;
import eu.jaldato.pelnovo.core.domain.CloudProtectedObjectDetails;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudProtectedEntityService {

    public static List<CloudProtectedObjectDetails> getContainerFolderForFeatures(String cloudVmClassName, String guid, String tab) {
        return CloudProtectedEntityController.getContainerFolderForFeatures(cloudVmClassName, guid, tab);
    }

}
