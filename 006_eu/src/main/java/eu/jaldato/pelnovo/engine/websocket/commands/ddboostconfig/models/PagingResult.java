/*
 * Pairs a list of result strings with paging metadata converted from the client library's Paging
 * type into PagingInfo.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models;

import eu.pelnovo.ddboostclient.model.Paging;

import java.util.Collections;
import java.util.List;

public class PagingResult {

    private final List<String> result;
    private final PagingInfo pagingInfo;

    /**
     * An empty result has no paging metadata, so callers of getPagingInfo receive null here rather
     * than an empty PagingInfo.
     */
    public PagingResult() {
        result = Collections.emptyList();
        pagingInfo = null;
    }

    public PagingResult(List<String> result, Paging pagingInfo) {
        this.result = result;
        // The four paging values are copied into a new PagingInfo, so the returned object does not
        // refer to the client library's Paging instance.
        this.pagingInfo = PagingInfo.builder()
                .currentPage(pagingInfo.getCurrentPage())
                .pageEntries(pagingInfo.getPageEntries())
                .totalEntries(pagingInfo.getTotalEntries())
                .pageSize(pagingInfo.getPageSize())
                .build();
    }

    public List<String> getResult() {
        return result;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }
}
