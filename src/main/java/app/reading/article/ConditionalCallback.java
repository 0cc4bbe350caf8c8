/*
 * A zero-argument callback that does its work only when the captured condition is true and always
 * returns Unit: classId 0 sends the captured ArticleReadingFragment back to the home page, and
 * every other id invokes the captured Function0.
 */
package app.reading.article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
  public final int classId;
  public final boolean condition;
  public final Object target;

  public ConditionalCallback(int i, Object obj, boolean z) {
    this.classId = i;
    this.condition = z;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    Object target = this.target;
    boolean z = this.condition;
    switch (this.classId) {
      case 0:
        if (z) {
          ArticleReadingFragment.returnToHomePage((ArticleReadingFragment) target);
        }
        return unit;
      default:
        if (z) {
          ((Function0) target).invoke();
        }
        return unit;
    }
  }
}
