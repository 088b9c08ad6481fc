/*
 * Stand-in for the host framework: its resource manager. No language resources are loaded here,
 * so the text a caller gives is the text it gets back.
 */
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String key, String module, Object... args) {
        return text;
    }
}
