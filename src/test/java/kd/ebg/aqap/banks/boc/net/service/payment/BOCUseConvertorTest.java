/*
 * Checks how getBocSalaryUse picks the salary use code from the use-keyword rules, falling back to
 * EV.
 */
package kd.ebg.aqap.banks.boc.net.service.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import kd.ebg.aqap.banks.boc.net.TestHost;
import kd.ebg.aqap.common.framework.services.usekeyword.UseKeyWordService;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BOCUseConvertorTest {
    @AfterEach
    void clearRules() {
        // Rules are cleared after each test so they cannot reach other tests.
        UseKeyWordService.clearRules();
    }

    @Test
    void useCodeIsEVUnlessARuleOfB2e0078AndBocNetMatches() {
        TestHost.fill();
        assertEquals("EV", BOCUseConvertor.getBocSalaryUse("十二月工资", "工资"));

        UseKeyWordService.addRule("b2e0009", "BOC_NET", "工资", "AA");
        UseKeyWordService.addRule("b2e0078", "BOC_NET", "奖金", "BB");
        UseKeyWordService.addRule("b2e0078", "BOC_NET", "工资", "CC");
        // Only rules for b2e0078 under BOC_NET apply, so the b2e0009 rule AA is ignored. 奖金 does
        // not occur in the text, and 工资 in the first argument gives CC although the second
        // argument is 代发.
        assertEquals("CC", BOCUseConvertor.getBocSalaryUse("十二月工资", "代发"));
    }
}
