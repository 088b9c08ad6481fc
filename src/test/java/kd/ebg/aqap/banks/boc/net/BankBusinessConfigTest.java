/*
 * Checks BankBusinessConfig's registered items and its readers against values put into
 * BankConfigValues. Every test starts from a cleared configuration, so an unset reader shows its
 * default. Directed-account pairs, the inner account pool and the five-second interval are read
 * from text settings, and account types from per-account values.
 */
package kd.ebg.aqap.banks.boc.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import kd.ebg.aqap.banks.boc.net.kit.BizResponse;
import kd.ebg.aqap.common.framework.properties.BankConfigValues;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BankBusinessConfigTest {
    @BeforeEach
    void clearConfiguration() {
        // Clearing before each test stops a value put by one test from changing another's default,
        // as the five-second interval test relies on.
        BankConfigValues.clear();
    }

    @Test
    void listsEveryRegisteredItemOnceWithTheSixAccountTypes() {
        List<PropertyConfigItem> items = new BankBusinessConfig().getAllPropertyConfigItems();
        List<String> keys = items.stream().map(PropertyConfigItem::getKey).collect(Collectors.toList());

        // Adding or removing a registered item must change this count, and comparing against the
        // HashSet size fails on any repeated key.
        assertEquals(33, keys.size());
        assertEquals(keys.size(), new HashSet<>(keys).size());
        PropertyConfigItem accType = items.get(keys.indexOf(BankPropertyConfig.ACC_NO_TYPE));
        // List equality compares position by position, so the order of the six account types
        // matters as well as their names.
        assertEquals(List.of("normal", "notice", "vcp", "fixed", "aggregators", "largedeposit"), accType.getSourceValues());
    }

    @Test
    void directionAcntConfigFindsAListedPairWithItsProtocolCode() {
        // The value mixes semicolon and newline separators: a bare pair 1001:2002, the same pair
        // padded with spaces and carrying P01, and 3003:4004 with P02. The test holds only if the
        // padded entry is trimmed and its code is returned for 1001 and 2002.
        BankConfigValues.put("BOC_NET_DIRECTION_ACNT", "1001:2002;\n 1001 :2002,P01\n3003:4004,P02");

        BizResponse listed = BankBusinessConfig.getDirectionAcntConfig("1001", "2002");
        assertTrue(listed.isSuccess());
        assertEquals("P01", listed.getRspCode());
        // A payer from one pair with the payee of another finds nothing, and so does an empty
        // payer.
        assertFalse(BankBusinessConfig.getDirectionAcntConfig("1001", "4004").isSuccess());
        assertFalse(BankBusinessConfig.getDirectionAcntConfig("", "2002").isSuccess());
    }

    @Test
    void innerPoolTransferOnlyWhenThePayeeAloneIsInThePool() {
        // The pool holds A and B, separated by a semicolon.
        BankConfigValues.put("BOC_NET_InnerAcntPool", "A;B");

        // Payer C is outside the pool and payee a matches A without regard to case, so the payment
        // counts as an inner pool transfer.
        assertTrue(BankBusinessConfig.isInnerPoolTransfer("C", "a"));
        assertFalse(BankBusinessConfig.isInnerPoolTransfer("C", "D"));
        // A payer inside the pool gives false, whether or not the payee is also in the pool.
        assertFalse(BankBusinessConfig.isInnerPoolTransfer("A", "D"));
        assertFalse(BankBusinessConfig.isInnerPoolTransfer("A", "B"));
    }

    @Test
    void fiveSecondIntervalIsOnUnlessTurnedOff() {
        // With nothing set, the interval is on, and the text false turns it off.
        assertTrue(BankBusinessConfig.has5sInterval());
        BankConfigValues.put("BOC_NET_has_5s_interval", "false");
        assertFalse(BankBusinessConfig.has5sInterval());
    }

    @Test
    void aggregatorsAcntFollowsTheAccountType() {
        // The account type is stored per account number; 4003 has none and is not counted as an
        // aggregators account.
        BankConfigValues.put(BankPropertyConfig.ACC_NO_TYPE, "4001", "aggregators");
        BankConfigValues.put(BankPropertyConfig.ACC_NO_TYPE, "4002", "normal");

        assertTrue(BankBusinessConfig.isAggregatorsAcnt("4001"));
        assertFalse(BankBusinessConfig.isAggregatorsAcnt("4002"));
        assertFalse(BankBusinessConfig.isAggregatorsAcnt("4003"));
    }
}
