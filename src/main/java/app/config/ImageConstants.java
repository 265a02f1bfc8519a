/*
 * Holds two public, mutable static strings; extension starts as ".png".
 */
package app.config;

public final class ImageConstants {
    static {
        new ImageConstants();
    }

    public static String prefix = "";
    public static String extension = ".png";

    private ImageConstants() {
    }
}
