/*
 * Checks how AreaStoreExt maps keywords to area codes, using areas registered for the AREA_TEST
 * bank version through BankAreaCodeService.
 */
package kd.ebg.aqap.banks.boc.net.area;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import kd.ebg.aqap.banks.boc.net.TestHost;
import kd.ebg.aqap.common.framework.services.BankAreaCodeService;
import kd.ebg.aqap.common.model.BankAreaInfo;
import kd.ebg.aqap.common.utils.SpringContextUtil;
import kd.ebg.egf.common.context.EBContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AreaStoreExtTest {
    @AfterEach
    void restoreHost() {
        TestHost.fill();
        AreaStoreExt.instance = null;
    }

    @Test
    void aKeywordUnderTwoAreasMapsToTheLaterAndAnUnknownOneToNull() {
        EBContext.getContext().setBankVersionID("AREA_TEST");
        BankAreaCodeService service = SpringContextUtil.getBean(BankAreaCodeService.class);
        service.addBankAreaInfo("AREA_TEST", new BankAreaInfo("100", "北京", List.of("北京", "京津")));
        // The keyword 京津 belongs to both areas, and the second area also has an empty keyword. The
        // expectations below show that the later area wins a shared keyword and that an empty
        // keyword matches nothing.
        service.addBankAreaInfo("AREA_TEST", new BankAreaInfo("200", "天津", List.of("天津", "京津", "")));

        AreaStoreExt store = new AreaStoreExt();

        assertEquals("100", store.matchArea("北京").getAreaCode());
        assertEquals("200", store.matchArea("京津").getAreaCode());
        // A keyword under no area gives null, which IncomeAreaMatchUtils treats as no match before
        // trying the province.
        assertNull(store.matchArea("上海"));
        assertNull(store.matchArea(""));
    }
}
