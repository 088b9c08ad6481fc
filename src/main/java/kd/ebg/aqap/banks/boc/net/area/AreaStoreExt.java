/*
 * Builds an in-memory lookup from bank keywords to areas, loaded from BankAreaCodeService for the
 * bank version in the current EBContext. The constructor turns each BankAreaInfo into an Area and
 * keeps it in a list. It then maps every non-empty keyword of that entry to the Area. matchArea
 * does an exact-string lookup in that map, and callers reach the data through the lazily created
 * singleton from getInstance.
 */
package kd.ebg.aqap.banks.boc.net.area;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.ebg.aqap.common.framework.services.BankAreaCodeService;
import kd.ebg.aqap.common.model.BankAreaInfo;
import kd.ebg.aqap.common.utils.SpringContextUtil;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.utils.collect.CollectionUtil;
import kd.ebg.egf.common.utils.string.StringUtils;

public class AreaStoreExt {
    /**
     * Both fields are static, so each construction replaces the data shared by every instance.
     * When the service returns nothing, they keep their earlier values, which are null before any
     * load.
     */
    private static List<Area> areas;
    private static Map<String, Area> keywordToArea;

    public static synchronized AreaStoreExt getInstance() {
        if (null == instance) {
            instance = new AreaStoreExt();
        }
        return instance;
    }

    public static AreaStoreExt instance;

    public AreaStoreExt() {
        BankAreaCodeService bankAreaCodeService = SpringContextUtil.getBean(BankAreaCodeService.class);
        List<BankAreaInfo> lists = bankAreaCodeService.getBankAreaInfoByBankVersionId(EBContext.getContext().getBankVersionID());
        if (CollectionUtil.isNotEmpty(lists)) {
            areas = new ArrayList<>(lists.size());
            // Sized for about four keywords per area.
            keywordToArea = Maps.newHashMapWithExpectedSize(lists.size() * 4);

            lists.forEach(bankAreaInfo -> {
                Area area = new Area();
                area.setAreaCode(bankAreaInfo.getCountryAreaCode());
                area.setAreaName(bankAreaInfo.getCountryArea());
                List<String> keywords = bankAreaInfo.getKeywords();
                area.setKeywordList(keywords);
                areas.add(area);
                if (CollectionUtil.isNotEmpty(keywords)) {
                    for (String keyword : keywords) {
                        if (StringUtils.isNotEmpty(keyword)) {
                            // A keyword listed under two areas maps to the later one, because put
                            // overwrites the earlier entry.
                            keywordToArea.put(keyword, area);
                        }
                    }
                }
            });
        }
    }

    public Area matchArea(String keyword) {
        // A null or empty keyword, or a map that was never built, gives null without a lookup.
        if (StringUtils.isNotEmpty(keyword) && keywordToArea != null) {
            return keywordToArea.get(keyword);
        } else {
            return null;
        }
    }
}
