/*
 * One Handler class whose kind field selects the behavior. Kind 0 is the DialogHost timeout: any
 * message it dispatches dismisses the host's dialog. Kinds 4–7 turn what codes 1–3 into feedback
 * progress, success and failure texts. Kind 7 also refreshes lists and toggles layouts on a
 * TwoFeedbackActivity. Kind 8 renders HTML strings into a RichTextView, and kind 9 drives the
 * saving indicator on UserInfoActivity. Each kind casts target to its own type, so the object
 * passed in must match the kind.
 */
package app.feedback.listener;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.lambda.AppHelpers;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.widget.RichTextView;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.dorvero.ph.R;

import prompt.AnimatedStampView;
import prompt.FadeEndListener;
import prompt.LoadingAnimator;
import prompt.RotateUpdateListener;
import prompt.StatusConfig;

public final class TargetHandler extends Handler {
  /**
   * The object each kind casts to, for example DialogHost for kind 0 and TwoFeedbackActivity for
   * kind 7.
   */
  public final Object target;
  public final int kind;
  /**
   * Always creates kind 0 on the main looper, so timeout messages are handled on the UI thread
   * even when sent from elsewhere.
   */
  public TargetHandler(DialogHost target, Looper looper) {
    super(looper);
    kind = 0;
    this.target = target;
  }
  /**
   * Uses Handler's no-argument constructor, which binds to the calling thread's Looper and throws
   * if that thread has none.
   */
  public TargetHandler(Object obj, int i) {
    kind = i;
    target = obj;
  }
  @Override
  public final void handleMessage(Message msg) {
    switch (kind) {
      // Only what 1 is handled: it stops loading on the target view and then posts a follow-up
      // runnable to it. Other codes are ignored.
      case 1: {
        if (msg.what == 1) {
          final com.baidu.oauth.sdkbqt.auth.OooOo_2 webView = (com.baidu.oauth.sdkbqt.auth.OooOo_2) this.target;
          int i = com.baidu.oauth.sdkbqt.auth.OooOo_2.OooOo;
          webView.stopLoading();
          webView.post(new com.baidu.oauth.sdkbqt.auth.Oooo0(webView, 1));
          break;
        }
        break;
      }
      // Kinds 4, 5 and 6 share one pattern: what 1, 2 and 3 pass the in-progress, success and
      // failure texts with 0. The cast and getClass() throw if target is null or is not that
      // activity.
      case 4: {
        super.handleMessage(msg);
        switch (msg.what) {
          case 1:
            ((OneFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈中...", 0);
            break;
          case 2:
            ((OneFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈成功！", 0);
            break;
          case 3:
            ((OneFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈失败！", 0);
            break;
          default:
            break;
        }
        break;
      }
      case 5: {
        super.handleMessage(msg);
        switch (msg.what) {
          case 1:
            ((ReportFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈中...", 0);
            break;
          case 2:
            ((ReportFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈成功！", 0);
            break;
          case 3:
            ((ReportFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈失败！", 0);
            break;
          default:
            break;
        }
        break;
      }
      case 6: {
        super.handleMessage(msg);
        switch (msg.what) {
          case 1:
            ((ThreeFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈中...", 0);
            break;
          case 2:
            ((ThreeFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈成功！", 0);
            break;
          case 3:
            ((ThreeFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈失败！", 0);
            break;
          default:
            break;
        }
        break;
      }
      case 7: {
        super.handleMessage(msg);
        switch (msg.what) {
          case 1:
            ((TwoFeedbackActivity) target).getClass();
            // Kind 7 passes 1 instead of 0 as the second argument for the same three texts.
            o000OOo_2.OooO00o("反馈中...", 1);
            break;
          case 2:
            ((TwoFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈成功！", 1);
            break;
          case 3:
            ((TwoFeedbackActivity) target).getClass();
            o000OOo_2.OooO00o("反馈失败！", 1);
            break;
          // Redraws the question list, but only once its adapter has been set.
          case 4: {
            RecyclerView.Adapter adapter = ((TwoFeedbackActivity) target).questionAdapter;
            if (adapter != null) adapter.notifyDataSetChanged();
            break;
          }
          case 5:
            // what 5 shows whichever layout likesDelta selects (a like or an unlike); 0 is View.VISIBLE.
            if (((TwoFeedbackActivity) target).likesDelta == 1) {
              ((TwoFeedbackActivity) target).successLayout.setVisibility(0);
            } else {
              ((TwoFeedbackActivity) target).cancelLayout.setVisibility(0);
            }
            break;
          // Hides, with 8 (View.GONE), the layout that what 5 showed. likesDelta must keep its
          // value between the two messages, or the other layout is hidden.
          case 7: {
            if (((TwoFeedbackActivity) target).likesDelta == 1) {
              ((TwoFeedbackActivity) target).successLayout.setVisibility(8);
            } else {
              ((TwoFeedbackActivity) target).cancelLayout.setVisibility(8);
            }
            break;
          }
          // Hides binding.layout2. No message in this handler shows it again.
          case 8:
            ((TwoFeedbackActivity) target).binding.layout2.setVisibility(8);
            break;
          default:
            break;
        }
        break;
      }
      // msg.obj must be a String of HTML. Any other object throws ClassCastException at the cast.
      case 8:
        super.handleMessage(msg);
        ((RichTextView) target).setText(Html.fromHtml((String) msg.obj));
        break;
      case 9:
        super.handleMessage(msg);
        switch (msg.what) {
          // Shows the saving indicator. First the pending animation set and state are promoted to
          // current. A full setup then runs only if the stamp is not already in state 102.
          case 1: {
            LoadingAnimator animator = ((UserInfoActivity) target).animationHelper;
            animator.currentSet = animator.pendingSet;
            animator.currentState = animator.pendingState;
            AnimatedStampView stampView = animator.stampView;
            // State 102 means the loading stamp is already up. A repeated what 1 then skips setup
            // and only resets the text and redraws.
            if (stampView.state != 102) {
              StatusConfig config = StatusConfig.create();
              config.iconRes = R.drawable.ic_prompt_loading;
              config.text = "保存中...";
              if (stampView.config != config) {
                stampView.config = config;
              }
              ViewGroup container = animator.container;
              if (container != null) {
                // Hides the soft keyboard for the container's window before the stamp appears.
                IBinder token = container.getWindowToken();
                animator.inputManager.hideSoftInputFromWindow(token, 0);
              }
              // The attached flag makes addView run once. Adding a view that already has a parent
              // would throw IllegalStateException.
              if (!animator.attached && container != null) {
                container.addView(stampView);
                animator.attached = true;
                stampView.config.getClass();
                AnimationSet set = animator.currentSet;
                if (set != null) stampView.startAnimation(set);
              }
              // This reads the previous state, before 102 is set below. Repeating is true only if
              // that state was 107 and there are more than two frames.
              if (stampView.state == 107) {
                stampView.repeating = stampView.frames.length > 2;
              } else {
                stampView.repeating = false;
              }
              stampView.setImageDrawable(stampView.getResources().getDrawable(stampView.config.iconRes));
              // Uses integer division to center the pivot, so a 48x48 drawable pivots at (24, 24)
              // and a 47-wide one at 23.
              stampView.pivotX = stampView.getDrawable().getMinimumWidth() / 2;
              stampView.pivotY = stampView.getDrawable().getMinimumHeight() / 2;
              // The matrix and animator are built once and reused. Values 0 to 12 over 960 ms give
              // steps of about 80 ms. A repeat count of -1 is ValueAnimator.INFINITE.
              if (stampView.matrix == null || stampView.rotateAnimator == null) {
                stampView.matrix = new Matrix();
                stampView.rotateAnimator = ValueAnimator.ofInt(0, 12);
                stampView.rotateAnimator.setDuration(960L);
                stampView.rotateAnimator.setInterpolator(new LinearInterpolator());
                stampView.rotateAnimator.setRepeatCount(-1);
                stampView.rotateAnimator.addUpdateListener(new RotateUpdateListener(stampView, 0));
              }
              // The isRunning check keeps a repeated show from restarting the rotation mid-turn.
              if (!stampView.rotateAnimator.isRunning()) stampView.rotateAnimator.start();
              stampView.state = 102;
              ValueAnimator fadeAnimator = animator.fadeAnimator;
              // The first pass only creates the 1000 ms fade animator and does not start it. On
              // later passes a running fade is ended instead. fadePending is set before end(),
              // which calls end listeners synchronously, so FadeEndListener already sees it true.
              if (fadeAnimator == null) {
                animator.fadeAnimator = ValueAnimator.ofInt(0, 1);
                stampView.config.getClass();
                animator.fadeAnimator.setDuration(1000L);
                animator.fadeAnimator.addListener(new FadeEndListener(animator));
              } else if (fadeAnimator.isRunning()) {
                animator.fadePending = true;
                animator.fadeAnimator.end();
              }
            } else {
              stampView.config.text = "保存中...";
              stampView.invalidate();
            }
            break;
          }
          // Resets the indicator, then passes tipText with 1.
          case 2:
            ((UserInfoActivity) target).animationHelper.reset();
            o000OOo_2.OooO00o(((UserInfoActivity) target).tipText, 1);
            break;
          default:
            break;
        }
        break;
      // Any other kind falls back to Handler's default handleMessage, which does nothing.
      default: {
        super.handleMessage(msg);
        break;
      }
    }
  }

  @Override
  public final void dispatchMessage(Message message) {
    switch (kind) {
      // Kind 0 dismisses the dialog for every message, whatever its what, by running
      // DialogRunnable kind 1 on the activity's UI thread. Because super is not called, the
      // message's callback and handleMessage never run for this kind.
      case 0: {
        final DialogHost dialogHost = (DialogHost) target;
        // With no activity, the message is simply dropped.
        if (dialogHost.activity != null) {
          dialogHost.activity.runOnUiThread(new DialogRunnable(dialogHost, 1));
          break;
        }
        break;
      }
      // Other kinds use normal dispatch: a posted callback runs if set, otherwise handleMessage.
      default:
        super.dispatchMessage(message);
        break;
    }
  }
}
