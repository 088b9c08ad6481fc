/*
 * Supplies the bank's failure codes in two forms. A lazily created singleton reads failCode.xls
 * from the classpath into a code-to-text map, and isFail treats any code present there as one that
 * ends the transaction. Alongside it, three static IBankStatus implementations return fixed lists
 * of Status entries, each marked PaymentState.FAIL: one for B2E0009, one for B2E0061 and a common
 * set. The workbook is read only on the first getInstance call, while the Status lists are rebuilt
 * on every getStatusList call.
 */
package kd.ebg.aqap.banks.boc.net.kit;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.business.bankstatus.IBankStatus;
import kd.ebg.aqap.business.bankstatus.Status;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.file.ClassPathResource;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class FailCode {
    private static EBGLogger logger = EBGLogger.getInstance().getLogger(FailCode.class);
    public static final String fileName = "failCode.xls";
    /**
     * The first call builds the instance and reads the workbook; later calls return that same
     * object.
     */
    public static synchronized FailCode getInstance() {
        if (null == instance) {
            instance = new FailCode();
        }
        return instance;
    }

    public static FailCode instance;

    /**
     * Keys are the trimmed codes from column 0. The values from column 1 are stored, but isFail
     * uses only whether a key is present.
     */
    private Map<String, String> failCodeMap;

    private FailCode() {
        init();
    }

    private void init() {
        // Created before the read, so a missing or unreadable failCode.xls leaves an empty map and
        // isFail returns false for every code.
        failCodeMap = new HashMap<>(16);

        InputStream is = null;
        HSSFWorkbook workbook = null;
        try {
            is = new ClassPathResource(fileName).getInputStream();
            workbook = new HSSFWorkbook(is);
            read2Map(workbook, failCodeMap);
        } catch (Exception e1) {
            logger.error("读取交易失败状态码文件发生异常。", e1);
        } finally {
            // Closing runs only when the stream was opened, with the workbook closed first; a
            // close failure is logged, not thrown.
            if (null != is) {
                try {
                    if (null != workbook) {
                        workbook.close();
                    }
                    is.close();
                } catch (IOException e1) {
                    logger.error("关闭流异常", e1);
                }
            }
        }

    }

    private void read2Map(HSSFWorkbook workbook, Map<String, String> failCodeMap) {
        HSSFSheet sheet = workbook.getSheetAt(0);
        int lastRowNum = sheet.getLastRowNum();
        // Row 0 is skipped. Each later row, the last one included, adds one code, and a
        // duplicate code overwrites the text from the earlier row.
        for (int i = 1; i <= lastRowNum; i++) {
            HSSFRow row = sheet.getRow(i);
            HSSFCell cell0 = row.getCell(0);
            HSSFCell cell1 = row.getCell(1);

            failCodeMap.put(cell0.getStringCellValue().trim(), cell1.getStringCellValue().trim());
        }

    }

    /**
     * 判断错误码是否为终止交易的错误码。
     */
    public boolean isFail(String errorCode) {
        // The lookup is exact and case-sensitive, and errorCode is not trimmed. A code with
        // surrounding spaces therefore never matches, because the stored keys were trimmed.
        return failCodeMap.containsKey(errorCode);
    }

    /**
     * Shared instances with no fields, usable wherever an IBankStatus is expected.
     */
    public static B2E0009 b2e0009FailCode = new B2E0009();
    public static B2E0061 b2e0061FailCode = new B2E0061();
    public static CommonFailCodes commonFailCodes = new CommonFailCodes();

    /**
     * Each message comes from ResManager.loadKDString, given the Chinese text, a resource key and
     * the module name ebg-aqap-banks-boc-net.
     */
    public static class B2E0009 implements IBankStatus {
        @Override
        public List<Status> getStatusList() {
            List<Status> codes = Lists.newArrayList();
            //B4987	0	收款人账号、户名信息不符。
            codes.add(Status.newStatus("B4987", ResManager.loadKDString("收款人账号、户名信息不符。", "FailCode_0", "ebg-aqap-banks-boc-net", new Object[0]), PaymentState.FAIL));
            //B4986	0	查询收款账户信息失败。
            codes.add(Status.newStatus("B4986", ResManager.loadKDString("查询收款账户信息失败。", "FailCode_1", "ebg-aqap-banks-boc-net", new Object[0]), PaymentState.FAIL));
            //B4988	0	收款人账号或户名有误。
            codes.add(Status.newStatus("B4988", ResManager.loadKDString("收款人账号或户名有误。", "FailCode_3", "ebg-aqap-banks-boc-net", new Object[0]), PaymentState.FAIL));
            //B4887	0	户名错误。
            codes.add(Status.newStatus("B4887", ResManager.loadKDString("户名错误。", "FailCode_4", "ebg-aqap-banks-boc-net", new Object[0]), PaymentState.FAIL));
            return codes;
        }
    }

    /**
     * Holds only B074, the code for an operator who lacks permission on the paying account.
     */
    public static class B2E0061 implements IBankStatus {
        @Override
        public List<Status> getStatusList() {
            List<Status> codes = Lists.newArrayList();
            codes.add(Status.newStatus("B074", ResManager.loadKDString("操作员对付款账号无此功能权限,请修改。", "FailCode_2", "ebg-aqap-banks-boc-net", new Object[0]), PaymentState.FAIL));
            return codes;
        }
    }

    /**
     * Repeats B074, B4987, B4988 and B4887 from the lists above and adds further codes, all marked
     * FAIL. Messages here are empty, so only the code and the state carry meaning.
     */
    public static class CommonFailCodes implements IBankStatus {
        @Override
        public List<Status> getStatusList() {
            List<Status> codes = Lists.newArrayList();
            codes.add(Status.newStatus("B074", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B4987", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B4988", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B4990", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B4991", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B4992", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B4993", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B4994", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B3043", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B4887", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B7718", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B624", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B247", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B585", "", PaymentState.FAIL));
            codes.add(Status.newStatus("B1152", "", PaymentState.FAIL));
            return codes;
        }
    }
}
