/*
 * Checks that the help-centre question lists and the feedback type picker show what BackendStandIn
 * returns. setUp starts the shared backend and points the network layer and AppConfig's fallback
 * address at its host before any view model or screen is built. Each test then builds its view
 * models or activity, lets settle run the loading, and reads the resulting flow or LiveData value.
 */
package helpcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;
import androidx.test.core.app.ApplicationProvider;
import app.config.AppConfig;
import backend.BackendStandIn;
import com.blankj.utilcode.util.Utils;
import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity;
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help centre list and the feedback type picker, loaded from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackTest {
  @Before
  public void setUp() throws Exception {
    BackendStandIn.startShared();
    RetrofitUtils.init(ApplicationProvider.getApplicationContext(), "api-host.example", null);
    Utils.init(ApplicationProvider.getApplicationContext());
    // the server address app_config.properties gives the app (empty in the shipped file)
    AppConfig.fallbackUrl = "https://api-host.example/";
  }

  /**
   * Waits a fixed 40 rounds of main-looper idling and 50 ms real sleeps, about two seconds, with
   * no condition; a slower load leaves the values unset and the test fails on them.
   */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  @Test
  public void faqListPutsTheServersAnswersFirst() throws Exception {
    HelpCenterViewModel vm = new HelpCenterViewModel(4);
    settle();
    List<String> questions = new ArrayList<>();
    for (HelpCenterData d : vm.helpCenterFlow.getValue().dataList) questions.add(d.question);
    // The first question must be the one the server returned, ahead of anything else in the list.
    assertEquals("如何把单词加入生词本？", questions.get(0));
  }

  @Test
  public void eachProblemRowListsTheQuestionsOfItsCategory() throws Exception {
    // HelpDetailScreen makes the list's view model from the row's title this way.
    HelpCenterViewModel fault = (HelpCenterViewModel) new app.reading.article.DescriptionSemantics("功能异常", 2).invoke(null);
    // Two view models made from different row titles must each load their own category's
    // questions.
    HelpCenterViewModel vip = (HelpCenterViewModel) new app.reading.article.DescriptionSemantics("会员问题", 2).invoke(null);
    settle();
    assertEquals("文章打不开怎么办？", fault.helpCenterFlow.getValue().dataList.get(0).question);
    assertEquals("如何开通会员？", vip.helpCenterFlow.getValue().dataList.get(0).question);
  }

  @Test
  public void feedbackPickerListsTheServersTypes() throws Exception {
    FeedbackPrevActivity a = Robolectric.buildActivity(FeedbackPrevActivity.class).setup().get();
    settle();
    List<?> types = (List<?>) a.feedbackTypeLiveData.getValue();
    // Each type is a Pair whose first element is the shown label, and the server gives four.
    assertEquals(4, types.size());
    assertEquals("功能建议", ((Pair<?, ?>) types.get(0)).first);
  }
}
