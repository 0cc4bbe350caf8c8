package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltabex.module_reading.ui.feedback.FeedbackArticleContextParcelable;

/**
 * Parcelable creator picked by kind. Kind 1 (the only one used) rebuilds a
 * FeedbackArticleContextParcelable in its write order: id, title, version, label.
 */
public final class BrowserConfig implements Parcelable.Creator<FeedbackArticleContextParcelable> {
    public final int kind;

    public BrowserConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public FeedbackArticleContextParcelable createFromParcel(Parcel parcel) {
        return new FeedbackArticleContextParcelable(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
    }

    @Override
    public FeedbackArticleContextParcelable[] newArray(int size) {
        return new FeedbackArticleContextParcelable[size];
    }
}
