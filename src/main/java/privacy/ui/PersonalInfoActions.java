/*
 * One callback class serves three tasks on the personal-info activity, and the mode given at
 * construction picks the task. Mode 0 takes a user-info result, clears the loading state and
 * reloads user info. Mode 1 opens an exported file URI as plain text, and any other mode shares
 * that URI through a system chooser. The last two modes add a read-grant flag, put the URI in
 * ClipData and pass the intent to startActivitySafely with a message for when no app can handle
 * it.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PersonalInfoActions implements Function1 {
    public final int mode;
    public final PersonalInfoActivity $this_run;

    public PersonalInfoActions(PersonalInfoActivity personalInfoActivity, int i) {
        this.mode = i;
        this.$this_run = personalInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PersonalInfoActivity personalInfoActivity = this.$this_run;
        switch (this.mode) {
            case 0:
                {
                    // The received entity is never read; the screen refreshes through loadUserInfo
                    // instead.
                    UserInfoEntity userInfoEntity = (UserInfoEntity) obj;
                    personalInfoActivity.setLoading(false);
                    personalInfoActivity.loadUserInfo();
                    return unit;
                }
            case 1:
                {
                    // Open the exported file as plain text; flag 1 grants read access to the URI
                    Uri uri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(uri, "it");
                    Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, "text/plain").addFlags(1);
                    // With the URI also in ClipData, the read-grant flag covers it for whichever
                    // app receives the intent.
                    intent.setClipData(ClipData.newRawUri("个人信息", uri));
                    personalInfoActivity.startActivitySafely(intent, "没有可打开 TXT 文件的应用");
                    return unit;
                }
            default:
                {
                    // Share the exported file through a chooser
                    Uri uri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(uri, "it");
                    Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.STREAM", uri).addFlags(1);
                    intent.setClipData(ClipData.newRawUri("个人信息", uri));
                    // The chooser wraps the share intent and is the intent actually started, so
                    // the grant and ClipData travel inside it.
                    Intent chooser = Intent.createChooser(intent, "分享个人信息");
                    Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
                    personalInfoActivity.startActivitySafely(chooser, "没有可分享文件的应用");
                    return unit;
                }
        }
    }
}
