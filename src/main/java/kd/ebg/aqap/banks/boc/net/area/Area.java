/*
 * One of the bank's areas, with the keywords that name it, as AreaStoreExt holds it.
 */
package kd.ebg.aqap.banks.boc.net.area;

import java.util.List;

public class Area {
    private String areaCode;
    private String areaName;
    private List<String> keywordList;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }
}
