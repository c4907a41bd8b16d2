/*
 * Reply for a DD Boost configuration command, always typed DD_BOOST_CONFIGURE_RESPONSE. Three
 * constructors cover a raw code with details, a predefined DdBoostResult, and a successful paged
 * listing. Only the paging constructor fills resultList and the four paging counters. The other
 * two leave resultList null and the counters at 0.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.PagingInfo;
import eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models.PagingResult;

import java.util.List;

public class DdBoostConfigResponse extends WebsocketCommand {
    private final List<String> resultList;
    private final int resultCode;
    private final String resultDetails;

    private int currentPage;
    private int pageEntries;
    private int totalEntries;
    private int pageSize;

    /**
     * Used when the caller supplies its own text and code, as DdBoostConfigCommand does with an
     * exception message and OPERATION_FAILED's code.
     */
    public DdBoostConfigResponse(String commandId, String details, int code) {
        super(commandId, WebsocketCommandType.DD_BOOST_CONFIGURE_RESPONSE);
        this.resultCode = code;
        this.resultDetails = details;
        this.resultList = null;
    }

    /**
     * Code and details are both copied from the given DdBoostResult, so they always match one
     * predefined outcome.
     */
    public DdBoostConfigResponse(String commandId, DdBoostResult configResult) {
        super(commandId, WebsocketCommandType.DD_BOOST_CONFIGURE_RESPONSE);
        this.resultCode = configResult.getCode();
        this.resultDetails = configResult.getDetails();
        this.resultList = null;
    }

    /**
     * A paged result always reports SUCCESS; pagingResult and its PagingInfo are dereferenced
     * directly, so a null for either throws NullPointerException.
     */
    public DdBoostConfigResponse(String commandId, PagingResult pagingResult) {
        super(commandId, WebsocketCommandType.DD_BOOST_CONFIGURE_RESPONSE);
        this.resultCode = DdBoostResult.SUCCESS.getCode();
        this.resultDetails = DdBoostResult.SUCCESS.getDetails();
        this.resultList = pagingResult.getResult();
        PagingInfo pagingInfo = pagingResult.getPagingInfo();
        this.currentPage = pagingInfo.getCurrentPage();
        this.pageEntries = pagingInfo.getPageEntries();
        this.totalEntries = pagingInfo.getTotalEntries();
        this.pageSize = pagingInfo.getPageSize();
    }

    public List<String> getResultList() {
        return resultList;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultDetails() {
        return resultDetails;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageEntries() {
        return pageEntries;
    }

    public int getTotalEntries() {
        return totalEntries;
    }

    public int getPageSize() {
        return pageSize;
    }
}
