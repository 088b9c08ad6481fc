package kd.ebg.aqap.banks.boc.net.service.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import kd.ebg.egf.common.exception.EBServiceException;

import org.junit.jupiter.api.Test;

class LoginParserTest {
    private static String reply(String rspcod, String rspmsg) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><bocb2e><head><token>TK42</token></head>"
                + "<trans><trn-b2e0001-rs><status><rspcod>" + rspcod + "</rspcod><rspmsg>" + rspmsg
                + "</rspmsg></status></trn-b2e0001-rs></trans></bocb2e>";
    }

    @Test
    void successfulSignOnGivesTheToken() throws Exception {
        assertEquals("TK42", new LoginParser().parseLogin(reply("b001", "ok")));
    }

    @Test
    void anotherCodeThrowsWithCodeAndMessage() {
        EBServiceException e = assertThrows(EBServiceException.class,
                () -> new LoginParser().parseLogin(reply("B002", "密码错误")));
        assertTrue(e.getMessage().contains("B002") && e.getMessage().contains("密码错误"), e.getMessage());
    }
}
