/*
 * Checks the business type lookup read from a workbook and the test for bank-automatic business
 * codes.
 */
package kd.ebg.aqap.banks.boc.net.kit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BOCNET_BusTypeUtilTest {
    @Test
    void busTypeFromTheWorkbookAndBankAutoBusiness() {
        assertEquals("扣手续费", BOCNET_BusTypeUtil.instance().getBusTypeByCode("ZF01"));
        // The workbook's header text is not taken as a code, so it gives null.
        assertNull(BOCNET_BusTypeUtil.instance().getBusTypeByCode("业务类型"));
        assertTrue(BOCNET_BusTypeUtil.isBankAutoBusiness("0023"));
        // Only the full four-digit 0023 counts; 23 without its leading zeros does not.
        assertFalse(BOCNET_BusTypeUtil.isBankAutoBusiness("23"));
    }
}
