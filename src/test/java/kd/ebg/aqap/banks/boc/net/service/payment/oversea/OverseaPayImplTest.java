/*
 * Checks how OverseaPayImpl packs a single cross-border payment into a b2e0200 record and takes
 * its bank reference from the reply. The payment helper varies only the currency, the
 * currency-difference flag, the fee type and the pay property, and pack reads back the first
 * b2e0200-rq record of the GBK request. Each test first calls TestHost.fill.
 */
package kd.ebg.aqap.banks.boc.net.service.payment.oversea;

import static org.junit.jupiter.api.Assertions.assertEquals;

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

class OverseaPayImplTest {
    private final OverseaPayImpl impl = new OverseaPayImpl();

    @BeforeEach
    void fillHost() {
        TestHost.fill();
    }

    /**
     * Every payment shares seq id O1, an amount of 100.00, payer country 中国 and payee country US.
     */
    private static PaymentInfo payment(String payCurrency, boolean diffCurrency, String feeType, String payProperty) {
        PaymentInfo info = ExampleHost.payment("O1", "overseaPay", "US000111222333", "ACME INC");
        info.setPayCurrency(payCurrency);
        info.setDiffCurrency(diffCurrency);
        info.setPayerFeeType(feeType);
        info.setPayProperty(payProperty);
        info.setAccCountry("中国");
        info.setIncomeCountry("US");
        return info;
    }

    private Element pack(PaymentInfo info) {
        return JDomUtils.string2Root(impl.pack(new BankPayRequest(List.of(info))), "GBK")
                .getChild("trans").getChild("trn-b2e0200-rq").getChild("b2e0200-rq");
    }

    @Test
    void paymentIsSubmittedWithTheObssIdAsBankReference() {
        PaymentInfo info = payment("USD", false, "01", "0");

        impl.doBiz(new BankPayRequest(List.of(info)));

        assertEquals(PaymentState.SUBMITED, info.getPaymentState());
        // The reference comes from the OBSS_ID that the reply gives, not from the seq id.
        assertEquals("OBSS", info.getBankRefID().substring(0, 4));
    }

    @Test
    void packPutsTheAmountByCurrencyAndMapsFeeTypeAndPayProperty() {
        // USD with a currency difference goes into PUR_AMT. Fee type 02 maps to BEN, pay property
        // 0 to PAY_TYPE 1, 中国 to CN and USD to 840.
        Element purchase = pack(payment("USD", true, "02", "0"));
        assertEquals("100.00", purchase.getChildText("PUR_AMT"));
        // getChildText gives null for a missing tag, and the concatenation would then read
        // "nullnull", so both tags must be present with empty text.
        assertEquals("", purchase.getChildText("OTR_AMT") + purchase.getChildText("CEX_AMT"));
        assertEquals("BEN", purchase.getChildText("FEE_MODE"));
        assertEquals("1", purchase.getChildText("PAY_TYPE"));
        assertEquals("CN", purchase.getChildText("FRN_COUNTRY_50A"));
        assertEquals("840", purchase.getChildText("COU_CDE"));
        // The payer name written is the English account name that ExampleHost.fillHost saves as
        // en_accname, not the Chinese name set by payment.
        assertEquals("SHENZHEN EXAMPLE TRADING CO LTD", purchase.getChildText("FRN_NAME_50A"));

        // CNY goes into OTR_AMT, fee type 03 maps to SHA and pay property 1 to PAY_TYPE 2.
        Element own = pack(payment("CNY", false, "03", "1"));
        assertEquals("100.00", own.getChildText("OTR_AMT"));
        assertEquals("SHA", own.getChildText("FEE_MODE"));
        assertEquals("2", own.getChildText("PAY_TYPE"));

        // USD without a currency difference goes into CEX_AMT, a null fee type defaults to OUR,
        // and pay property 9 maps to PAY_TYPE 4.
        Element exchange = pack(payment("USD", false, null, "9"));
        assertEquals("100.00", exchange.getChildText("CEX_AMT"));
        assertEquals("OUR", exchange.getChildText("FEE_MODE"));
        assertEquals("4", exchange.getChildText("PAY_TYPE"));
    }
}
