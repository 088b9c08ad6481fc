/*
 * Checks the current and history balance queries over b2e0050 against the bank server from
 * TestHost, and the parse of a reply that mixes a refused account with a good one. Each test
 * refills the host holders first. The expected amounts for ExampleHost.ACCOUNT follow the balances
 * that server returns.
 */
package kd.ebg.aqap.banks.boc.net.service.balance;

import static kd.ebg.aqap.banks.boc.net.TestHost.reply;
import static kd.ebg.aqap.banks.boc.net.TestHost.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import example.ExampleHost;
import kd.ebg.aqap.banks.boc.net.TestHost;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.egf.common.model.bank.BankAcnt;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AggregateBalanceTest {
    /**
     * An account number the bank server has no record for, used to draw a per-account error.
     */
    private static final BankAcnt UNKNOWN = new BankAcnt("999900000001", "104584000003", "CNY");

    @BeforeEach
    void fillHost() {
        TestHost.fill();
    }

    /**
     * Today's balance is asked with null dates, while the history test passes a range of days.
     */
    private static BankBalanceRequest request(List<BankAcnt> acnts, LocalDate from, LocalDate to) {
        BankBalanceRequest request = new BankBalanceRequest();
        request.setBankAcntList(acnts);
        request.setCurrency("CNY");
        request.setStartDate(from);
        request.setEndDate(to);
        return request;
    }

    @Test
    void todayGivesCurrentAvailableAndLastDayBalance() {
        AggregateBalanceImpl impl = new AggregateBalanceImpl();
        BankBalanceRequest request = request(List.of(ExampleHost.ACCOUNT), null, null);

        BalanceInfo info = impl.doBiz(request).getBalances().get(0);

        // The aggregate implementation is expected to accept this request.
        assertTrue(impl.match(request));
        assertEquals(new BigDecimal("1250000.00"), info.getCurrentBalance());
        assertEquals(new BigDecimal("1200000.00"), info.getAvailableBalance());
        // For today, the last-day balance equals the current book balance of 1250000.00, not the
        // available 1200000.00.
        assertEquals(new BigDecimal("1250000.00"), info.getLastDayAvlBalance());
    }

    @Test
    void anAccountTheBankDoesNotHoldComesBackWithAnErrorBesideTheOthers() {
        // Records follow request order. The unknown account has status B013 and no balance.
        // Account 456712345678 has a book balance of 10.00 and a usable quota of 8.00 under B001.
        // The top status is B001, so the reply as a whole is not refused.
        String records = "<b2e0050-rs><account><actacn>" + UNKNOWN.getAccNo() + "</actacn></account>" + status("B013") + "</b2e0050-rs>"
                + "<b2e0050-rs><account><actacn>456712345678</actacn></account>" + status("B001")
                + "<balance><bokbal>10.00</bokbal><useablequota>8.00</useablequota></balance></b2e0050-rs>";

        // parse is called directly on the built reply, so nothing is sent to the server.
        List<BalanceInfo> balances = new AggregateBalanceImpl().parse(request(List.of(UNKNOWN, ExampleHost.ACCOUNT), null, null),
                reply("b2e0050", "B001", records)).getBalances();

        // The refused record keeps an error naming B013 and a null balance. The other record's
        // usable quota becomes its available balance, and the record is tied back to
        // ExampleHost.ACCOUNT.
        assertTrue(balances.get(0).getError().contains("B013"));
        assertNull(balances.get(0).getCurrentBalance());
        assertEquals(new BigDecimal("8.00"), balances.get(1).getAvailableBalance());
        assertEquals(ExampleHost.ACCOUNT, balances.get(1).getBankAcnt());
    }

    @Test
    void historyGivesOneBalanceADayWithItsDate() {
        // A range of three days, with both ends included.
        LocalDate from = LocalDate.of(2026, 12, 1);

        List<BalanceInfo> balances = new AggregateHisBalanceImpl()
                .doBiz(request(List.of(ExampleHost.ACCOUNT), from, from.plusDays(2))).getBalances();

        // One balance per day comes back, in order, each carrying its own date.
        assertEquals(List.of(from, from.plusDays(1), from.plusDays(2)),
                balances.stream().map(b -> b.getBalanceDateTime().toLocalDate()).toList());
        // The last day's available and deposit balances are the same figures as today's available
        // and current balances.
        assertEquals(new BigDecimal("1200000.00"), balances.get(2).getAvailableBalance());
        assertEquals(new BigDecimal("1250000.00"), balances.get(2).getDepositBalance());
    }
}
