package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltabex.module_reading.ui.share.ArticleSharePosterParcelable;

/**
 * CREATOR of ArticleSharePosterParcelable (kind 2, the only one used): reads the nine strings in
 * the order writeToParcel writes them.
 */
public final class PosterParcelableCreator implements Parcelable.Creator<ArticleSharePosterParcelable> {
    public final int kind;

    public PosterParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ArticleSharePosterParcelable createFromParcel(Parcel parcel) {
        return new ArticleSharePosterParcelable(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public ArticleSharePosterParcelable[] newArray(int size) {
        return new ArticleSharePosterParcelable[size];
    }
}
