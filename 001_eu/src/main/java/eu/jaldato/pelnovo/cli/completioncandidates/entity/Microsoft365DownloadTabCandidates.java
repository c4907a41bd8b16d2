/*
 * Yields a fixed set of six tab keywords, with no service call involved.
 */
package eu.jaldato.pelnovo.cli.completioncandidates.entity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.stream.Collectors;

public class Microsoft365DownloadTabCandidates implements Iterable<String> {

    /**
     * The candidates come back in exactly this order, and a change here changes what is offered.
     */
    String[] tabs = {"mailbox", "archive", "calendars", "contacts", "onedrive", "userchats"};

    @Override
    public Iterator<String> iterator() {
        return Arrays.stream(tabs).collect(Collectors.toList()).iterator();
    }
}
