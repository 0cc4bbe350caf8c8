/*
 * Suspension state for CalendarViewModel.publishMonth; its fields carry a month key, a YearMonth,
 * a days list and a view model across suspension points.
 */
package app.reading.viewmodel;

import java.time.YearMonth;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarContinuation extends ContinuationImpl {
   public final CalendarViewModel viewModel;
   public Object result;
   public int label;
   public String monthKey;
   public YearMonth month;
   public CalendarViewModel calendar;
   public List days;

   public CalendarContinuation(CalendarViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Both arguments are null here, so this continuation is the only state handed back to
      // publishMonth.
      return this.viewModel.publishMonth(null, null, this);
   }
}
