package app.reading.viewmodel;

import java.time.YearMonth;

import coroutine.lambda.oo0o0Oo_2;
import coroutine.context.o0OO0oO0;

/**
 * Holds loadMonthDetails' month key, month and extra across suspensions.
 */
public final class CalendarMonthContinuation extends oo0o0Oo_2 {
   public final CalendarViewModel viewModel;
   public Object result;
   public int label;
   public String monthKey;
   public YearMonth month;
   public Object extra;

   public CalendarMonthContinuation(CalendarViewModel viewModel, o0OO0oO0 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so loadMonthDetails continues from this frame.
      this.label |= Integer.MIN_VALUE;
      return CalendarViewModel.loadMonthDetails(this.viewModel, null, this);
   }
}
