/*
 * Carries the file name, entry iterator, offset and step counter of migrateFavoriteArticles
 * between suspensions, so that method can pick up from the saved iterator and offset when resumed.
 */
package app.reading.sync;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state of {@link ReadingRepository#migrateFavoriteArticles}.
 */
public final class ExportContinuation extends ContinuationImpl {
   public String fileName;
   public final ReadingRepository owner;
   public Object result;
   public int label;
   public ReadingRepository repository;
   public Iterator entries;
   public long offset;

   public ExportContinuation(ReadingRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Saves the result first, then flags label with the sign bit while its low bits keep the
      // step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.migrateFavoriteArticles(this);
   }
}
