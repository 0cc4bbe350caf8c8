/*
 * Wraps one of 25 distinct actions behind Kotlin's no-argument function interface, so a caller can
 * hand over a single object wherever a lambda is expected. The constructor stores a target object
 * and a case number, and invoke later switches on that number, casts the target and runs the
 * matching action. The actions include opening photo pickers, building view-model factories,
 * finishing host activities, reading animation, grid or playback state, and exporting the user's
 * profile text to storage. Instances share no state of their own; some branches reach static
 * singletons such as the media task runner, the user manager and the account session manager.
 * Return values differ by case: Unit, null, a factory, a store instance, a boxed number or
 * boolean, or the target itself.
 */
package app.feedback.permission;

import kotlin.jvm.internal.Intrinsics;
import app.util.MiscUtils;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.OooO0OO_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState;
import com.zaltabex.module_reading.ui.feedback.FeedbackArticleContextParcelable;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;


import ads.gdt.TaskDispatcher;

import app.account.AccountSessionManager;
import app.ad.callback.MediaTaskRunner;
import app.base.BaseActivity;
import app.callback.CallbackDispatcher;
import app.calendar.CalendarFragment;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.compose.screens.ComposeHostFragment;
import app.dialog.TipDialog2;
import app.feedback.FeedbackPhotoListener;
import app.image.VocabRepository;
import app.preview.AlbumAdapter;
import app.preview2.ReadingLocalStore;
import app.reading.sync.ReadingRepository;
import app.reading.viewmodel.ArticleReaderViewModel;
import app.reading.viewmodel.VocabularyViewModel2;
import app.readinghistory.ui.ReadingHistoryFragment;
import androidx.fragment.app.Fragment;
import app.viewmodel.factory.ApplicationViewModelFactory;
import app.vip.binding.OrderDetailBinding;
import ui.mine.PronunciationSettingsFragment;
import ui.mine.ReadingSettingsFragment;
import worker.PictureHelper;
import pictureselect.config.SelectMimeType;
import feedback.FeedbackFragment;
import feedback.ContentReportFragment;
import feedback.FeedbackViewModelFactory;
import feedback.ProblemFeedbackViewModelFactory;

/**
 * Each caseId picks one branch, and that branch casts target to its own type. Pairing a caseId
 * with a target of another type throws ClassCastException when invoke runs. Any caseId outside 0
 * to 24 falls to the default branch, which returns Unit.
 */
public final class ActionFunction implements Function0 {
    /**
     * Chooses the switch branch in invoke; it is fixed at construction, so one instance always
     * runs the same action.
     */
    public final int caseId;
    /**
     * The object the chosen branch casts and acts on, which must be of the type that case expects.
     */
    public final Object target;

