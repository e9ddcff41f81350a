/*
 * Converts city names to toneless pinyin with pinyin4j and uses it to sort city lists for the
 * pickers. fill reads each bean's name, keeps the upper-case pinyin for sorting and stores its
 * first letter (or "#") in sortLetters, then sorts. initLetter then marks where each letter
 * starts, and getPositionForSection finds that start for a letter. The beans passed in are changed
 * in place and returned in a new list.
 */
package com.app.guocheng.utils;

import com.app.guocheng.model.bean.CityEntity;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pinyin (pinyin4j) for the city pickers: lists sorted by the first letter of the name's pinyin,
 * with the first city of each letter marked as the letter's header.
 */
public class PinYinKit {

    /** City names whose reading is not pinyin4j's first one. */
    private static final String[][] CITY_READINGS = {
            {"重庆", "chongqing"}, {"长", "chang"}, {"厦门", "xiamen"}, {"蚌埠", "bengbu"}, {"六安", "luan"}};

    /** The pinyin of the text, lower case without tones; other characters are kept. */
    public static String getPingYin(String text) throws BadHanyuPinyinOutputFormatCombination {
        if (text == null) {
            return "";
        }
        for (String[] r : CITY_READINGS) {
            // Every occurrence is replaced anywhere in the text before the per-character pass, so
            // "长" in any name reads "chang". The Latin letters put in are then kept as they are.
            text = text.replace(r[0], r[1]);
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Only the range U+4E00–U+9FA5 is looked up. py[0] is the first reading of a character
            // that has several, and a character with no reading in pinyin4j is kept as is. For
            // example, "北京" becomes "beijing".
            String[] py = c >= '\u4E00' && c <= '\u9FA5' ? PinyinHelper.toHanyuPinyinStringArray(c, format) : null;
            sb.append(py != null && py.length > 0 ? py[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /** Cities of the loan pickers (named by regionName), sorted and marked. */
    public static List<CityEntity.CityBean> filledData(List<CityEntity.CityBean> list)
            throws BadHanyuPinyinOutputFormatCombination {
        return fill(list, false);
    }

    /** Cities of the house picker (named by Name), sorted and marked. */
    public static List<CityEntity.CityBean> filledHouseData(List<CityEntity.CityBean> list)
            throws BadHanyuPinyinOutputFormatCombination {
        return fill(list, true);
    }

    private static List<CityEntity.CityBean> fill(List<CityEntity.CityBean> list, boolean house)
            throws BadHanyuPinyinOutputFormatCombination {
        ArrayList<CityEntity.CityBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        // Keyed by the object itself rather than equals(), so each bean keeps its own pinyin even
        // when two beans compare equal.
        final Map<CityEntity.CityBean, String> keys = new IdentityHashMap<>();
        for (CityEntity.CityBean bean : list) {
            String pinyin = getPingYin(house ? bean.getName() : bean.getRegionName()).toUpperCase();
            // A name that gives no pinyin, or that starts with a non-letter such as a digit, goes
            // under "#".
            String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
            bean.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
            result.add(bean);
            keys.put(bean, pinyin);
        }
        // "#" after the letters; within a letter by the whole pinyin
        Collections.sort(result, (a, b) -> {
            boolean ha = "#".equals(a.getSortLetters());
            boolean hb = "#".equals(b.getSortLetters());
            if (ha != hb) {
                return ha ? 1 : -1;
            }
            // The whole pinyin starts with the letter, so this orders by letter first and then by
            // the full reading; "#" cities are ordered among themselves the same way.
            // Collections.sort is stable, so equal readings keep their input order.
            return keys.get(a).compareTo(keys.get(b));
        });
        initLetter(result);
        return result;
    }

    /** Marks the first city of each letter as the header that shows the letter. */
    public static void initLetter(ArrayList<CityEntity.CityBean> list) {
        String last = null;
        for (CityEntity.CityBean bean : list) {
            String letter = bean.getSortLetters();
            // Needs a list sorted so that each letter forms one run: letters A, A, B give true,
            // false, true. A null letter is never a header.
            bean.setLetter(letter != null && !letter.equals(last));
            last = letter;
        }
    }

    /** Index of the first city under the letter, or -1. */
    public static int getPositionForSection(ArrayList<CityEntity.CityBean> list, char section) {
        for (int i = 0; i < list.size(); i++) {
            String letter = list.get(i).getSortLetters();
            // Case is ignored on both sides, so 'b' finds the B cities; the scan is linear from
            // the top.
            if (letter != null && !letter.isEmpty() && Character.toUpperCase(letter.charAt(0)) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }
}
