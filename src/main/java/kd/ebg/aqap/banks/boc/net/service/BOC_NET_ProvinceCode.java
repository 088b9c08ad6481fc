/*
 * Resolves a payee's province or city text to a two-digit code by matching it against a fixed
 * table. The static block fills provinceCodes once when the class loads, mapping each code to a
 * name read from PropertiesConstants. getprovinceCode tries the city first and the province second
 * through getCode, and throws a service exception when neither yields a code. After loading, the
 * table is only read, so callers need no setup.
 */
package kd.ebg.aqap.banks.boc.net.service;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.constant.PropertiesConstants;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.utils.string.StrUtil;

public class BOC_NET_ProvinceCode {
	/**
	 * Keyed by code, with the name to search for as the value; HashMap iteration has no defined
	 * order, which matters to getCode when more than one name matches.
	 */
	private static Map<String, String> provinceCodes = new HashMap<String, String>(16);
	
	
	static {
		// Each key is paired with a property numbered in sequence, so the property suffix is not
		// the key; adding a code means adding both the put and its property.
		provinceCodes.put("10", PropertiesConstants.getValue("BOC_NET_ProvinceCode_0"));
		provinceCodes.put("11", PropertiesConstants.getValue("BOC_NET_ProvinceCode_1"));
		provinceCodes.put("12", PropertiesConstants.getValue("BOC_NET_ProvinceCode_2"));
		provinceCodes.put("13", PropertiesConstants.getValue("BOC_NET_ProvinceCode_3"));
		provinceCodes.put("14", PropertiesConstants.getValue("BOC_NET_ProvinceCode_4"));
		provinceCodes.put("15", PropertiesConstants.getValue("BOC_NET_ProvinceCode_5"));
		provinceCodes.put("21", PropertiesConstants.getValue("BOC_NET_ProvinceCode_6"));
		provinceCodes.put("22", PropertiesConstants.getValue("BOC_NET_ProvinceCode_7"));
		provinceCodes.put("23", PropertiesConstants.getValue("BOC_NET_ProvinceCode_8"));
		provinceCodes.put("31", PropertiesConstants.getValue("BOC_NET_ProvinceCode_9"));
		provinceCodes.put("32", PropertiesConstants.getValue("BOC_NET_ProvinceCode_10"));
		provinceCodes.put("33", PropertiesConstants.getValue("BOC_NET_ProvinceCode_11"));
		provinceCodes.put("34", PropertiesConstants.getValue("BOC_NET_ProvinceCode_12"));
		provinceCodes.put("35", PropertiesConstants.getValue("BOC_NET_ProvinceCode_13"));
		provinceCodes.put("36", PropertiesConstants.getValue("BOC_NET_ProvinceCode_14"));
		provinceCodes.put("37", PropertiesConstants.getValue("BOC_NET_ProvinceCode_15"));
		provinceCodes.put("41", PropertiesConstants.getValue("BOC_NET_ProvinceCode_16"));
		provinceCodes.put("42", PropertiesConstants.getValue("BOC_NET_ProvinceCode_17"));
		provinceCodes.put("43", PropertiesConstants.getValue("BOC_NET_ProvinceCode_18"));
		provinceCodes.put("44", PropertiesConstants.getValue("BOC_NET_ProvinceCode_19"));
		provinceCodes.put("45", PropertiesConstants.getValue("BOC_NET_ProvinceCode_20"));
		provinceCodes.put("46", PropertiesConstants.getValue("BOC_NET_ProvinceCode_21"));
		provinceCodes.put("50", PropertiesConstants.getValue("BOC_NET_ProvinceCode_22"));
		provinceCodes.put("51", PropertiesConstants.getValue("BOC_NET_ProvinceCode_23"));
		provinceCodes.put("52", PropertiesConstants.getValue("BOC_NET_ProvinceCode_24"));
		provinceCodes.put("53", PropertiesConstants.getValue("BOC_NET_ProvinceCode_25"));
		provinceCodes.put("54", PropertiesConstants.getValue("BOC_NET_ProvinceCode_26"));
		provinceCodes.put("61", PropertiesConstants.getValue("BOC_NET_ProvinceCode_27"));
		provinceCodes.put("62", PropertiesConstants.getValue("BOC_NET_ProvinceCode_28"));
		provinceCodes.put("63", PropertiesConstants.getValue("BOC_NET_ProvinceCode_29"));
		provinceCodes.put("64", PropertiesConstants.getValue("BOC_NET_ProvinceCode_30"));
		provinceCodes.put("65", PropertiesConstants.getValue("BOC_NET_ProvinceCode_31"));
		provinceCodes.put("71", PropertiesConstants.getValue("BOC_NET_ProvinceCode_32"));
		provinceCodes.put("72", PropertiesConstants.getValue("BOC_NET_ProvinceCode_33"));
		provinceCodes.put("99", PropertiesConstants.getValue("BOC_NET_ProvinceCode_34"));
	}


	/**
	 * The city is tried before the province, so a city string containing a table name returns that
	 * code even if the province text would match another. Empty or null inputs are skipped by
	 * getCode, and the error message shows both raw values.
	 */
	public static String getprovinceCode(String province, String city) {
		String code = getCode(city);
		if (!StrUtil.isEmpty(code)) {
			return code;
		}
		code = getCode(province);
		if (!StrUtil.isEmpty(code)) {
			return code;
		}
		throw EBExceiptionUtil.serviceException(String.format(
				ResManager.loadKDString("银企云校验不通过：未找到收款方的省份【%1$s】或城市【%2$s】的对应编号，请检查省份和城市是否填写正确或者联系银企云的人员。", "BOC_NET_ProvinceCode_38", "ebg-aqap-banks-boc-net", new Object[0])
				, province, city));
	}


	/**
	 * Returns the key of the first entry whose name occurs anywhere inside the input. Empty input
	 * and no match both give an empty string, which is the failure signal callers test with
	 * StrUtil.isEmpty.
	 */
	private static String getCode(String provinceOrCity) {
		if (StrUtil.isEmpty(provinceOrCity)) {
			return "";
		}
		Iterator<Map.Entry<String, String>> it = provinceCodes.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			String pName = entry.getValue();
			String pCode = entry.getKey();
			// This is containment, not equality, so a name with extra text around it still
			// matches. When several names occur in the input, the winner depends on HashMap
			// iteration order.
			if (-1 != provinceOrCity.indexOf(pName)) {
				return pCode;
			}
		}
		return "";
	}
}
