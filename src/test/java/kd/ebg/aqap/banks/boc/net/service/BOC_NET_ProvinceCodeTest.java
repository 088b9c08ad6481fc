/*
 * Checks that getprovinceCode takes the code from the city first and the province second, and
 * throws when neither names a known place.
 */
package kd.ebg.aqap.banks.boc.net.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import kd.ebg.egf.common.exception.EBServiceException;

import org.junit.jupiter.api.Test;

class BOC_NET_ProvinceCodeTest {
    @Test
    void cityFirstThenProvinceElseThrowsNamingBoth() {
        // A city in 北京 gives 11 even with 广东省 as the province, an empty city falls back to the
        // province's 44, and a null province with 澳门 still gives 99.
        assertEquals("11", BOC_NET_ProvinceCode.getprovinceCode("广东省", "北京市朝阳区"));
        assertEquals("44", BOC_NET_ProvinceCode.getprovinceCode("广东省", ""));
        assertEquals("99", BOC_NET_ProvinceCode.getprovinceCode(null, "澳门"));

        EBServiceException e = assertThrows(EBServiceException.class,
                () -> BOC_NET_ProvinceCode.getprovinceCode("Ontario", "Toronto"));
        // The exception message must contain both the province and the city that failed.
        assertTrue(e.getMessage().contains("Ontario") && e.getMessage().contains("Toronto"), e.getMessage());
    }
}
