/*
 * Resolves numeric owner and group ids to file-system principals through the default file system's
 * lookup service. Each result is cached per instance, so a repeated id is looked up only once.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist.IndexedFileInCSV;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.UserPrincipal;
import java.nio.file.attribute.UserPrincipalLookupService;
import java.util.HashMap;
import java.util.Map;

public class FileOwnerGroupManager {

    private final UserPrincipalLookupService userPrincipalLookupService = FileSystems.getDefault().getUserPrincipalLookupService();
    private Map<String, UserPrincipal> ownerMap = new HashMap<>();
    private Map<String, GroupPrincipal> groupMap = new HashMap<>();

    public UserPrincipal getOwnerById(IndexedFileInCSV indexedFileInCSV) throws IOException {
        return getOwnerById(indexedFileInCSV.getOwnerId().longValue());
    }

    /**
     * The id's decimal text, such as "1000" for 1000, is both the cache key and the name passed to
     * the lookup. A failed lookup throws and caches nothing, so the next call for that id tries
     * again.
     */
    public UserPrincipal getOwnerById(long ownerId) throws IOException {
        String owner = String.valueOf(ownerId);
        UserPrincipal userPrincipal = ownerMap.get(owner);
        if(userPrincipal != null) return userPrincipal;

        userPrincipal = userPrincipalLookupService.lookupPrincipalByName(owner);
        ownerMap.put(owner, userPrincipal);
        return userPrincipal;
    }

    public GroupPrincipal getGroupById(IndexedFileInCSV indexedFileInCSV) throws IOException {
        return getGroupById(indexedFileInCSV.getGroupId().longValue());
    }

    /**
     * Caches the same way as for owners, in a separate map, since a user id and a group id can
     * have the same value.
     */
    public GroupPrincipal getGroupById(long groupId) throws IOException {
        String group = String.valueOf(groupId);
        GroupPrincipal groupPrincipal = groupMap.get(group);
        if(groupPrincipal != null) return groupPrincipal;

        groupPrincipal = userPrincipalLookupService.lookupPrincipalByGroupName(group);
        groupMap.put(group, groupPrincipal);
        return groupPrincipal;
    }
}