    /**
     * The parameters come target first and case number second, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public ActionFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Reads both fields once into locals, then returns per case; cases 0 to 4 and 21 return null
     * rather than Unit, so a caller that uses the result must accept null.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Any earlier loading dialog is dismissed and cleared first, so only one is
                // attached to the activity; the new one is made non-cancelable, so the back key
                // cannot close it while albums load.
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) obj;
                int i2 = PictureSelectActivity.STABLE;
                Dialog dialog = pictureSelectActivity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    pictureSelectActivity.loadingDialog = null;
                }
                TipDialog2 tipDialog2 = new TipDialog2(pictureSelectActivity, 0);
                pictureSelectActivity.loadingDialog = tipDialog2;
                tipDialog2.setCancelable(false);
                pictureSelectActivity.loadingDialog.show();
                // The runner receives the application, not the activity, as its config.
                MediaTaskRunner.getInstance().config = pictureSelectActivity.getApplication();
                // Orientation 1 with reverse false gives a top-to-bottom vertical list.
                pictureSelectActivity.albumList.setLayoutManager(new LinearLayoutManager(pictureSelectActivity, 1, false));
                ArrayList arrayList = new ArrayList();
                AlbumAdapter albumAdapter = new AlbumAdapter();
                albumAdapter.context = pictureSelectActivity;
                albumAdapter.albums = arrayList;
                ((List) MediaTaskRunner.getInstance().receiver).add(albumAdapter);
                pictureSelectActivity.albumAdapter = albumAdapter;
                albumAdapter.listener = new AlbumSelectListener(pictureSelectActivity);
                pictureSelectActivity.albumList.setAdapter(albumAdapter);
                // Posting defers the follow-up task until the list's message queue runs, after the
                // adapter and layout manager above are attached.
                pictureSelectActivity.albumList.post(new TaskDispatcher(pictureSelectActivity, 12));
                return null;
            case 1:
                OneFeedbackActivity oneFeedbackActivity = (OneFeedbackActivity) obj;
                int i3 = OneFeedbackActivity.ZERO_CODE;
                oneFeedbackActivity.getClass();
                // Cases 1 to 4 build the same photo picker: photos only, at most nine, single
                // mode, debug off. They differ only in the callback given to startSelect, which
                // receives that activity's selection; every setter runs before startSelect.
                PictureHelper pictureHelper = new PictureHelper(SelectMimeType.PHOTO, new VocabRepository(oneFeedbackActivity));
                pictureHelper.setDebugMode(false);
                pictureHelper.setMaxSelect(9);
                pictureHelper.enableSingle();
                pictureHelper.startSelect(new CallbackDispatcher(oneFeedbackActivity, 14));
                return null;
            case 2:
                ReportFeedbackActivity reportFeedbackActivity = (ReportFeedbackActivity) obj;
                int i4 = ReportFeedbackActivity.DEFAULT_FLAG;
                reportFeedbackActivity.getClass();
                PictureHelper pictureHelper2 = new PictureHelper(SelectMimeType.PHOTO, new VocabRepository(reportFeedbackActivity));
                pictureHelper2.setDebugMode(false);
                pictureHelper2.setMaxSelect(9);
                pictureHelper2.enableSingle();
                pictureHelper2.startSelect(new CallbackDispatcher(reportFeedbackActivity, 15));
                return null;
            case 3:
                ThreeFeedbackActivity threeFeedbackActivity = (ThreeFeedbackActivity) obj;
                int i5 = ThreeFeedbackActivity.DEFAULT_TYPE;
                threeFeedbackActivity.getClass();
                PictureHelper pictureHelper3 = new PictureHelper(SelectMimeType.PHOTO, new VocabRepository(threeFeedbackActivity));
                pictureHelper3.setDebugMode(false);
                pictureHelper3.setMaxSelect(9);
                pictureHelper3.enableSingle();
                pictureHelper3.startSelect(new CallbackDispatcher(threeFeedbackActivity, 16));
                return null;
            case 4:
                TwoFeedbackActivity twoFeedbackActivity = (TwoFeedbackActivity) obj;
                int i6 = TwoFeedbackActivity.UNUSED_CODE;
                twoFeedbackActivity.getClass();
                PictureHelper pictureHelper4 = new PictureHelper(SelectMimeType.PHOTO, new VocabRepository(twoFeedbackActivity));
                pictureHelper4.setDebugMode(false);
                pictureHelper4.setMaxSelect(9);
                pictureHelper4.enableSingle();
                pictureHelper4.startSelect(new FeedbackPhotoListener(twoFeedbackActivity));
                return null;
            case 5:
                BaseActivity baseActivity = (BaseActivity) obj;
                int i7 = BaseActivity.DEFAULT_FLAG;
                baseActivity.getClass();
                // Opens the customer service screen from the given activity and returns Unit.
                CustomerServiceActivity.start(baseActivity);
                return unit;
            case 6:
                ComposeHostFragment composeHostFragment = (ComposeHostFragment) obj;
                int i8 = ComposeHostFragment.stabilityVersion;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this case works only while attached; the null check throws if the application
                // is missing.
                Application application = composeHostFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new ApplicationViewModelFactory(application);
            case 7:
                ReadingRepository readingRepository = (ReadingRepository) obj;
                ReadingRepository.Companion vocabRepository = ReadingRepository.Companion;
                ReadingLocalStore.Companion vocabRepository2 = ReadingLocalStore.Companion;
                // Returns the local store instance tied to the repository's app context, not a new
                // repository.
                Context context = readingRepository.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return vocabRepository2.getInstance(context);
            case 8:
                // Reads the animation's current value, whatever Number subtype it holds, and
                // returns it as a boxed Float.
                return Float.valueOf(((Number) ((Animatable) obj).getValue()).floatValue());
            case 9:
                // true once the last visible item is within the last four items of a non-empty grid
                LazyGridLayoutInfo layoutInfo = ((LazyGridState) obj).getLayoutInfo();
                boolean nearEnd = true;
                if (layoutInfo.getTotalItemsCount() > 0) {
                    LazyGridItemInfo lastVisible = (LazyGridItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                    // With 20 items the threshold is 16, so a last visible index of 15 gives false
                    // and 16 gives true. With items but none visible the index is -1, so a 3-item
                    // grid still reports true, since -1 is not below -1.
                    if ((lastVisible != null ? lastVisible.getIndex() : -1) < layoutInfo.getTotalItemsCount() - 4) {
                        nearEnd = false;
                    }
                } else {
                    // An empty grid reports false, even though nothing lies beyond the viewport.
                    nearEnd = false;
                }
                return Boolean.valueOf(nearEnd);
            case 10:
                ReadingAudioPlayerState playbackState = (ReadingAudioPlayerState) obj;
                long durationMs = playbackState.durationMs;
                // The position-to-duration ratio is passed with bounds 0 and 1; position 30000 of
                // 120000 ms gives 0.25. A zero or negative duration returns 0 without dividing.
                return durationMs > 0L ? com.bumptech.glide.OooO0o_2.OooOo0((float) playbackState.positionMs / durationMs, 0.0f, 1.0f) : 0.0f;
            case 11:
                ((CalendarFragment) obj).requireActivity().finish();
                return unit;
            case 12:
                ContentReportFragment feedbackFragment2 = (ContentReportFragment) obj;
                int i12 = ContentReportFragment.$stable;
                Application application2 = feedbackFragment2.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                // requireArguments throws if the fragment has no arguments bundle; a missing
                // "arg_article" entry gives the factory a null article context. Case 13 does the
                // same with the problem-feedback factory.
                FeedbackArticleContextParcelable feedbackArticleContextParcelable = (FeedbackArticleContextParcelable) feedbackFragment2.requireArguments().getParcelable("arg_article");
                return new FeedbackViewModelFactory(application2, feedbackArticleContextParcelable != null ? feedbackArticleContextParcelable.toArticleContext() : null);
            case 13:
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj;
                int i13 = FeedbackFragment.$stable;
                Application application3 = feedbackFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
                FeedbackArticleContextParcelable feedbackArticleContextParcelable2 = (FeedbackArticleContextParcelable) feedbackFragment.requireArguments().getParcelable("arg_article");
                return new ProblemFeedbackViewModelFactory(application3, feedbackArticleContextParcelable2 != null ? feedbackArticleContextParcelable2.toArticleContext() : null);
            case 14:
                ((ReadingHistoryFragment) obj).requireActivity().finish();
                return unit;
            case 15:
                ((PronunciationSettingsFragment) obj).requireActivity().finish();
                return unit;
            case 16:
                ((ReadingSettingsFragment) obj).requireActivity().finish();
                return unit;
            case 17:
                VocabularyViewModel2 vocabularyViewModel2 = (VocabularyViewModel2) obj;
                // Toggling needs a logged-in session; otherwise the user is sent to login and the
                // mastered state is left untouched.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    vocabularyViewModel2.toggleMastered();
                } else {
                    MiscUtils.navigateToLogin();
                }
                return unit;
            case 18:
                ((Fragment) obj).requireActivity().finish();
                return unit;
            case 19:
                ArticleReaderViewModel articleReaderViewModel = (ArticleReaderViewModel) obj;
                // Both the seek and the highlight update use position 0, so the highlighted text
                // matches the restarted audio.
                articleReaderViewModel.seekTo(0L);
                articleReaderViewModel.updateHighlightForPosition(0L, true);
                return unit;
            case 20:
                ((Runnable) obj).run();
                return unit;
            case 21:
                UserInfoActivity userInfoActivity = (UserInfoActivity) obj;
                Handler handler = userInfoActivity.handler;
                // Message 1 goes to the activity's handler before the export, and message 2 one
                // second after it ends, so the handler sees both around the work.
                handler.sendEmptyMessage(1);
                String user_name = UserManager.getInstance().userInfo.getUserInfo().getUser_name();
                // Concatenating with an empty string turns the numeric user id into text.
                String userId = "" + UserManager.getInstance().userInfo.getUserInfo().getUser_id();
                String vipLevel = UserManager.getInstance().getVipLevel();
                String vipRemainingDays = UserManager.getInstance().getVipDays();
                // The pay status decides whether the VIP level and remaining days are added; every
                // field line ends with a newline.
                String str = SwitchKeyUtils.getPayStatus()
                        ? "昵称：" + user_name + "\n用户ID：" + userId + "\nvip等级：" + vipLevel + "\nvip剩余天数：" + vipRemainingDays + "\n"
                        : "昵称：" + user_name + "\n用户ID：" + userId + "\n";
                // Above API 29 the text goes through MediaStore into the shared Download folder;
                // otherwise it is written to a file at the root of external storage.
                if (Build.VERSION.SDK_INT > 29) {
                    userInfoActivity.tipText = "您的个人信息已经保存在手机存储里的Download文件夹。";
                    String str3 = TextUtils.isEmpty("Download") ? "Documents" : "Download";
                    Cursor cursor = null;
                    if (TextUtils.isEmpty("个人信息副本.txt")) {
                        Log.e("Constraints", "searchTxtFromPublic: fileName is null");
                    } else {
                        // Looks up an earlier copy by relative path "Download/" and display name;
                        // the query can return null, which leads to creating a new entry.
                        cursor = userInfoActivity.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id", "relative_path", "_display_name"}, "relative_path=? and _display_name=?", new String[]{"Download/", "个人信息副本.txt"}, null);
                    }
                    // an existing copy is overwritten; a new one is created if none exists or writing it failed
                    boolean written = false;
                    if (cursor != null && cursor.moveToFirst()) {
                        try {
                            int i14 = cursor.getInt(cursor.getColumnIndex("_id"));
                            Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), i14 + "");
                            ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), (long) i14);
                            if (uri != null) {
                                // Mode "wt" truncates the existing content before writing, so the
                                // file holds only the latest text.
                                OutputStream openOutputStream2 = userInfoActivity.getContentResolver().openOutputStream(uri, "wt");
                                if (openOutputStream2 != null) {
                                    openOutputStream2.write(str.getBytes());
                                    openOutputStream2.flush();
                                    openOutputStream2.close();
                                }
                            }
                            written = true;
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    // The cursor is closed whether or not a match was found, and before any
                    // insert.
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (!written) {
                        try {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", "个人信息副本.txt");
                            // In this branch the SDK check always passes, since the outer branch
                            // requires a level above 29.
                            if (Build.VERSION.SDK_INT >= 29) {
                                contentValues.put("relative_path", str3);
                            }
                            // Media type 0 stores the entry as a plain file rather than as image,
                            // audio or video.
                            contentValues.put("media_type", (Integer) 0);
                            Uri insert = userInfoActivity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
                            if (insert != null) {
                                OutputStream openOutputStream = userInfoActivity.getContentResolver().openOutputStream(insert);
                                if (openOutputStream != null) {
                                    openOutputStream.write(str.getBytes());
                                    openOutputStream.flush();
                                    openOutputStream.close();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    userInfoActivity.tipText = "您的个人信息已经保存在手机存储里。";
                    // The legacy path targets the external storage root; if it is missing and
                    // cannot be created, the path is set to null.
                    String str4 = Environment.getExternalStorageDirectory() + "";
                    File file = new File(str4);
                    if (!file.exists() && !file.mkdirs()) {
                        Log.d("MyCameraApp", "failed to create directory");
                        str4 = null;
                    } else {
                        str4 = file.getPath() + "/个人信息.txt";
                    }
                    // The text is passed with a CRLF argument to OooO0OO_2.OooOOOO, and the result
                    // is what gets written.
                    String fileContent = OooO0OO_2.OooOOOO(str, "\r\n");
                    try {
                        File file2 = new File(str4);
                        if (!file2.exists()) {
                            Log.d("TestFile", "Create the file:" + str4);
                            file2.getParentFile().mkdirs();
                            file2.createNewFile();
                        }
                        // Mode "rwd" writes content through to the device, and seeking to the
                        // current length appends, so repeated exports add to the same file rather
                        // than replacing it.
                        RandomAccessFile randomAccessFile = new RandomAccessFile(file2, "rwd");
                        randomAccessFile.seek(file2.length());
                        randomAccessFile.write(fileContent.getBytes());
                        randomAccessFile.close();
                    } catch (Exception e3) {
                        // Any failure, including file creation, is logged and swallowed, so the
                        // delayed message below is still sent.
                        Log.e("TestFile", "Error on write File:" + e3);
                    }
                }
                handler.sendEmptyMessageDelayed(2, 1000);
                return null;
            case 22:
                ((OrderDetailBinding) obj).thumbnail.performClick();
                return unit;
            case 23:
                // The lookup searches the whole window's view tree, not only this compose view,
                // and clicks only when the view is found, so a missing view is skipped.
                View findViewById = ((ComposeView) obj).getRootView().findViewById(com.dorvero.ph.R.id.touch_outside);
                if (findViewById != null) {
                    findViewById.performClick();
                }
                return unit;
            case 24:
                // Returns the target unchanged, so this case acts as a constant supplier.
                return obj;
            default:
                return unit;
        }
    }
}
