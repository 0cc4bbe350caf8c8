package callback;

/** Click listener of a {@link com.zaltabex.libbasecoreui.widget.MyActionBar} button; gets the clicked view's id. */
public interface ActionBarCallback {
    void navigateUserSettings(Integer id);
}
