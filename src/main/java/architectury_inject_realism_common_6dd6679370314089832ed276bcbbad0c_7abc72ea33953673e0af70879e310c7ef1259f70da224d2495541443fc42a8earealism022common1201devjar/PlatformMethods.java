/*
 * Reports the loader this build targets, which is always the fixed string "fabric".
 */
package architectury_inject_realism_common_6dd6679370314089832ed276bcbbad0c_7abc72ea33953673e0af70879e310c7ef1259f70da224d2495541443fc42a8earealism022common1201devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
