/*
 * Frame for a suspended CalendarViewModel.prefetchMonth call; invokeSuspend records the outcome,
 * flags the label and calls prefetchMonth again with this frame.
 */
package app.reading.viewmodel;

import java.time.YearMonth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarMonthContinuation extends ContinuationImpl {
   public final CalendarViewModel viewModel;
   public Object result;
   public int label;
   public String monthKey;
   public YearMonth month;
   public Object extra;

   public CalendarMonthContinuation(CalendarViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with the sign bit is idempotent and leaves the resume point in the lower 31 bits
      // intact.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.prefetchMonth(null, this);
   }
}
