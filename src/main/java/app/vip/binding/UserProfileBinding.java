/*
 * Holds the views of a profile screen, all inside a NestedScrollView that getRoot returns. These
 * are an avatar, a header image, nickname and id texts, a header layout, a footer divider and nine
 * SuperTextView menu items. Two extra fields are set from the same arguments as other fields, so
 * writing through either name changes one and the same view.
 */
package app.vip.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding implements ViewBinding {
    public final NestedScrollView rootScroll;
    public final CircleImageView avatarImage;
    public final ImageView headerImage;
    public final SuperTextView itemAbout;
    public final SuperTextView itemAccount;
    public final SuperTextView itemCache;
    public final SuperTextView itemLogout;
    public final SuperTextView itemMessage;
    public final SuperTextView itemPrivacy;
    public final SuperTextView itemSecurity;
    public final SuperTextView itemSupport;
    public final SuperTextView itemVersion;
    public final ImageView arrowImage;
    public final TextView nicknameText;
    public final TextView idText;
    public final RelativeLayout headerLayout;
    public final View footerDivider;
    /** The VIP status icon (ivUserVipStatus), the same view as headerImage. */
    public final ImageView vipBadge;
    /** The root scroll view, under the name the clear-cache listener posts through. */
    public final View contentView;

    /**
     * Arguments are matched by position; the action bar argument sits between the header image and
     * the first SuperTextView.
     */
    public UserProfileBinding(NestedScrollView nestedScrollView, CircleImageView circleImageView, ImageView imageView, MyActionBar myActionBar, SuperTextView superTextView, SuperTextView superTextView2, SuperTextView superTextView3, SuperTextView superTextView4, SuperTextView superTextView5, SuperTextView superTextView6, SuperTextView superTextView7, SuperTextView superTextView8, SuperTextView superTextView9, ImageView imageView2, TextView textView, TextView textView2, RelativeLayout relativeLayout, View view) {
        this.rootScroll = nestedScrollView;
        this.avatarImage = circleImageView;
        this.headerImage = imageView;
        // The nine SuperTextViews map, in order, to about, account, cache, logout, message,
        // privacy, security, support and version. A caller must pass them in that exact sequence.
        this.itemAbout = superTextView;
        this.itemAccount = superTextView2;
        this.itemCache = superTextView3;
        this.itemLogout = superTextView4;
        this.itemMessage = superTextView5;
        this.itemPrivacy = superTextView6;
        this.itemSecurity = superTextView7;
        this.itemSupport = superTextView8;
        this.itemVersion = superTextView9;
        // The ImageView after the nine items becomes arrowImage, then the two TextViews become
        // nicknameText and idText in that order.
        this.arrowImage = imageView2;
        this.nicknameText = textView;
        this.idText = textView2;
        this.headerLayout = relativeLayout;
        this.footerDivider = view;
        this.vipBadge = imageView;
        // contentView and rootScroll are the same NestedScrollView, so getRoot and contentView
        // always return one object.
        this.contentView = nestedScrollView;
    }

    @Override
    public View getRoot() {
        return this.rootScroll;
    }
}
