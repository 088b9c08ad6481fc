/*
 * Checks how LoginParser reads a b2e0001 sign-on reply built by TestHost.reply, whose head always
 * carries the token TK42.
 */
package kd.ebg.aqap.banks.boc.net.service.login;

import static kd.ebg.aqap.banks.boc.net.TestHost.reply;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import kd.ebg.aqap.banks.boc.net.TestHost;
import kd.ebg.egf.common.exception.EBServiceException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoginParserTest {
    @BeforeEach
    void fillHost() {
        TestHost.fill();
    }

    @Test
    void successfulSignOnGivesTheToken() throws Exception {
        // The code is given in lower case, b001, and still counts as success.
        assertEquals("TK42", new LoginParser().parseLogin(reply("b2e0001", "b001", "")));
    }

    @Test
    void anotherCodeThrowsWithCodeAndMessage() {
        EBServiceException e = assertThrows(EBServiceException.class,
                () -> new LoginParser().parseLogin(reply("b2e0001", "B002", "")));
        // Any other code throws, and the message carries both the code and the bank's message
        // text, here msg B002.
        assertTrue(e.getMessage().contains("B002") && e.getMessage().contains("msg B002"), e.getMessage());
    }
}
