/*
 * Checks how IndividualPayImpl turns individual payments into a b2e0061 exchange and reads the
 * answer back. doBiz is run end to end. parse is fed canned replies built with TestHost.reply and
 * TestHost.status, and must set each PaymentInfo's state from the top status code or from its own
 * record's code. pack's output is read back as GBK XML to check the account type and booking time
 * fields. Every test first calls TestHost.fill and builds payments with ExampleHost.payment, so
 * all share that helper's payer account and amount of 100.00.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.individual;

import static kd.ebg.aqap.banks.boc.net.TestHost.reply;
import static kd.ebg.aqap.banks.boc.net.TestHost.status;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import example.ExampleHost;
import kd.ebg.aqap.banks.boc.net.TestHost;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IndividualPayImplTest {
    /**
     * JUnit's default per-method lifecycle gives each test a new instance, so no state carries
     * over from one test to the next.
     */
    private final IndividualPayImpl impl = new IndividualPayImpl();

    @BeforeEach
    void fillHost() {
        // Runs before every test, so each one sees what TestHost.fill sets up whatever an earlier
        // test changed.
        TestHost.fill();
    }

    /**
     * Builds an individual payment of sub-business type "pay", and sameBank chooses the same-bank
     * or other-bank case.
     */
    private static PaymentInfo payment(String seqId, String payeeAccNo, boolean sameBank) {
        PaymentInfo info = ExampleHost.payment(seqId, "pay", payeeAccNo, "张三");
        info.setIndividual(true);
        info.setSameBank(sameBank);
        return info;
    }

    @Test
    void eachPaymentIsSubmittedWithItsBankReference() {
        // One same-bank payee with 19 digits and one other-bank payee with 16 digits, so both
        // branches go through a single batch.
        List<PaymentInfo> infos = List.of(payment("S1", "6217850000001234567", true), payment("S2", "6222020000001111", false));

        impl.doBiz(new BankPayRequest(infos));

        for (PaymentInfo info : infos) {
            assertEquals(PaymentState.SUBMITED, info.getPaymentState());
            // The bank reference must equal the payment's own detail seq id, which is the insid
            // that recordCodeDecidesForItsPayment uses to match reply records.
            assertEquals(info.getBankDetailSeqID(), info.getBankRefID());
        }
    }

    @Test
    void topCodeDecidesForTheWholeBatch() {
        List<PaymentInfo> failed = List.of(payment("S1", "1", true), payment("S2", "2", true));
        // None of these replies carries records, so only the top code can decide: 1011 fails every
        // payment in the batch.
        impl.parse(new BankPayRequest(failed), reply("b2e0061", "1011", ""));
        failed.forEach(info -> assertEquals(PaymentState.FAIL, info.getPaymentState()));

        List<PaymentInfo> unsure = List.of(payment("S1", "1", true));
        impl.parse(new BankPayRequest(unsure), reply("b2e0061", "B099", ""));
        assertEquals(PaymentState.UNKNOWN, unsure.get(0).getPaymentState());

        List<PaymentInfo> refused = List.of(payment("S1", "1", true));
        // A b2eerror reply with B998 leaves the payment UNKNOWN, and the code is kept as its bank
        // status.
        impl.parse(new BankPayRequest(refused), reply("b2eerror", "B998", ""));
        assertEquals(PaymentState.UNKNOWN, refused.get(0).getPaymentState());
        assertEquals("B998", refused.get(0).getBankStatus());
    }

    @Test
    void recordCodeDecidesForItsPayment() {
        List<PaymentInfo> infos = List.of(payment("S1", "1", true), payment("S2", "2", true), payment("S3", "3", true),
                payment("S4", "4", true));

        // The top code B001 hands the decision to each record, matched to its payment by insid.
        // B074 and B4986 fail. 1014 stays UNKNOWN. B777 is in neither group, stays UNKNOWN and is
        // kept as the bank status.
        impl.parse(new BankPayRequest(infos), reply("b2e0061", "B001",
                "<b2e0061-rs><insid>S1</insid>" + status("B074") + "</b2e0061-rs>"
                        + "<b2e0061-rs><insid>S2</insid>" + status("1014") + "</b2e0061-rs>"
                        + "<b2e0061-rs><insid>S3</insid>" + status("B4986") + "</b2e0061-rs>"
                        + "<b2e0061-rs><insid>S4</insid>" + status("B777") + "</b2e0061-rs>"));

        assertEquals(PaymentState.FAIL, infos.get(0).getPaymentState());
        assertEquals(PaymentState.UNKNOWN, infos.get(1).getPaymentState());
        assertEquals(PaymentState.FAIL, infos.get(2).getPaymentState());
        assertEquals(PaymentState.UNKNOWN, infos.get(3).getPaymentState());
        assertEquals("B777", infos.get(3).getBankStatus());
    }

    @Test
    void packWritesAccountTypeByLengthAndABookingTime() {
        PaymentInfo booked = payment("S1", "6217850000001234567", true);
        // A booking for tomorrow at 14:35. The expected trftime of "140000" shows that only the
        // hour is written.
        LocalDateTime tomorrow = LocalDateTime.now().plusDays(1).withHour(14).withMinute(35);
        booked.setBookingTime(tomorrow);
        List<PaymentInfo> infos = List.of(booked, payment("S2", "123456789012345", true),
                payment("S3", "12345678901", true), payment("S4", "6217850000001234567", false));

        List<Element> records = JDomUtils.string2Root(impl.pack(new BankPayRequest(infos)), "GBK")
                .getChild("trans").getChild("trn-b2e0061-rq").getChildren("b2e0061-rq");

        // The type follows the payee account's length only for same-bank payees: 19 digits give
        // 119, 15 give 188 and 11 give nothing. The 19-digit other-bank payee gets nothing either.
        assertEquals(List.of("119", "188", "", ""), records.stream()
                .map(r -> r.getChild("toactn").getChildText("acttyp")).toList());
        assertEquals(tomorrow.toLocalDate().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE), records.get(0).getChildText("trfdate"));
        assertEquals("140000", records.get(0).getChildText("trftime"));
        assertEquals(true, booked.isBookPay());
        // A payment without a booking time gets today's date and an empty trftime.
        assertEquals(LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE), records.get(1).getChildText("trfdate"));
        assertEquals("", records.get(1).getChildText("trftime"));
    }
}
