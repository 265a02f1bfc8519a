package app.resources;

public final class MenuIds {
    public static final int menu_main;

    // Assigned at class initialization, so it is not inlined as a compile-time constant.
    static {
        menu_main = 2131623937;
    }
}
