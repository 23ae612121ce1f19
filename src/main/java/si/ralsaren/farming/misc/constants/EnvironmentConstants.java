/*
 * Two mutable static boolean flags: development off, the other on.
 */
package si.ralsaren.farming.misc.constants;

public class EnvironmentConstants {
    public static boolean IS_DEVELOPMENT = false;
    public static boolean IS_AGRO_IT = true;
}
