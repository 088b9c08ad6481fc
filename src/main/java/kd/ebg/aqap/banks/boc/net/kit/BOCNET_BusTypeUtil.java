/*
 * Maps business-type codes to descriptions read from the first sheet of the classpath workbook
 * business.xls. It also flags the codes counted as bank-automatic business. The private
 * constructor fills the map once, reached through the synchronized lazy instance(), and
 * getBusTypeByCode only reads it afterwards. If the workbook cannot be read, the error is logged
 * and the map stays empty, so every lookup returns null.
 */
package kd.ebg.aqap.banks.boc.net.kit;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.file.ClassPathResource;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class BOCNET_BusTypeUtil {
    private static EBGLogger logger = EBGLogger.getInstance().getLogger(BOCNET_BusTypeUtil.class);
    private static BOCNET_BusTypeUtil instance = null;

    private BOCNET_BusTypeUtil() {

        initMaps();

    }

    public static synchronized BOCNET_BusTypeUtil instance() {

        if (null == instance) {

            instance = new BOCNET_BusTypeUtil();


        }
        return instance;

    }


    private Map<String, String> busTypeMap = null;

    /**
     * Compared case-insensitively by isBankAutoBusiness, so "0023" matches while "23" does not.
     */
    private static String[] bank_auto_business = new String[]{"0023", "0024"};


    public String getBusTypeByCode(String stateCode) {
        return busTypeMap.get(stateCode);
    }
    public static boolean isBankAutoBusiness(String busType) {
        for (String bus : bank_auto_business) {
            if (busType.equalsIgnoreCase(bus)) {
                return true;
            }
        }
        return false;
    }

    private void initMaps() {
        // Created before the read, so a failed load still leaves an empty map rather than null.
        busTypeMap = new HashMap<>(16);

        InputStream is = null;
        HSSFWorkbook workbook = null;
        try {
            is = new ClassPathResource("business.xls").getInputStream();
            workbook = new HSSFWorkbook(is);
            read2Map(workbook, busTypeMap);
        } catch (Exception e1) {
            logger.error("读取交易失败状态码文件发生异常。", e1);
        } finally {
            // The workbook is closed before its source stream. Nothing is closed when the stream
            // was never opened, and a close failure is logged rather than thrown.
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

    private void read2Map(HSSFWorkbook workbook, Map<String, String> busTypeMap) {
        HSSFSheet sheet = workbook.getSheetAt(0);
        int lastRowNum = sheet.getLastRowNum();
        // Starts at row 1, so row 0 is never loaded. Column 0 gives the code and column 1 its
        // description, both trimmed. A repeated code keeps the value from the later row.
        for (int i = 1; i <= lastRowNum; i++) {
            HSSFRow row = sheet.getRow(i);
            HSSFCell cell0 = row.getCell(0);
            HSSFCell cell1 = row.getCell(1);

            // 按编码
            busTypeMap.put(cell0.getStringCellValue().trim(), cell1.getStringCellValue().trim());
        }

    }


}
