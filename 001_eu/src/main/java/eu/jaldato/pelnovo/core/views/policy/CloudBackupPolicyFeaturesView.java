/*
 * Describes a fixed checkbox grid of cloud backup features that is not tied to any entity: four
 * column titles and six rows of unticked options, where only the first row fills every column.
 */
package eu.jaldato.pelnovo.core.views.policy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudBackupPolicyFeaturesView {

    // so its not .guid columns
    public boolean isGuidColumnVisible() {
        return false;
    }

    public final List<String> getHeader() {
        return new ArrayList<>(getCommonHeader());
    }

    private List<String> getCommonHeader() {
        return Arrays.asList("Users:", "Groups", "Sites:", "Teams:");
    }

    public final List<String> getAttributes() {
        List<String> attributes = new ArrayList<>();
        // we don't need attributes in that particular view
        return attributes;
    }

    /**
     * Each array is one row aligned with the four header titles; empty strings pad the columns
     * that have no option in that row, so every row has exactly four cells.
     */
    public List<String[]> getCommonAttributes(){
        List<String[]> results = new ArrayList<>();
        results.add(new String[]{"[ ] Exchange Mailbox", "[ ] Groups", "[ ] SharePoint Online", "[ ] Teams"});
        results.add(new String[]{"[ ] Exchange Archive Mailbox", "","",""});
        results.add(new String[]{"[ ] Exchange Calendars", "","",""});
        results.add(new String[]{"[ ] Exchange Contacts", "","",""});
        results.add(new String[]{"[ ] OneDrive for Business", "","",""});
        results.add(new String[]{"[ ] Teams Chats", "","",""});

        return results;
    }

}
