/*
 * Keeps a CalendarViewModel reference and a title string alive while
 * CalendarViewModel.loadMonthDays is suspended, and drives that method forward on resume.
 */
package app.reading.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarTitleContinuation extends ContinuationImpl {
   public final CalendarViewModel viewModel;
   public Object result;
   public int label;
   public CalendarViewModel calendar;
   public String title;

   public CalendarTitleContinuation(CalendarViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entered with a null argument; the earlier call's data reaches loadMonthDays only
      // through this frame.
      return this.viewModel.loadMonthDays(null, this);
   }
}
