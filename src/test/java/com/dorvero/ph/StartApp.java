package com.dorvero.ph;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches the manifest's launcher activity as a phone would, then runs the
 * steps of the script file given by -Dscript (a step a line: {@code tap TEXT}, {@code tap @id/NAME},
 * {@code type TEXT} into the focused field, {@code type @id/NAME TEXT}, {@code back}, {@code wait MS}, {@code restart},
 * {@code scroll TEXT} (scrolls the screen until TEXT shows), {@code link TEXT} (taps the link TEXT inside a longer text,
 * e.g. a ClickableText's annotated part, as a finger would), {@code toggle TEXT} (taps the switch or checkbox in the
 * row of TEXT), {@code allow} / {@code deny} (answers the top activity's permission request as the phone's dialog
 * does), {@code press|dtap|hold WORD} and {@code select FROM TO} (a finger's tap, double tap, long press, or long press
 * dragged to a later word, on a word of a longer text), {@code swipe TEXT PERCENT} (a sideways drag from a text, or the
 * slider it labels), {@code pull TEXT} (a drag down a list), {@code longtap TEXT} (a view's or node's long click);
 * # comments). {@code back} reaches the top focusable window (a dialog, sheet or menu) before the activity.
 * After each step it prints the toasts shown and the activities started for other apps since the step before, then
 * the visible texts of the screen, and saves a PNG under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a common phone's screen (-Dscreen=QUALIFIERS asks for another); PdfDocument's native side (stubs/server);
// the phone's audio output, which plays in time
@Config(qualifiers = "w360dp-h800dp", shadows = {shadow.ShadowPdfDocument.class, phone.PhoneAudioTrack.class})
public class StartApp {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private int shot;
  private Intent launcher;
  private int toastsSeen;
  private final List<String> otherApps = new ArrayList<>();
  private final List<Object> answered = new ArrayList<>();

  @Test
  public void start() throws Exception {
    String script = System.getProperty("script", "");
    String screen = System.getProperty("screen", "");
    if (!screen.isEmpty()) RuntimeEnvironment.setQualifiers(screen); // another screen than the phone's
    // a phone's build fingerprint: Compose takes its software layer snapshot (which can't draw a RenderNode) only
    // when the fingerprint reads robolectric; here layers draw through Robolectric's native hardware renderer
    org.robolectric.shadows.ShadowBuild.setFingerprint("generic/phone/phone:15/AP3A.241105.008/1:user/release-keys");
    backend.BackendStandIn.startShared(); // the app's server, on localhost (stubs/server)
    android.app.Application app = ApplicationProvider.getApplicationContext();
    MediaSessionBinding.bind(app);
    MediaStoreBinding.register(); // the phone's album (stubs/standin/MediaStoreStandIn)
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    ResolveInfo ri = app.getPackageManager().queryIntentActivities(main, 0).get(0);
    main.setClassName(app, ri.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    launcher = main;
    open(main);
    show("launch");
    List<String> steps = script.isEmpty() ? new ArrayList<>() : Files.readAllLines(Paths.get(script));
    for (String line : steps) {
      String step = line.trim();
      if (step.isEmpty() || step.startsWith("#")) continue;
      run(step);
      show(step);
    }
  }

  private void open(Intent intent) throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    stack.push(Robolectric.buildActivity(c, intent).setup());
    settle(300);
  }

  private void run(String step) throws Exception {
    String[] w = step.split("\\s+", 2);
    String arg = w.length > 1 ? w[1] : "";
    switch (w[0]) {
      case "tap":
        if (!tapView(arg) && !tapCompose(arg)) System.out.println("!! nothing to tap: " + arg);
        break;
      case "type":
        String target = arg.startsWith("@id/") ? arg.split("\\s+", 2)[0] : null;
        String text = target == null ? arg : arg.substring(target.length()).trim();
        if (!typeView(target, text) && !typeCompose(text)) System.out.println("!! no field to type into");
        break;
      case "scroll":
        boolean found = false; // a lazy list composes only what shows: it pages down until the text is there
        for (int i = 0; i < 30 && !(found = scrollView(arg) || scrollCompose(arg)) && pageDown(); i++) settle(100);
        if (!found) System.out.println("!! nothing to scroll to: " + arg);
        break;
      case "toggle":
        if (!toggleView(arg) && !toggleCompose(arg)) System.out.println("!! no switch beside: " + arg);
        break;
      case "link":
        if (!linkView(arg) && !linkCompose(arg)) System.out.println("!! no link: " + arg);
        break;
      case "press": // a finger on a word of a longer text: a tap, a double tap, a long press, a long press dragged to a later word
      case "dtap":
      case "hold":
      case "select":
        if (!onWord(w[0], arg.split("\\s+"))) System.out.println("!! no word on screen: " + arg);
        break;
      case "swipe": // a finger dragged sideways from a text or view by PERCENT of its width (negative: to the left)
      case "pull": // a finger dragged down a list from a text
        if (!drag(w[0], arg)) System.out.println("!! nothing to " + w[0] + ": " + arg);
        break;
      case "longtap":
        if (!longTapView(arg) && !longTapCompose(arg)) System.out.println("!! nothing to long-tap: " + arg);
        break;
      case "allow": // the phone's permission dialog, answered
      case "deny":
        answer(w[0].equals("allow"));
        break;
      case "restart": // a later start: every activity closes, the launcher opens again (stored data stays)
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        open(launcher);
        break;
      case "back":
        back();
        break;
      case "wait":
        settle(Long.parseLong(arg));
        break;
      case "photo":
        photo(arg);
        break;
      case "touch": // a finger's tap at X Y dp of the screen, for a control that shows no text (an image tile)
        touch(arg.split("\\s+"));
        break;
      default:
        System.out.println("!! unknown step: " + step);
    }
    settle(300);
  }

  /**
   * Back goes to the window that has the keys, as on a phone: the top focusable window of the top activity (a
   * dialog, a sheet, a focusable popup menu) closes first; with none open, the activity handles it.
   */
  private void back() throws Exception {
    List<View> rs = reachable();
    for (int i = rs.size() - 1; i >= 0; i--) {
      View r = rs.get(i);
      if (r == top().getWindow().getDecorView()) break;
      if ((((android.view.WindowManager.LayoutParams) r.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
      long t = android.os.SystemClock.uptimeMillis();
      r.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
      r.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
      return;
    }
    top().onBackPressed();
  }

  /**
   * Answers the top activity's pending permission request as the phone's own dialog does: grants the permissions
   * (they stay granted for the run) or not, then hands the activity the result with the request's code, as the
   * system delivers the permission dialog's result (so the activity takes its next request; an activity answered
   * through onRequestPermissionsResult alone cancels every later request at once, with an empty result).
   */
  private void answer(boolean allow) {
    org.robolectric.shadows.ShadowActivity.PermissionsRequest r = Shadows.shadowOf(top()).getLastRequestedPermission();
    if (r == null || answered.contains(r)) { System.out.println("!! no permission request"); return; }
    answered.add(r);
    if (allow) Shadows.shadowOf(top().getApplication()).grantPermissions(r.requestedPermissions);
    int[] results = new int[r.requestedPermissions.length];
    for (int i = 0; i < results.length; i++) results[i] = top().checkSelfPermission(r.requestedPermissions[i]);
    Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    Shadows.shadowOf(top()).internalCallDispatchActivityResult("@android:requestPermissions:", r.requestCode, Activity.RESULT_OK, result);
  }

  /** A picture file put into the album as the phone's camera does: a DCIM/Camera entry of the media store, then its bytes. */
  private static void photo(String path) throws Exception {
    android.content.ContentValues v = new android.content.ContentValues();
    v.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
    v.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
    android.content.ContentResolver r = ApplicationProvider.<android.app.Application>getApplicationContext().getContentResolver();
    android.net.Uri uri = r.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    try (java.io.OutputStream out = r.openOutputStream(uri)) {
      Files.copy(Paths.get(path), out);
    }
  }

  /** A finger's tap at (x, y) dp of the screen, on the top window there. */
  private void touch(String[] xy) throws Exception {
    List<View> rs = reachable();
    View r = rs.get(rs.size() - 1);
    float d = r.getResources().getDisplayMetrics().density;
    int[] at = new int[2];
    r.getLocationOnScreen(at);
    fingerTap(r, Float.parseFloat(xy[0]) * d - at[0], Float.parseFloat(xy[1]) * d - at[1]);
  }

  /** An intent handed to another app, as the runner prints it: action, data or type, package, a chooser's title and inner intent. */
  private static String describe(Intent i) {
    StringBuilder sb = new StringBuilder(String.valueOf(i.getAction()));
    if (i.getData() != null) sb.append(' ').append(i.getData());
    if (i.getType() != null) sb.append(" type=").append(i.getType());
    if (i.getComponent() != null) sb.append(" to ").append(i.getComponent().flattenToShortString());
    else if (i.getPackage() != null) sb.append(" to ").append(i.getPackage());
    if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
      Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
      sb.append(" \"").append(i.getCharSequenceExtra(Intent.EXTRA_TITLE)).append("\": ").append(inner == null ? "" : describe(inner));
    }
    return sb.toString();
  }

  private Activity top() {
    return stack.peek().get();
  }

  /** Lets the main looper and background work run for ms, then starts any activity that was asked for. */
  private void settle(long ms) throws ClassNotFoundException {
    for (long t = 0; t <= ms; t += 50) {
      idleFor(50); // the clock moves on too
      try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
    idleFor(0);
    Deque<Intent> started = new ArrayDeque<>(); // Robolectric hands them back newest first
    for (Intent i; (i = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity()) != null; ) started.push(i);
    for (Intent next : started)
      if (next.getComponent() != null && next.getComponent().getPackageName().equals(launcher.getComponent().getPackageName())) open(next);
      else otherApps.add(describe(next)); // handed over to another app (a chooser, a browser, a store)
    for (ActivityController<? extends Activity> c : new ArrayList<>(stack))
      if (stack.size() > 1 && c.get().isFinishing()) { stack.remove(c); c.pause().stop().destroy(); }
  }

  /**
   * Runs the main looper's tasks due within ms from now, one at a time, then moves the clock to that time.
   * Not ShadowLooper.idleMainLooper: Robolectric's choreographer moves the clock on by a frame at each vsync
   * request and delivers the frame at once, so a screen that asks for a frame every frame (an open Compose
   * popup polls its place on screen every frame, e.g. the article list's level menu) keeps the looper from
   * ever running dry, and idleMainLooper never returns. Here the frames stop at the time bound, as on a phone.
   */
  public static void idleFor(long ms) {
    ShadowLooper looper = Shadows.shadowOf(android.os.Looper.getMainLooper());
    long end = android.os.SystemClock.uptimeMillis() + ms;
    while (true) {
      java.time.Duration next = looper.getNextScheduledTaskTime();
      if (next.isZero() || next.toMillis() > end) break;
      looper.runOneTask();
    }
    long now = android.os.SystemClock.uptimeMillis();
    if (now < end) org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(end - now));
  }

  @SuppressWarnings("unchecked")
  private static List<View> roots() throws Exception {
    Class<?> g = Class.forName("android.view.WindowManagerGlobal");
    Object global = g.getMethod("getInstance").invoke(null);
    Field f = g.getDeclaredField("mViews");
    f.setAccessible(true);
    List<View> all = new ArrayList<>((List<View>) f.get(global));
    all.removeIf(v -> !v.isShown());
    return all;
  }

  /** The windows a finger reaches: not those of the activities under the top one (their screens, dialogs, popups). */
  private List<View> reachable() throws Exception {
    List<View> all = roots();
    for (ActivityController<? extends Activity> c : stack) {
      if (c.get() == top()) continue;
      all.removeIf(r -> r == c.get().getWindow().getDecorView() || owner(r.getContext()) == c.get());
    }
    return all;
  }

  private static Activity owner(android.content.Context c) {
    while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
    return c instanceof Activity ? (Activity) c : null;
  }

  private static void views(View v, List<View> out) {
    if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return; // off screen, e.g. other pager pages
    out.add(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
  }

  private static List<SemanticsNode> nodes() throws Exception {
    return nodes(roots());
  }

  private static List<SemanticsNode> nodes(List<View> roots) throws Exception {
    List<SemanticsNode> out = new ArrayList<>();
    for (View r : roots) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View v : vs) if (v instanceof RootForTest) collect(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    }
    return out;
  }

  private static void collect(SemanticsNode n, List<SemanticsNode> out) {
    out.add(n);
    for (SemanticsNode c : n.getChildren()) collect(c, out);
  }

  private static String text(SemanticsNode n) {
    StringBuilder sb = new StringBuilder();
    List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (t != null) for (AnnotatedString s : t) sb.append(s.getText());
    AnnotatedString e = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
    if (e != null) sb.append(e.getText());
    return sb.toString();
  }

  private boolean tapView(String what) throws Exception {
    for (View r : reachable()) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View v : vs) {
        boolean hit = what.startsWith("@id/") ? v.getId() != View.NO_ID && what.equals("@id/" + idName(v))
            : v instanceof TextView && ((TextView) v).getText().toString().trim().equals(what);
        if (!hit) continue;
        View c = v;
        while (c != null && !c.isClickable()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
        if (c != null && !c.isEnabled()) return disabled(what);
        if (c != null) c.performClick();
        else { // a text that takes no click passes a finger's tap to the view under it
          int[] at = new int[2];
          v.getLocationInWindow(at);
          fingerTap(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        }
        return true;
      }
    }
    return false;
  }

  /** A finger on a disabled control reaches none of its clicks: the step says so and does nothing. */
  private static boolean disabled(String what) {
    System.out.println("-- disabled: " + what);
    return true;
  }

  /** A Compose node's click or long click, as a finger's: a disabled node takes none. */
  private static boolean press(SemanticsNode n, AccessibilityAction<Function0<Boolean>> a, String what) {
    if (n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) return disabled(what);
    a.getAction().invoke();
    return true;
  }

  private static String idName(View v) {
    try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return ""; }
  }

  @SuppressWarnings("unchecked")
  private boolean tapCompose(String what) throws Exception {
    List<View> topFirst = reachable();
    java.util.Collections.reverse(topFirst); // a tap lands on the window on top (a popup menu over its screen)
    for (SemanticsNode n : nodes(topFirst)) {
      List<String> desc = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
      if (!text(n).trim().equals(what) && (desc == null || !desc.contains(what))) continue; // an icon by its description
      for (SemanticsNode c = n; c != null; c = c.getParent()) {
        AccessibilityAction<Function0<Boolean>> a = c.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (a != null && a.getAction() != null) return press(c, a, what);
      }
    }
    return false;
  }

  /** Every shown view, on screen or not (views() keeps only those on screen). */
  private static void allViews(View v, List<View> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    out.add(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) allViews(((ViewGroup) v).getChildAt(i), out);
  }

  /** A view below the screen: its scrolling parents (ScrollView, NestedScrollView) bring it on screen. */
  private boolean scrollView(String what) throws Exception {
    for (View r : reachable()) {
      List<View> vs = new ArrayList<>();
      allViews(r, vs);
      for (View v : vs)
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(what)) {
          v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
          return true;
        }
    }
    return false;
  }

  /** A Compose text in a scrolling container: the container scrolls by the text's distance from its top. */
  @SuppressWarnings("unchecked")
  private boolean scrollCompose(String what) throws Exception {
    for (SemanticsNode n : nodes(reachable())) {
      if (!text(n).trim().equals(what)) continue;
      for (SemanticsNode c = n.getParent(); c != null; c = c.getParent()) {
        AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> a =
            c.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
        if (a == null || a.getAction() == null) continue;
        a.getAction().invoke(0f, n.getBoundsInRoot().getTop() - c.getBoundsInRoot().getTop());
        return true;
      }
    }
    return false;
  }

  /** Scrolls the first Compose container that can still scroll down by most of its height. */
  @SuppressWarnings("unchecked")
  private boolean pageDown() throws Exception {
    for (SemanticsNode c : nodes(reachable())) {
      AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> a =
          c.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
      androidx.compose.ui.semantics.ScrollAxisRange r =
          c.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(), () -> null);
      if (a == null || a.getAction() == null || r == null || r.getValue().invoke() >= r.getMaxValue().invoke()) continue;
      return a.getAction().invoke(0f, c.getBoundsInRoot().getHeight() * 0.8f);
    }
    return false;
  }

  /** A link of a TextView (a ClickableSpan over the text) is clicked as the TextView's link movement does. */
  private boolean linkView(String what) throws Exception {
    for (View r : reachable()) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View v : vs) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof android.text.Spanned)) continue;
        android.text.Spanned t = (android.text.Spanned) ((TextView) v).getText();
        int at = t.toString().indexOf(what);
        if (at < 0) continue;
        android.text.style.ClickableSpan[] spans = t.getSpans(at, at + what.length(), android.text.style.ClickableSpan.class);
        if (spans.length > 0) { spans[0].onClick(v); return true; }
      }
    }
    return false;
  }

  /**
   * A link inside a Compose text (ClickableText, which declares no click action): a finger's down and up at the
   * middle of the link's characters, on the Compose view that holds the text.
   */
  private boolean linkCompose(String what) throws Exception {
    List<Spot> at = words(false, what);
    if (at != null) fingerTap(at.get(0).root(), at.get(0).x(), at.get(0).y());
    return at != null;
  }

  /** A finger's down and, 50 ms later, up at (x, y) of a view's window. */
  private void fingerTap(View v, float x, float y) {
    finger(v, 50, x, y);
  }

  /**
   * A finger on a window at real times: down at the first point, held holdMs (the clock moves on, so a long press
   * or a tap's timeout fires as on a phone), then moved through the points after it (ten moves of a 16 ms frame
   * between two points), up at the last.
   */
  private static void finger(View root, long holdMs, float... xy) {
    long down = android.os.SystemClock.uptimeMillis();
    touch(root, down, android.view.MotionEvent.ACTION_DOWN, xy[0], xy[1]);
    idleFor(holdMs);
    for (int i = 2; i < xy.length; i += 2)
      for (int s = 1; s <= 10; s++) {
        idleFor(16);
        touch(root, down, android.view.MotionEvent.ACTION_MOVE, xy[i - 2] + (xy[i] - xy[i - 2]) * s / 10, xy[i - 1] + (xy[i + 1] - xy[i - 1]) * s / 10);
      }
    touch(root, down, android.view.MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
  }

  private static void touch(View root, long down, int action, float x, float y) {
    android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
    e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
    root.dispatchTouchEvent(e);
    e.recycle();
  }

  /** Where a finger goes: a window's root view, a point of it, and the width of what stands there. */
  private record Spot(View root, float x, float y, float width) {}

  /**
   * A finger on words of one longer text (a TextView's or a Compose text's layout), each word after the one before,
   * all shown on the screen: `press` taps the first, `dtap` taps it twice, `hold` presses it long, `select` presses
   * it long and moves on to the last.
   */
  private boolean onWord(String how, String... ws) throws Exception {
    List<Spot> at = words(true, ws);
    if (at == null) return false;
    Spot a = at.get(0), b = at.get(at.size() - 1);
    long hold = android.view.ViewConfiguration.getLongPressTimeout() + 100;
    if (how.equals("press")) finger(a.root(), 50, a.x(), a.y());
    else if (how.equals("dtap")) { finger(a.root(), 50, a.x(), a.y()); idleFor(100); finger(a.root(), 50, a.x(), a.y()); }
    else if (how.equals("hold")) finger(a.root(), hold, a.x(), a.y());
    else finger(a.root(), hold, a.x(), a.y(), b.x(), b.y());
    return true;
  }

  /**
   * The middle of each word (whole words, each after the one before) of the first text that holds them all, with
   * each middle on the screen; TextViews too unless only Compose texts are asked for; the top window first.
   */
  @SuppressWarnings("unchecked")
  private List<Spot> words(boolean textViews, String... ws) throws Exception {
    List<View> topFirst = reachable();
    java.util.Collections.reverse(topFirst);
    for (View r : topFirst) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View v : vs) {
        if (textViews && v instanceof TextView && ((TextView) v).getLayout() != null) {
          TextView tv = (TextView) v;
          android.text.Layout l = tv.getLayout();
          int[] at = new int[2];
          tv.getLocationInWindow(at);
          android.graphics.Rect shown = new android.graphics.Rect();
          tv.getGlobalVisibleRect(shown);
          List<Spot> out = new ArrayList<>();
          for (int m : middles(tv.getText().toString(), ws)) {
            int line = l.getLineForOffset(m);
            float right = l.getLineForOffset(m + 1) == line ? l.getPrimaryHorizontal(m + 1) : l.getLineRight(line);
            float x = at[0] + tv.getTotalPaddingLeft() - tv.getScrollX() + (l.getPrimaryHorizontal(m) + right) / 2;
            float y = at[1] + tv.getTotalPaddingTop() - tv.getScrollY() + (l.getLineTop(line) + l.getLineBottom(line)) / 2f;
            if (shown.contains((int) x, (int) y)) out.add(new Spot(r, x, y, tv.getWidth()));
          }
          if (out.size() == ws.length) return out;
        }
        if (!(v instanceof RootForTest)) continue;
        List<SemanticsNode> ns = new ArrayList<>();
        collect(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), ns);
        for (SemanticsNode n : ns) {
          AccessibilityAction<Function1<List<androidx.compose.ui.text.TextLayoutResult>, Boolean>> get =
              n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getGetTextLayoutResult(), () -> null);
          List<Integer> ms = middles(text(n), ws);
          if (ms.size() != ws.length || get == null || get.getAction() == null) continue;
          List<androidx.compose.ui.text.TextLayoutResult> layouts = new ArrayList<>();
          get.getAction().invoke(layouts);
          if (layouts.isEmpty()) continue;
          long pos = (Long) SemanticsNode.class.getMethod("getPositionInWindow-F1C5BW0").invoke(n); // an Offset: x, y floats
          androidx.compose.ui.geometry.Rect shown = n.getBoundsInWindow();
          List<Spot> out = new ArrayList<>();
          for (int m : ms) {
            androidx.compose.ui.geometry.Rect box = layouts.get(0).getBoundingBox(m);
            float x = Float.intBitsToFloat((int) (pos >> 32)) + (box.getLeft() + box.getRight()) / 2;
            float y = Float.intBitsToFloat((int) pos) + (box.getTop() + box.getBottom()) / 2;
            if (shown.getLeft() <= x && x < shown.getRight() && shown.getTop() <= y && y < shown.getBottom()) out.add(new Spot(r, x, y, shown.getWidth()));
          }
          if (out.size() == ws.length) return out;
        }
      }
    }
    return null;
  }

  /** The middle characters of whole words of a text, each found after the one before; fewer when one is missing. */
  private static List<Integer> middles(String text, String... ws) {
    List<Integer> out = new ArrayList<>();
    int from = 0;
    for (String w : ws) {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?<![A-Za-z])" + java.util.regex.Pattern.quote(w) + "(?![A-Za-z])").matcher(text);
      if (!m.find(from)) break;
      out.add(m.start() + (w.length() - 1) / 2);
      from = m.end();
    }
    return out;
  }

  /**
   * A shown text (or @id/NAME view) of the top window that has it: its window's root view, its middle and its width;
   * a TextView's text, else a Compose node's text or description, or the slider that this text labels.
   */
  private Spot shown(String what) throws Exception {
    List<View> topFirst = reachable();
    java.util.Collections.reverse(topFirst);
    for (View r : topFirst) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View v : vs) {
        boolean hit = what.startsWith("@id/") ? v.getId() != View.NO_ID && what.equals("@id/" + idName(v))
            : v instanceof TextView && ((TextView) v).getText().toString().trim().equals(what);
        if (!hit) continue;
        android.graphics.Rect b = new android.graphics.Rect();
        v.getGlobalVisibleRect(b);
        return new Spot(r, b.exactCenterX(), b.exactCenterY(), v.getWidth());
      }
      List<SemanticsNode> ns = nodes(java.util.Collections.singletonList(r));
      for (int i = 0; i < ns.size(); i++) {
        SemanticsNode n = ns.get(i);
        List<String> desc = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (!text(n).trim().equals(what) && (desc == null || !desc.contains(what))) continue;
        for (int j : new int[] {i + 1, i - 1}) // the label of a slider (a node with a value range just after it, else just before)
          if (j >= 0 && j < ns.size() && ns.get(j).getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) { n = ns.get(j); break; }
        androidx.compose.ui.geometry.Rect b = n.getBoundsInWindow();
        if (b.getWidth() > 0 && b.getHeight() > 0) return new Spot(r, (b.getLeft() + b.getRight()) / 2, (b.getTop() + b.getBottom()) / 2, b.getWidth());
      }
    }
    return null;
  }

  /** `swipe TEXT PERCENT`: sideways from the text by PERCENT of its width; `pull TEXT`: down from it by 40 % of its window's height. */
  private boolean drag(String how, String arg) throws Exception {
    boolean swipe = how.equals("swipe");
    int cut = arg.lastIndexOf(' ');
    Spot s = shown(swipe ? arg.substring(0, Math.max(cut, 0)).trim() : arg);
    if (s == null) return false;
    if (swipe) finger(s.root(), 0, s.x(), s.y(), s.x() + s.width() * Integer.parseInt(arg.substring(cut + 1)) / 100f, s.y());
    else finger(s.root(), 0, s.x(), s.y(), s.x(), s.y() + s.root().getHeight() * 0.4f);
    return true;
  }

  /** A long press on a shown text (or @id/NAME view): the view's long click, through its nearest long-clickable parent. */
  private boolean longTapView(String what) throws Exception {
    for (View r : reachable()) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View v : vs) {
        boolean hit = what.startsWith("@id/") ? v.getId() != View.NO_ID && what.equals("@id/" + idName(v))
            : v instanceof TextView && ((TextView) v).getText().toString().trim().equals(what);
        for (View c = v; hit && c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null)
          if (c.isLongClickable()) return c.isEnabled() ? c.performLongClick() : disabled(what);
      }
    }
    return false;
  }

  /** A long press on a Compose text: the long-click action of it or its nearest parent that has one. */
  @SuppressWarnings("unchecked")
  private boolean longTapCompose(String what) throws Exception {
    List<View> topFirst = reachable();
    java.util.Collections.reverse(topFirst);
    for (SemanticsNode n : nodes(topFirst)) {
      if (!text(n).trim().equals(what)) continue;
      for (SemanticsNode c = n; c != null; c = c.getParent()) {
        AccessibilityAction<Function0<Boolean>> a = c.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnLongClick(), () -> null);
        if (a != null && a.getAction() != null) return press(c, a, what);
      }
    }
    return false;
  }

  /** The switch or checkbox in the row of a label (a view whose height spans the label's middle), tapped as a finger would. */
  private boolean toggleView(String what) throws Exception {
    for (View r : reachable()) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View label : vs) {
        if (!(label instanceof TextView) || !((TextView) label).getText().toString().trim().equals(what)) continue;
        android.graphics.Rect l = new android.graphics.Rect(), c = new android.graphics.Rect();
        label.getGlobalVisibleRect(l);
        for (View v : vs)
          if (v != label && v instanceof android.widget.Checkable && v.getGlobalVisibleRect(c) && c.top <= l.centerY() && l.centerY() <= c.bottom) {
            if (v.isEnabled()) v.performClick();
            else disabled(what);
            return true;
          }
      }
    }
    return false;
  }

  /** A Compose switch or checkbox (a node with a toggle state and a click) in the row of a label. */
  @SuppressWarnings("unchecked")
  private boolean toggleCompose(String what) throws Exception {
    for (View r : reachable()) {
      List<SemanticsNode> ns = nodes(java.util.Collections.singletonList(r));
      for (SemanticsNode label : ns) {
        if (!text(label).trim().equals(what)) continue;
        float y = (label.getBoundsInWindow().getTop() + label.getBoundsInWindow().getBottom()) / 2;
        for (SemanticsNode n : ns) {
          AccessibilityAction<Function0<Boolean>> a = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
          if (a == null || a.getAction() == null || !n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) continue;
          if (n.getBoundsInWindow().getTop() <= y && y <= n.getBoundsInWindow().getBottom()) return press(n, a, what);
        }
      }
    }
    return false;
  }

  private boolean typeView(String target, String text) throws Exception {
    EditText field = null;
    for (View r : reachable()) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View v : vs)
        if (v instanceof EditText && (target != null ? target.equals("@id/" + idName(v)) : field == null || v.hasFocus()))
          field = (EditText) v;
    }
    if (field != null) field.setText(text);
    return field != null;
  }

  @SuppressWarnings("unchecked")
  private boolean typeCompose(String text) throws Exception {
    AccessibilityAction<Function1<AnnotatedString, Boolean>> field = null; // the focused field, else the first one
    for (SemanticsNode n : nodes(reachable())) {
      AccessibilityAction<Function1<AnnotatedString, Boolean>> a = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
      Boolean focused = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null);
      if (a == null || a.getAction() == null) continue;
      if (field == null || Boolean.TRUE.equals(focused)) field = a;
      if (Boolean.TRUE.equals(focused)) break;
    }
    if (field != null) field.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    return field != null;
  }

  /**
   * Draws a window's view as the phone's hardware renderer does (Robolectric's native HardwareRenderer), so
   * Compose graphics layers (RenderNodes, which a software Canvas refuses) come out too; the plain software
   * draw only where Robolectric can't render in hardware.
   */
  private static void draw(View r, Canvas canvas) throws Exception {
    Class<?> hw = Class.forName("org.robolectric.shadows.HardwareRenderingScreenshot");
    java.lang.reflect.Method can = hw.getDeclaredMethod("canTakeScreenshot", View.class);
    java.lang.reflect.Method take = hw.getDeclaredMethod("takeScreenshot", View.class, Bitmap.class);
    can.setAccessible(true);
    take.setAccessible(true);
    if (r.getWidth() == 0 || r.getHeight() == 0 || !(Boolean) can.invoke(null, r)) {
      r.draw(canvas);
      return;
    }
    Bitmap layer = Bitmap.createBitmap(r.getWidth(), r.getHeight(), Bitmap.Config.ARGB_8888);
    take.invoke(null, r, layer);
    canvas.drawBitmap(layer, 0, 0, null);
  }

  /** A toast's text: its own text, else the texts of its custom view (a toast utility's layout). */
  private static String toastText(android.widget.Toast t) {
    Object own = org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(t), "text");
    if (own != null || t.getView() == null) return String.valueOf(own);
    StringBuilder sb = new StringBuilder();
    List<View> vs = new ArrayList<>();
    allViews(t.getView(), vs);
    for (View v : vs) if (v instanceof TextView) sb.append(((TextView) v).getText());
    return sb.toString();
  }

  /** Prints the screen's visible texts and saves it as target/start/NN.png. */
  private void show(String step) throws Exception {
    System.out.println("== " + (++shot) + " [" + step + "] " + top().getClass().getSimpleName());
    List<android.widget.Toast> toasts = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getShownToasts();
    for (android.widget.Toast t : toasts.subList(toastsSeen, toasts.size())) System.out.println("  toast: " + toastText(t));
    toastsSeen = toasts.size();
    for (String i : otherApps) System.out.println("  intent: " + i);
    otherApps.clear();
    List<View> rs = roots();
    for (View r : rs) {
      List<View> vs = new ArrayList<>();
      views(r, vs);
      for (View v : vs) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof RootForTest) {
          List<SemanticsNode> ns = new ArrayList<>();
          collect(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), ns);
          for (SemanticsNode n : ns) if (!text(n).isEmpty()) System.out.println("  " + text(n));
        }
      }
    }
    View decor = top().getWindow().getDecorView();
    // A dialog shown while its activity was created (the launcher's consent) has a window older than the activity's: under it, not over.
    for (int i = 0; i < rs.indexOf(decor); i++)
      if (owner(rs.get(i).getContext()) == top()) { rs.remove(decor); rs.add(i, decor); break; }
    Bitmap b = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(b);
    canvas.drawColor(Color.WHITE);
    for (View r : rs) {
      List<View> all = new ArrayList<>();
      allViews(r, all);
      for (View v : all) v.invalidate();
      canvas.save();
      if (r != decor) canvas.translate((b.getWidth() - r.getWidth()) / 2f, (b.getHeight() - r.getHeight()) / 2f);
      draw(r, canvas);
      canvas.restore();
    }
    File dir = new File("target/start");
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", shot)))) {
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
