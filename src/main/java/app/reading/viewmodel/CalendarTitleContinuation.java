package app.reading.viewmodel;

import coroutine.lambda.oo0o0Oo_2;
import coroutine.context.o0OO0oO0;

/**
 * Holds loadMonthDays' view model and title between suspension points.
 */
public final class CalendarTitleContinuation extends oo0o0Oo_2 {
   public final CalendarViewModel viewModel;
   public Object result;
   public int label;
   public CalendarViewModel calendar;
   public String title;

   public CalendarTitleContinuation(CalendarViewModel viewModel, o0OO0oO0 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadMonthDays(null, this);
   }
}
