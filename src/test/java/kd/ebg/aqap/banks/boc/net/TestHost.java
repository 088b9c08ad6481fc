package kd.ebg.aqap.banks.boc.net;

import java.io.IOException;
import java.io.UncheckedIOException;

import bank.BocBankServer;
import example.ExampleHost;

/**
 * One bank stand-in for the whole test run, so that the sign-on sessions the plug-in keeps stay
 * valid from test to test; fill() fills the host holders again, as a test may have cleared them.
 */
public final class TestHost {
    private static BocBankServer bank;

    public static synchronized void fill() {
        try {
            if (bank == null) {
                bank = ExampleHost.startBank();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExampleHost.fillHost(bank.getPort());
    }

    /**
     * A reply of the bank for trncod, with the top status and the given records inside trn-{trncod}-rs.
     */
    public static String reply(String trncod, String rspcod, String records) {
        return "<?xml version=\"1.0\" encoding=\"GBK\"?><bocb2e><head><token>TK42</token></head><trans><trn-" + trncod + "-rs>"
                + status(rspcod) + records + "</trn-" + trncod + "-rs></trans></bocb2e>";
    }

    public static String status(String rspcod) {
        return "<status><rspcod>" + rspcod + "</rspcod><rspmsg>msg " + rspcod + "</rspmsg></status>";
    }
}
