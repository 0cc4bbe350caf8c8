package app.guide.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding whose root is either a ConstraintLayout or a LinearLayout, selected by rootKind. */
public final class SwitchableRootBinding implements ViewBinding {
    public final ViewGroup rootGroup;
    public final ImageView artworkView;
    public final View dividerView;
    public final int rootKind;

    /** rootKind 0 marks a ConstraintLayout root; any other value marks a LinearLayout root. */
    public SwitchableRootBinding(ViewGroup root, ImageView artworkView, View dividerView, int rootKind) {
        // rootKind is never checked against the actual class of root; a mismatch only shows up
        // when getRoot is called.
        this.rootKind = rootKind;
        this.rootGroup = root;
        this.artworkView = artworkView;
        this.dividerView = dividerView;
    }

    /** Returns the root cast to the layout type given by rootKind. */
    @Override
    public View getRoot() {
        switch (rootKind) {
            case 0:
                // Throws ClassCastException when rootKind is 0 but rootGroup is not a
                // ConstraintLayout, and likewise in the LinearLayout branch.
                return (ConstraintLayout) rootGroup;
            default:
                return (LinearLayout) rootGroup;
        }
    }

}
