/*
 * Checks which bank reply codes FailCode treats as failures, both from its workbook and from its
 * lists for single transactions.
 */
package kd.ebg.aqap.banks.boc.net.kit;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FailCodeTest {
    @Test
    void workbookHoldsItsFirstAndLastCode() {
        assertTrue(FailCode.getInstance().isFail("B4987"));
        assertTrue(FailCode.getInstance().isFail("B074"));
        assertFalse(FailCode.getInstance().isFail("B001"));
        // B001, the code that keeps a sign-on token, is not a failure, and the column header is
        // not read as a code.
        assertFalse(FailCode.getInstance().isFail("错误码"));
    }

    @Test
    void statusListsAnswerContains() {
        assertTrue(FailCode.b2e0009FailCode.contains("B4986"));
        // The lists differ: B074 fails b2e0061 but not b2e0009, and B4986 is in b2e0009's list but
        // not the common one.
        assertFalse(FailCode.b2e0009FailCode.contains("B074"));
        assertTrue(FailCode.b2e0061FailCode.contains("B074"));
        assertTrue(FailCode.commonFailCodes.contains("B1152"));
        assertFalse(FailCode.commonFailCodes.contains("B4986"));
    }
}
