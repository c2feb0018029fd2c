package lib.util.ui.display;

/**
 * Screen facts set once at start by the Application.
 */
public class ScreenUtils {
    /**
     * Display width in pixels, 0 until the Application sets it.
     */
    public static int screenWidth;
}
